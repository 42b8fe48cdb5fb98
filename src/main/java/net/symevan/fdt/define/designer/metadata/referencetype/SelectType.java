/*
 * Lists six selection control options with display captions under the Type contract. getCaptions
 * and getValues read values() in declaration order, so they pair by index. getValues returns names
 * exactly as declared, leading underscores included, e.g. "_select" and "_radio" rather than
 * "select" and "radio".
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum SelectType  implements Type {
	_select("下拉框"),_radio("单选框"),checkboxlist("复选框"),multipleSelect("下拉多选"),doc("正文"),file("附件"); 
 	   
	private String caption;	
	private SelectType(String caption){
		this.caption = caption;
	}	
	@Override
	public String getCaption(){
		return caption;
	}	
	@Override
	public List<String> getCaptions() {
		List<String> options = new ArrayList<String>();
		for (SelectType colType : values()) {
			options.add(colType.getCaption());
		}
		return options;
	}	
	@Override
	public List<String> getValues() {
		List<String> values = new ArrayList<String>();
		for (SelectType colType : values()) {
			values.add(colType.name());
		}
		return values;
	}	

	@Override
	public boolean hasSubType() {
		
		return false;
	}
	

	@Override
	public boolean hasAssociateClass(){
		return false;
	}

	@Override
	public Map<String,Class> getSubTypeMapping() {
		return null;
	}
	

	@Override
	public Class getAssociateClass(){
		return null;
	}	
}
