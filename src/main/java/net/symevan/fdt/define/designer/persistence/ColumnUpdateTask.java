/*
 * Column-level changes write nothing: getTargetNode returns null, and doUpdate is overridden with
 * an empty body.
 */
package net.symevan.fdt.define.designer.persistence;

import org.htmlparser.nodes.TagNode;

/**
 * 列更新
 */
public class ColumnUpdateTask extends AbstractUpdateTask {

	/**
	 * 列层面不需更新，所有需要修改，在row、cell层面
	 */
	@Override
	public TagNode getTargetNode() {
		return null;
	}

	@Override
	public void doUpdate() {
	}
}
