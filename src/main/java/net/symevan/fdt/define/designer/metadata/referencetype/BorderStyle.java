/*
 * Lists border line styles as a Type, where the constant name is the stored value and the caption
 * is what is displayed.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum BorderStyle implements Type{
	
	
	
	
	
	
	
	solid("实线"),
	dashed("虚线"),
	none("无")
	;
	
	
	
	private String caption;
	
	BorderStyle(String value) {
		this.caption = value;
    }
	
	
	public String getCaption(){
		return caption;
	}
	@Override
	public List<String> getCaptions() {
		List<String> options=new ArrayList<String>();
		for(BorderStyle colType:BorderStyle.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}

	/**
	 * Rebuilt on each call in declaration order, giving ["solid", "dashed", "none"]. The list is
	 * parallel to getCaptions, so index 2 pairs "none" with 无.
	 */
	@Override
	public List<String> getValues() {
		List<String> values=new ArrayList<String>();
		for(BorderStyle colType:BorderStyle.values()) {
			values.add(colType.name());
		}
		return values;
	}


	/**
	 * Returns false, consistent with getSubTypeMapping and getAssociateClass returning null.
	 */
	@Override
	public boolean hasSubType() {
		return false;
	}


	@Override
	public boolean hasAssociateClass() {
		return false;
	}


	@Override
	public Map<String, Class> getSubTypeMapping() {
		return null;
	}


	@Override
	public Class getAssociateClass() {
		return null;
	}
}
