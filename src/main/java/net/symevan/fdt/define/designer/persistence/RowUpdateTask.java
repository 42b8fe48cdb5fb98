/*
 * Targets a table row from an id of the form "row_N", where N counts from 1, e.g. "row_3" gives
 * getRow(2).
 */
package net.symevan.fdt.define.designer.persistence;

import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.TableTag;

public class RowUpdateTask  extends AbstractUpdateTask {

	@Override
	public TagNode getTargetNode() {
		TableTag table = this.getTableTag();
		String Id = this.getId();
		if(Id!=null){
			return table.getRow(Integer.parseInt(Id.replace("row_", ""))-1);
		}

		return null;
	}



}
