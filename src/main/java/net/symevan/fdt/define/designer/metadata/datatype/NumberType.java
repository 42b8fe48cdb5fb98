/*
 * Number field type that extends AbstractDefine directly, not BaseFiledType, and stores display
 * and validation settings as strings. Six fields carry Attribute annotations for their editor and
 * data type; the rest have only accessors. Defaults give every new instance a scale, an alignment,
 * two colours and three text flags.
 */
package net.symevan.fdt.define.designer.metadata.datatype;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class NumberType extends AbstractDefine {

	/**
	 * Starts null, as does blankText below, which holds the message text tied to this check.
	 */
	@Attribute(name = "allowBlank ", caption = "是否允许为空", tip = "是否允许为空", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String allowBlank;

	@Attribute(name = "blankText", caption = "验证失败提示", tip = "验证非法信息后所提示的信息内容", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.TextType, level = Level.Normal)
	private String blankText;

	/**
	 * The default "2" is kept as text even though the annotation declares IntegerType, so setScale
	 * accepts any string and a reader must parse it itself.
	 */
	@Attribute(name = "scale", caption = "小数位数", tip = "数值的小数位数", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.IntegerType, level = Level.Normal)
	private String scale = "2";

	/**
	 * Defaults to "right" and uses the Align child type, where the flag fields use Choose.
	 */
	@Attribute(name = "right", caption = "对齐方式", tip = "数值的对齐方式", editType = EditType.Selector, childType = ChildType.Align, dataType = DataType.Select, level = Level.Normal)
	private String align = "right";

	/**
	 * Both colours default to hex strings: black here for positive numbers and red below for
	 * negative ones. ColorSelector with ColorType marks them as colour values.
	 */
	@Attribute(name = "positiveNumberColor", caption = "正数的颜色", tip = "正数的颜色", editType = EditType.ColorSelector, childType = ChildType.Null, dataType = DataType.ColorType, level = Level.Normal)
	private String positiveNumberColor = "#000000";

	@Attribute(name = "negtiveNumberColor", caption = "负数颜色", tip = "负数颜色", editType = EditType.ColorSelector, childType = ChildType.Null, dataType = DataType.ColorType, level = Level.Normal)
	private String negtiveNumberColor = "#FF0000";

	/**
	 * These five fields have no Attribute annotation, so they carry no caption or editor metadata.
	 * The three flag fields hold "true" or "false" as text, defaulting to true, true and false.
	 */
	private String datetime;
	private String hasNegtiveFlag = "true";
	private String imageIcon;
	private String hasSeprator = "true";
	private String hasParentheses = "false";

	/**
	 * Null until set, and stored and returned as given, with no check that it forms a valid
	 * expression.
	 */
	private String validateExpression;

	public String getScale() {
		return scale;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getPositiveNumberColor() {
		return positiveNumberColor;
	}

	public void setPositiveNumberColor(String positiveNumberColor) {
		this.positiveNumberColor = positiveNumberColor;
	}

	public String getNegtiveNumberColor() {
		return negtiveNumberColor;
	}

	public void setNegtiveNumberColor(String negtiveNumberColor) {
		this.negtiveNumberColor = negtiveNumberColor;
	}

	public String getHasNegtiveFlag() {
		return hasNegtiveFlag;
	}

	public void setHasNegtiveFlag(String hasNegtiveFlag) {
		this.hasNegtiveFlag = hasNegtiveFlag;
	}

	public String getImageIcon() {
		return imageIcon;
	}

	public void setImageIcon(String imageIcon) {
		this.imageIcon = imageIcon;
	}

	public String getHasSeprator() {
		return hasSeprator;
	}

	public void setHasSeprator(String hasSeprator) {
		this.hasSeprator = hasSeprator;
	}

	public String getHasParentheses() {
		return hasParentheses;
	}

	public void setHasParentheses(String hasParentheses) {
		this.hasParentheses = hasParentheses;
	}

	public String getValidateExpression() {
		return validateExpression;
	}

	public void setValidateExpression(String validateExpression) {
		this.validateExpression = validateExpression;
	}

	/**
	 * Returns the runtime class, as the overrides in the BaseFiledType subclasses do.
	 */
	@Override
	public Class getSubClass() {
		return getClass();
	}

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
}
