/*
 * Finds the textarea tag to update. The part of the id before "textarea" is the cell key in the
 * position map, e.g. "d2" from "d2textarea1", and it yields the row and column of the td. The td
 * is searched recursively for textarea tags, picking the one whose pid matches the changed
 * Textarea.
 */
package net.symevan.fdt.define.designer.persistence;

import net.symevan.fdt.define.designer.define.Textarea;

import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.TableColumn;
import org.htmlparser.tags.TableTag;
import org.htmlparser.tags.TextareaTag;
import org.htmlparser.util.NodeList;

public class TextareaUpdateTask  extends AbstractUpdateTask {

	/**
	 * 取得所在单元格内pid相同的textarea
	 */
	@Override
	public TagNode getTargetNode() {
		TagNode tagNode = null;
		Textarea textarea = (Textarea)super.getChangedObject();
		
		TableTag table = this.getTableTag();
		String Id = this.getId();
		
		if(Id!=null){
			int[] position = this.getTable().getPosition().get(Id.substring(0,Id.indexOf("textarea")));
			TableColumn td  = table.getRow(position[0]).getColumns()[position[1]];
			NodeList textarealist = td.searchFor(TextareaTag.class, true);
			for(int i=0;i<textarealist.size();i++){
				TextareaTag textareatag = (TextareaTag) textarealist.elementAt(i);
				// The last matching textarea wins. If none matches, null is returned and doUpdate
				// makes no change.
				if(textareatag.getAttribute("pid")!=null &&textareatag.getAttribute("pid").equals(textarea.getPid())){
					tagNode = textareatag;
				}
			}
			return tagNode;
		}

		return tagNode;	
	}

}
