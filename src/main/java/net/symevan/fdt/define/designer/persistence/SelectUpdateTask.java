/*
 * Finds the select tag to update. The cell key is the id's text before "select", e.g. "b4" from
 * "b4select1", and it maps through the table's position map to a row and column. Among the select
 * tags in that td, the one whose pid attribute equals the changed Select's pid is returned.
 */
package net.symevan.fdt.define.designer.persistence;

import net.symevan.fdt.define.designer.define.Select;

import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.SelectTag;
import org.htmlparser.tags.TableColumn;
import org.htmlparser.tags.TableTag;
import org.htmlparser.util.NodeList;

/***
 * 下拉框修改
 * */
public class SelectUpdateTask  extends AbstractUpdateTask {

	@Override
	public TagNode getTargetNode() {
		//按坐标取单元格，遍历其中所有下拉框
		TagNode tagNode = null;
		Select select = (Select)super.getChangedObject();
		TableTag table = this.getTableTag();
		String Id = this.getId();
		
		if(Id!=null){
			int[] position = this.getTable().getPosition().get(Id.substring(0,Id.indexOf("select")));
			TableColumn td  = table.getRow(position[0]).getColumns()[position[1]];
			NodeList selectlist = td.searchFor(SelectTag.class, true);
			for(int i=0;i<selectlist.size();i++){
				SelectTag selecttag = (SelectTag) selectlist.elementAt(i);
				// Tags lacking a pid are ignored, and the last matching tag wins. Null is returned
				// when nothing matches.
				if(selecttag.getAttribute("pid")!=null && selecttag.getAttribute("pid").equals(select.getPid())){
					tagNode = selecttag;
				}
			}
			return tagNode;
		}

		return tagNode;		

	}
}
