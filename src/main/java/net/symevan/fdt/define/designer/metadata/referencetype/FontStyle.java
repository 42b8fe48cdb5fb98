/*
 * Lists three font style options, each with a display caption, through the Type contract.
 * getCaptions and getValues build fresh lists from values() in declaration order, so the caption
 * at index i belongs to the constant name at index i. There are no sub-types or associated class.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum FontStyle implements Type{
	

	   normal("正常"),
	   
	   italic("斜体"),
	   
	   oblique("偏斜体")
	
 	   ;
	
	

	
	private String caption;
	
	private FontStyle(String caption){
		this.caption = caption;
	}
	
	@Override
	public String getCaption(){
		return caption;
	}
	
	@Override
	public List<String> getCaptions() {
		List<String> options = new ArrayList<String>();
		// values() keeps declaration order, which keeps this list aligned with getValues.
		for (FontStyle colType : values()) {
			options.add(colType.getCaption());
		}
		return options;
	}
	
	@Override
	public List<String> getValues() {
		List<String> values = new ArrayList<String>();
		for (FontStyle colType : values()) {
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
