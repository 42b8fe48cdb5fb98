/*
 * Holds the validation settings a designer can edit for a time field, as Strings tagged with
 * @Attribute metadata in the same way as the text field's settings. The bounds use
 * DataType.TimeType (type name "time") and the display format uses DataType.FormatTime
 * ("formatTime"). The accessors store and return values unchanged.
 */
package net.symevan.fdt.define.designer.metadata.datatype;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class TimeType extends BaseFiledType{


	
	private String pattern;

	/**
	 * The options come from ChildType.Choose, so the possible values are "_true" and "_false".
	 */
	@Attribute(name = "allowBlank ", caption = "是否允许为空", tip = "是否允许为空", 
			editType = EditType.Selector,childType=ChildType.Choose,
			dataType = DataType.Select,level=Level.Normal)
	private String allowBlank;

	
    
	/**
	 * Held as a String and picked with a Selector editor; nothing here parses it or compares it
	 * with minValue.
	 */
	@Attribute(name = "maxValue", caption = "最大值", tip ="可选时间最大值", 
			editType = EditType.Selector,childType=ChildType.Null,
			dataType = DataType.TimeType,level=Level.Normal)
	private String maxValue;
	
	/**
	 * Its caption and tip describe the hint shown for a value above the maximum, not for a length.
	 */
	@Attribute(name = "maxLengthText ", caption = "超出最大值提示", tip = "超出最大值提示", 
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType = DataType.Suspend,level=Level.Normal)
	private String maxLengthText;
	
	@Attribute(name = "minValue", caption = "最小值", tip ="可选时间最小值", 
			editType = EditType.Selector,childType=ChildType.Null,
			dataType = DataType.TimeType,level=Level.Normal)
	private String minValue;
	
	@Attribute(name = "minLengthText", caption = "低于最小值提示", tip = "文本超短提示信息", 
				editType = EditType.TextEditor,childType=ChildType.Null,
				dataType = DataType.Suspend,level=Level.Normal)
	private String minLengthText;
	
	/**
	 * Captioned as the format mode and typed as DataType.FormatTime, so its value is a display
	 * format.
	 */
	@Attribute(name = "increment", caption = "格式化方式", tip = "展示样式格式", 
			editType = EditType.Selector,childType=ChildType.Null,
			dataType = DataType.FormatTime,level=Level.Normal)
	private String increment;
	
	@Attribute(name = "blankText", caption = "验证失败提示", tip = "验证非法信息后"
			+ "所提示的信息内容", 
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType = DataType.TextType,level=Level.Normal)
	
	private String blankText;



	
	
	public String getAllowBlank() {
		return allowBlank;
	}
	public void setAllowBlank(String allowBlank) {
		this.allowBlank = allowBlank;
	}
	public String getBlankText() {
		return blankText;
	}
	public void setBlankText(String blankText) {
		this.blankText = blankText;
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
	public String getIncrement() {
		return increment;
	}
	public void setIncrement(String increment) {
		this.increment = increment;
	}
	public String getMaxValue() {
		return maxValue;
	}
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}
	public String getMinValue() {
		return minValue;
	}
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}
	/**
	 * Returns the runtime class, so an instance of a subclass reports the subclass.
	 */
	@Override
	public Class getSubClass() {
		return getClass();
	}




}
