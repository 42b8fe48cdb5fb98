/*
 * Lists the data types a textarea can take, each constant pairing a display caption with the fully
 * qualified name of a settings class. getCaptions and getValues both walk values() in declaration
 * order, so the caption at position i belongs to the constant name at position i.
 * getSubTypeMapping loads every named class with Class.forName.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data types of a textarea, with sub types like ColType.
 */
public enum TextareaType implements Type{
	
	/**
	 * NormalType and TextType name the same classes as ColType's constants of those names; the
	 * other three are textarea-only.
	 */
	NormalType("普通","net.symevan.fdt.define.designer.metadata.datatype.NormalType"),
	TextType("文本","net.symevan.fdt.define.designer.metadata.datatype.TextType"),
	OpinionType("意见","net.symevan.fdt.define.designer.metadata.datatype.OpinionType"),
	DocType("正文","net.symevan.fdt.define.designer.metadata.datatype.DocType"),
	FileType("附件","net.symevan.fdt.define.designer.metadata.datatype.FileType")
	;
	
	private String caption;
	
	private String path;
	
	TextareaType(String value,String path) {
		this.caption = value;
		this.path=path;
	}
	
	public String getCaption(){
		return caption;
	}
	
	/**
	 * Builds a fresh list on each call, in declaration order, so it lines up by index with
	 * getValues.
	 */
	@Override
	public List<String> getCaptions() {
		List<String> options=new ArrayList<String>();
		for(TextareaType colType:TextareaType.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}

	@Override
	public List<String> getValues() {
		List<String> values=new ArrayList<String>();
		for(TextareaType colType:TextareaType.values()) {
			values.add(colType.name());
		}
		return values;
	}

	@Override
	public boolean hasSubType() {
		return true;
	}

	@Override
	public boolean hasAssociateClass() {
		return false;
	}

	/**
	 * Constant name to its class, in declaration order.
	 */
	@Override
	public Map<String, Class> getSubTypeMapping() {
		// A LinkedHashMap keeps declaration order; if any path cannot be loaded, the whole call
		// fails with IllegalStateException and no partial map is returned.
		Map<String, Class> mapping=new LinkedHashMap<String, Class>();
		try {
			for(TextareaType colType:TextareaType.values()) {
				mapping.put(colType.name(), Class.forName(colType.path));
			}
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return mapping;
	}

	/**
	 * hasAssociateClass answers false, and this returns null to match.
	 */
	@Override
	public Class getAssociateClass() {
		return null;
	}
}
