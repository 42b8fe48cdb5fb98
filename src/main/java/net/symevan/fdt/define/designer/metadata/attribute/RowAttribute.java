/*
 * Holds the editable attributes of a table row: height, horizontal and vertical alignment, and
 * background color. Each is a String whose annotation picks the caption, tip, editor and data
 * type, all at Normal level. align and valign draw their choices from child types, the other two
 * do not. getSubClass returns the runtime class.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

/**
 * 行定义类: the attributes of the tr tag.
 */
public class RowAttribute extends AbstractDefine {
	
	/**
	 * Declared IntegerType and edited as text, yet held as a String; this class itself does no
	 * number check, so whatever text is set is returned unchanged.
	 */
	@Attribute(name="height",caption="行高",tip="行的高度"
			, editType = EditType.TextEditor
			, childType = ChildType.Null
			, dataType = DataType.IntegerType
			, level = Level.Normal)
	private String height;
	
	/**
	 * A Selector whose options come from ChildType.Align; valign below works the same way with
	 * ChildType.Valign.
	 */
	@Attribute(name="align",caption="对齐方式",tip="行的对齐方式"
			, editType = EditType.Selector
			, childType = ChildType.Align
			, dataType = DataType.Select
			, level = Level.Normal)
	private String align;
	
	@Attribute(name="valign",caption="上下对齐方式",tip="行的上下对齐方式"
			, editType = EditType.Selector
			, childType = ChildType.Valign
			, dataType = DataType.Select
			, level = Level.Normal)
	private String valign;
	
	/**
	 * Chosen with a color selector and typed ColorType; stored as the raw string, with no format
	 * check here.
	 */
	@Attribute(name="bgcolor",caption="背景颜色",tip="行的背景颜色"
			, editType = EditType.ColorSelector
			, childType = ChildType.Null
			, dataType = DataType.ColorType
			, level = Level.Normal)
	private String bgcolor;

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getValign() {
		return valign;
	}

	public void setValign(String valign) {
		this.valign = valign;
	}

	public String getBgcolor() {
		return bgcolor;
	}

	public void setBgcolor(String bgcolor) {
		this.bgcolor = bgcolor;
	}

	/**
	 * Returns the runtime class rather than RowAttribute.class, so a subclass reports itself.
	 */
	@Override
	public Class getSubClass() {
		return this.getClass();
	}

}
