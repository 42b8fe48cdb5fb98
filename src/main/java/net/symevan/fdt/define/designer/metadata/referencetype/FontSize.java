/*
 * Lists font sizes as a Type. Java identifiers cannot start with a digit, so each constant is the
 * number with a leading underscore, and the caption adds the px unit. For example, getValues gives
 * "_12" at index 2 while getCaptions gives "12px" at the same index, and both lists are rebuilt in
 * declaration order on each call.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum FontSize implements Type{
	
	
	
	
	
	
	
	_9("9px"),
	_10("10px"),
	_12("12px"),
	_14("14px"),
	_16("16px"),
	_18("18px"),
	_20("20px"),
	_24("24px"),
	_36("36px")
	;
	
	
	
	private String caption;
	
	FontSize(String value) {
		this.caption = value;
    }
	
	
	public String getCaption(){
		return caption;
	}
	@Override
	public List<String> getCaptions() {
		List<String> options=new ArrayList<String>();
		for(FontSize colType:FontSize.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}

	@Override
	public List<String> getValues() {
		List<String> values=new ArrayList<String>();
		for(FontSize colType:FontSize.values()) {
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
