/*
 * Holds the validation settings a designer can edit for a text field, each stored as a String.
 * Each setting is tagged with @Attribute, which pairs the property with its caption, tip,
 * EditType, ChildType, DataType and Level. Values arrive through the setters and are read back
 * through the getters, with no checking or conversion in between.
 */
package net.symevan.fdt.define.designer.metadata.datatype;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class TextType extends BaseFiledType{

	/**
	 * The options come from ChildType.Choose, whose values are the names "_true" and "_false",
	 * with captions 是 and 否.
	 */
	@Attribute(name = "allowBlank ", caption = "是否允许为空", tip = "是否允许为空", 
			editType = EditType.Selector,childType=ChildType.Choose,
			dataType = DataType.Select,level=Level.Normal)
	private String allowBlank;
    
	/**
	 * Kept as text even though its DataType is IntegerType (type name "number"). A new instance
	 * starts at "1000", and a setter call with null replaces that default.
	 */
	@Attribute(name = "maxLength ", caption = "最大长度", tip = "最大长度", 
				editType = EditType.TextEditor,childType=ChildType.Null,
				dataType = DataType.IntegerType,level=Level.Normal)
	private String maxLength="1000";
    
	@Attribute(name = "maxLengthText ", caption = "超出长度提示", tip = "文本超长提示信息", 
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType = DataType.Suspend,level=Level.Normal)
	private String maxLengthText;
	
	/**
	 * Starts at "0", so a fresh instance pairs a minimum of "0" with a maximum of "1000".
	 */
	@Attribute(name = "minLength ", caption = "最小长度", tip = "最小长度", 
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType = DataType.IntegerType,level=Level.Normal)
	private String minLength="0";
	
	@Attribute(name = "minLengthText", caption = "低于长度提示", tip = "文本超短提示信息", 
				editType = EditType.TextEditor,childType=ChildType.Null,
				dataType = DataType.Suspend,level=Level.Normal)
	private String minLengthText;
	
	
	/**
	 * The options are resolved through ChildType.VType, whose path names the TextDecoration class.
	 */
	@Attribute(name = "vtype", caption = "正则表达式", tip = "此设置只为您提供常用的"
			+ "正则表达式，如果您需要自定义正则"
			+ "表达式，您可在高级设置中编写。", 
			editType = EditType.Selector,childType=ChildType.VType,
			dataType = DataType.Select,level=Level.Normal)
	private String vtype; 
	
	
	@Attribute(name = "regexText", caption = "验证失败提示", tip = "验证非法信息后"
			+ "所提示的信息内容", 
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType = DataType.TextType,level=Level.Normal)
	private String regexText;
	
	
	
	public String getAllowBlank() {
		return allowBlank;
	}
	public void setAllowBlank(String allowBlank) {
		this.allowBlank = allowBlank;
	}
	public String getMaxLength() {
		return maxLength;
	}
	public void setMaxLength(String maxLength) {
		this.maxLength = maxLength;
	}
	public String getMinLength() {
		return minLength;
	}
	public void setMinLength(String minLength) {
		this.minLength = minLength;
	}
	public String getVtype() {
		return vtype;
	}
	public void setVtype(String vtype) {
		this.vtype = vtype;
	}
	public String getMaxLengthText() {
		return maxLengthText;
	}
	public void setMaxLengthText(String maxLengthText) {
		this.maxLengthText = maxLengthText;
	}
	public String getMinLengthText() {
		return minLengthText;
	}
	public void setMinLengthText(String minLengthText) {
		this.minLengthText = minLengthText;
	}
	public String getRegexText() {
		return regexText;
	}
	public void setRegexText(String regexText) {
		this.regexText = regexText;
	}
	/**
	 * Returns the runtime class, so an instance of a subclass of TextType reports that subclass
	 * rather than TextType.
	 */
	@Override
	public Class getSubClass() {
		return getClass();
	}
	public String getBlankText() {
		return blankText;
	}
	public void setBlankText(String blankText) {
		this.blankText = blankText;
	}
	
	/**
	 * Declared after its accessors, which has no effect because a Java field is visible to every
	 * method of its class.
	 */
	@Attribute(name = "blankText", caption = "验证为空提示", tip = "验证空信息后"
			+ "所提示的信息内容", 
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType = DataType.TextType,level=Level.Normal)
	
	private String blankText;

}
