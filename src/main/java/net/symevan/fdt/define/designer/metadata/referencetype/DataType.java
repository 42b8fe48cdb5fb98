/*
 * Tags each property with a value kind whose typeName is a short type string; for example,
 * IntegerType gives "number". Unlike the other Type enums here, getCaptions and getValues return
 * null, so these constants cannot be listed through the Type methods. Several constants share a
 * typeName (NumberType and IntegerType both give "number", TextType and Suspend both give "text"),
 * so a type name cannot be mapped back to one constant.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.List;
import java.util.Map;

public enum DataType implements Type{
	
	
	NumberType("","number"),
	IntegerType("","number"),
	TextType("","text"),
	PercentType("","percent"),

	Suspend("","text"),
	Select("","select"),
	ColorType("","color"),
	DateType("","date"),
	TimeType("","time"),
	FormatTime("","formatTime"),
	FormatDate("","formatDate"),
	ExpressionEditType("","expression"),
	NameEditType("","name"),
	SubObject("","subobj")
	;
	
	
	
	private String caption;
	private String typeName;
	
	DataType(String value,String typeName) {
		this.caption = value;
		this.typeName=typeName;
    }
	
	
	public String getTypeName() {
		return typeName;
	}
	public String getCaption(){
		return caption;
	}
	@Override
	public List<String> getCaptions() {
		return null;
	}

	@Override
	public List<String> getValues() {
		return null;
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
