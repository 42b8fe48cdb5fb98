/*
 * Wraps one constant, whose caption is the text "null", in the Type contract. Its caption list and
 * value list each hold exactly one entry: "null" and the constant name "Null". It reports no
 * sub-types or associated class, and both lookup getters return null.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum Null implements Type{
	/**
	 * The constant has the enum's own name, so its full reference is Null.Null.
	 */
	Null("null");

	private String caption;
	
	private Null(String caption){
		this.caption = caption;
	}
	
	@Override
	public String getCaption() {
		return caption;
	}
	
	@Override
	public List<String> getCaptions() {
		List<String> options = new ArrayList<String>();
		for (Null colType : Null.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}
	
	@Override
	public List<String> getValues() {
		// The values pair by index with getCaptions.
		List<String> values = new ArrayList<String>();
		for (Null colType : Null.values()) {
			values.add(colType.name());
		}
		return values;
	}
	
	@Override
	public boolean hasSubType() {
		return false;
	}
	
	@Override
	public boolean hasAssociateClass() {
		return false;
	}

	@Override
	public Map<String,Class> getSubTypeMapping() {
		return null;
	}
	@Override
	public Class getAssociateClass() {
		return null;
	}

}
