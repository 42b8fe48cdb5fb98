/*
 * Offers a yes/no choice as a Type. The constants carry a leading underscore because true and
 * false are reserved words in Java, so getValues returns "_true" and "_false". These line up index
 * by index with the captions 是 and 否 from getCaptions.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum Choose implements Type{
	
	
	
	
	
	
	
	_true("是"),
	_false("否")
	;
	
	
	
	private String caption;
	
	Choose(String value) {
		this.caption = value;
    }
	
	
	public String getCaption(){
		return caption;
	}
	@Override
	public List<String> getCaptions() {
		List<String> options=new ArrayList<String>();
		for(Choose colType:Choose.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}

	@Override
	public List<String> getValues() {
		List<String> values=new ArrayList<String>();
		for(Choose colType:Choose.values()) {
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
