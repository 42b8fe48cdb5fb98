/*
 * Offers two options, _query and _all, each with a display caption, through the Type contract.
 * getCaptions and getValues both walk values() in declaration order. getValues returns the names
 * with their leading underscores, so it yields "_query" and "_all".
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum TriggerIndex  implements Type {
	_query("匹配显示"),
	_all("全部显示");

	private String caption;
	
	private TriggerIndex(String caption){
		this.caption = caption;
	}

	/**
	 * Returns null, in line with hasAssociateClass answering false.
	 */
	@Override
	public Class getAssociateClass() {
		return null;
	}

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public List<String> getCaptions() {
		List<String> options = new ArrayList<String>();
		for (TriggerIndex colType : values()) {
			options.add(colType.getCaption());
		}
		return options;
	}

	@Override
	public Map<String, Class> getSubTypeMapping() {
		return null;
	}

	@Override
	public List<String> getValues() {
		// The values come from this enum in the same order as the captions.
		List<String> values = new ArrayList<String>();
		for (TriggerIndex colType : values()) {
			values.add(colType.name());
		}
		return values;
	}

	@Override
	public boolean hasAssociateClass() {
		return false;
	}

	@Override
	public boolean hasSubType() {
		return false;
	}
	
	

}
