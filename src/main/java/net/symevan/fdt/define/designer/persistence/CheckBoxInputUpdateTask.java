/*
 * Finds the checkbox input tag to update inside its table cell. The cell key is the element id up
 * to "input", e.g. "c5" from "c5input2", and it is resolved to a row and column through the
 * table's position map. Within that td, input tags are matched by their pid attribute against the
 * changed CheckboxInput's pid.
 */
package net.symevan.fdt.define.designer.persistence;

import net.symevan.fdt.define.designer.define.CheckboxInput;

import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.InputTag;
import org.htmlparser.tags.TableColumn;
import org.htmlparser.tags.TableTag;
import org.htmlparser.util.NodeList;

/**
 * checkbox输入框修改
 * @see InputUpdateTask
 */
public class CheckBoxInputUpdateTask  extends AbstractUpdateTask {

	/**
	 * 取得所在单元格内pid相同的input
	 */
	@Override
	public TagNode getTargetNode() {
		TagNode tagNode = null;
		CheckboxInput input = (CheckboxInput)super.getChangedObject();
		
		TableTag table = this.getTableTag();
		String Id = this.getId();
		
		if(Id!=null){
			int[] position = this.getTable().getPosition().get(Id.substring(0,Id.indexOf("input")));
			TableColumn td  = table.getRow(position[0]).getColumns()[position[1]];
			NodeList inputlist = td.searchFor(InputTag.class, true);
			for(int i=0;i<inputlist.size();i++){
				InputTag inputtag = (InputTag) inputlist.elementAt(i);
				// Every match overwrites tagNode, so the last matching tag wins. If no tag
				// matches, null is returned and doUpdate does nothing.
				if(inputtag.getAttribute("pid")!=null &&inputtag.getAttribute("pid").equals(input.getPid())){
					tagNode = inputtag;
				}
			}
			return tagNode; 
		}

		return tagNode;
	}


}
