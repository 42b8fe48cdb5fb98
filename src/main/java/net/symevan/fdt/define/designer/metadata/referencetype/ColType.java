package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data types of an input. Each constant names the class in metadata.datatype that holds
 * its settings, so a field of this type is edited through an ObjectSelector with one sub object
 * per constant.
 */
public enum ColType implements Type{
	
	NormalType("普通","net.symevan.fdt.define.designer.metadata.datatype.NormalType"),
	TextType("文本","net.symevan.fdt.define.designer.metadata.datatype.TextType"),
	NumberType("数字","net.symevan.fdt.define.designer.metadata.datatype.NumberType"),
	MoneyType("金额","net.symevan.fdt.define.designer.metadata.datatype.MoneyType"),
	/**
	 * The constant is DateType but its class is TimeType. getSubTypeMapping keys by the constant
	 * name, so DateType maps to the TimeType class.
	 */
	DateType("日期","net.symevan.fdt.define.designer.metadata.datatype.TimeType")
	;
	
	private String caption;
	
	private String path;
	
	/**
	 * value becomes the shown caption. path must name a class that can be loaded, or
	 * getSubTypeMapping throws.
	 */
	ColType(String value,String path) {
		this.caption = value;
		this.path=path;
	}
	
	public String getCaption(){
		return caption;
	}
	
	@Override
	public List<String> getCaptions() {
		List<String> options=new ArrayList<String>();
		for(ColType colType:ColType.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}

	@Override
	public List<String> getValues() {
		List<String> values=new ArrayList<String>();
		for(ColType colType:ColType.values()) {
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
		Map<String, Class> mapping=new LinkedHashMap<String, Class>();
		try {
			for(ColType colType:ColType.values()) {
				mapping.put(colType.name(), Class.forName(colType.path));
			}
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return mapping;
	}

	@Override
	public Class getAssociateClass() {
		return null;
	}
}
