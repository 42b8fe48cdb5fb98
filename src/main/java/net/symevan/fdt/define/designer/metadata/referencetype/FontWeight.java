/*
 * Lists four font weight options with display captions under the Type contract. getCaptions
 * returns the captions and getValues the constant names, both in declaration order, so the two
 * lists pair by index.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum FontWeight implements  Type{

	   normal("正常"),
	   
	   bold("粗体"),
	   
	   bolder("极粗体"),

	   lighter("细体"),
		
 	   /**
 	    * The comma before the semicolon is legal in an enum constant list and adds no constant.
 	    */
 	   ;	
 	   
	private String caption;	
	
	private FontWeight(String caption){
		this.caption = caption;
	}	
	@Override
	public String getCaption(){
		return caption;
	}	
	@Override
	public List<String> getCaptions() {
		List<String> options = new ArrayList<String>();
		for (FontWeight colType : values()) {
			options.add(colType.getCaption());
		}
		return options;
	}	
	@Override
	public List<String> getValues() {
		List<String> values = new ArrayList<String>();
		for (FontWeight colType : values()) {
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

	/**
	 * Both lookup getters return null, matching the false answers of hasSubType and
	 * hasAssociateClass.
	 */
	@Override
	public Map<String,Class> getSubTypeMapping() {
		return null;
	}
	

	@Override
	public Class getAssociateClass(){
		return null;
	}	
	
}
