/*
 * Holds the editable attributes of an HTML table tag: width, border, cell padding and spacing,
 * alignment, background color, and the frame, rules, dir and lang texts. Each of the ten fields is
 * a String whose annotation names its caption, tip, edit type, child type, data type and level,
 * all at Normal level. Only align draws its choices from a child type; bgcolor uses a color
 * selector and the other eight use a text editor. getSubClass returns the runtime class.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

/**
 * 表格定义类: the attributes of the table tag. frame, rules, dir and lang are free text, since
 * their option enums hold no Type constants to choose from.
 */
public class TableAttribute extends AbstractDefine {
	
	/**
	 * width, border, cellpadding and cellspacing are all declared IntegerType but held as strings;
	 * nothing in this class checks them, so any text set is returned as is.
	 */
	@Attribute(name="width",caption="表宽",tip="表格的宽度"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.IntegerType
			, level = Level.Normal)
	private String width;
	
	@Attribute(name="border",caption="边框",tip="表格的边框粗细"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.IntegerType
			, level = Level.Normal)
	private String border;
	
	/**
	 * Like border, this takes a text editor with no child type, so the editor offers no fixed list
	 * of values.
	 */
	@Attribute(name="cellpadding",caption="单元格边距",tip="单元格内容与边框的距离"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.IntegerType
			, level = Level.Normal)
	private String cellpadding;
	
	@Attribute(name="cellspacing",caption="单元格间距",tip="单元格之间的距离"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.IntegerType
			, level = Level.Normal)
	private String cellspacing;
	
	/**
	 * The only field here with a child type: ChildType.Align supplies the choices for the
	 * Selector, and the data type is Select.
	 */
	@Attribute(name="align",caption="对齐方式",tip="表格的对齐方式"
			, editType = EditType.Selector
			, childType = ChildType.Align
			, dataType = DataType.Select
			, level = Level.Normal)
	private String align;
	
	/**
	 * Uses the color selector and ColorType, the same pairing as the row's bgcolor.
	 */
	@Attribute(name="bgcolor",caption="背景颜色",tip="表格的背景颜色"
			, editType = EditType.ColorSelector
			, childType = ChildType.Null
			, dataType = DataType.ColorType
			, level = Level.Normal)
	private String bgcolor;
	
	/**
	 * frame, rules, dir and lang all use ChildType.Null and TextType, so each is stored as
	 * whatever text is entered, with no list to pick from.
	 */
	@Attribute(name="frame",caption="外边框",tip="外边框的显示方式"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.TextType
			, level = Level.Normal)
	private String frame;
	
	@Attribute(name="rules",caption="内边框",tip="内边框的显示方式"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.TextType
			, level = Level.Normal)
	private String rules;
	
	/**
	 * Entered and kept as free text like frame and rules.
	 */
	@Attribute(name="dir",caption="文字方向",tip="文字方向"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.TextType
			, level = Level.Normal)
	private String dir;
	
	@Attribute(name="lang",caption="语言",tip="语言"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.TextType
			, level = Level.Normal)
	private String lang;

	/**
	 * Each getter returns the raw string, or null when the attribute was never set; no defaults
	 * are filled in.
	 */
	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getBorder() {
		return border;
	}

	public void setBorder(String border) {
		this.border = border;
	}

	public String getCellpadding() {
		return cellpadding;
	}

	public void setCellpadding(String cellpadding) {
		this.cellpadding = cellpadding;
	}

	public String getCellspacing() {
		return cellspacing;
	}

	public void setCellspacing(String cellspacing) {
		this.cellspacing = cellspacing;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getBgcolor() {
		return bgcolor;
	}

	public void setBgcolor(String bgcolor) {
		this.bgcolor = bgcolor;
	}

	public String getFrame() {
		return frame;
	}

	public void setFrame(String frame) {
		this.frame = frame;
	}

	public String getRules() {
		return rules;
	}

	public void setRules(String rules) {
		this.rules = rules;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	/**
	 * Returns this.getClass(), so an instance of a subclass reports the subclass rather than
	 * TableAttribute.
	 */
	@Override
	public Class getSubClass() {
		return this.getClass();
	}

}
