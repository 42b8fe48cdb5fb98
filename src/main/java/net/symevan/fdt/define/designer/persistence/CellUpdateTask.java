/*
 * Targets the td cell found through the table's position map, which is keyed by the element part
 * of the id. position[0] is the row index and position[1] is the column index.
 */
package net.symevan.fdt.define.designer.persistence;

import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.TableTag;

public class CellUpdateTask  extends AbstractUpdateTask  {
	/**
	 * 如果是单元格修改，就是修改TD
	 */
	@Override
	public TagNode getTargetNode() {
		TableTag table = this.getTableTag();
		String Id = this.getId();
		if(Id!=null){
			int[] position = this.getTable().getPosition().get(Id);
			  return table.getRow(position[0]).getColumns()[position[1]];  
		}

		return null;
	}

}
