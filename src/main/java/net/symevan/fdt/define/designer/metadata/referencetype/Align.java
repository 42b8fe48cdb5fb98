/*
 * Lists the horizontal alignment options as a Type, with each constant's name as the stored value
 * and its caption for display. getCaptions and getValues build fresh lists in declaration order,
 * so index i of one matches index i of the other; for example, index 1 is "center" with caption
 * 居中对齐.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum Align implements Type{
	
	
	
	
	
	
	
	left("左对齐"),
	center("居中对齐"),
	right("右对齐")
	;
	
	
	
	private String caption;
	
	Align(String value) {
		this.caption = value;
    }
	
	
	public String getCaption(){
		return caption;
	}
	@Override
	public List<String> getCaptions() {
		List<String> options=new ArrayList<String>();
		for(Align colType:Align.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}

	@Override
	public List<String> getValues() {
		List<String> values=new ArrayList<String>();
		for(Align colType:Align.values()) {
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
