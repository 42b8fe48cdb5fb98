/*
 * Lists the font faces as a Type. Each constant name is a Chinese identifier, legal in Java, that
 * equals its caption, so getValues and getCaptions return the same three strings in the same
 * order. Both methods build a new list on each call.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum FontFace implements Type{
	
	
	
	
	
	
	
	宋体("宋体"),
	黑体("黑体"),
	隶书("隶书");
	;
	
	
	private String caption;
	
	FontFace(String value) {
		this.caption = value;
    }
	
	
	public String getCaption(){
		return caption;
	}
	@Override
	public List<String> getCaptions() {
		List<String> options=new ArrayList<String>();
		for(FontFace colType:FontFace.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}

	@Override
	public List<String> getValues() {
		List<String> values=new ArrayList<String>();
		for(FontFace colType:FontFace.values()) {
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
	public Map<String, Class> getSubTypeMapping() {
		return null;
	}


	@Override
	public Class getAssociateClass() {
		return null;
	}
}
