/*
 * Targets the table tag itself, so changed attributes are written onto the table element.
 */
package net.symevan.fdt.define.designer.persistence;

import org.htmlparser.nodes.TagNode;

/**
 * 表格更新
 */
public class TableUpdateTask extends AbstractUpdateTask {

	@Override
	public TagNode getTargetNode() {
		return this.getTableTag();
	}

}
