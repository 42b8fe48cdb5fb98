/*
 * Holds the display style of an attachment or chart cell: width, height, background colour, and
 * horizontal and vertical alignment, all as Strings. Each annotation picks the editor, such as a
 * colour selector or an alignment selector. toJson renders the values with JsonUtil.atts2styleStr
 * rather than atts2json. AttachAttribute and the chart attribute classes embed it as their style
 * sub-object.
 */
package net.symevan.fdt.define.designer.metadata.attribute.attachment;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

public class AttachStyleAttribute extends AbstractDefine {
	/**
	 * Width and height are declared with DataType.IntegerType but stored as Strings. The setters
	 * accept any text, so numeric checking rests with the editor side.
	 */
	@Attribute(name = "width", caption = "宽度", tip = "单元格的宽度", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.IntegerType, level = Level.Normal)
	private String width;

	@Attribute(name = "height", caption = "高度", tip = "单元格的行高", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.IntegerType, level = Level.Normal)
	private String height;

	/**
	 * Underscored field names match the annotation names, and the accessors keep the underscore,
	 * as in getBackground_color.
	 */
	@Attribute(name = "background_color", caption = "背景颜色", tip = "单元格的背景颜色", editType = EditType.ColorSelector, childType = ChildType.Null, dataType = DataType.ColorType, level = Level.Normal)
	private String background_color;

	/**
	 * Alignment values come from the ChildType.Align and ChildType.Valign option lists, one for
	 * each direction.
	 */
	@Attribute(name = "text_align", caption = "对齐方式", tip = "单元格的对齐方式", editType = EditType.Selector, childType = ChildType.Align, dataType = DataType.Select, level = Level.Normal)
	private String text_align;

	@Attribute(name = "vertical_align", caption = "上下对齐方式", tip = "单元格的上下对齐方式", editType = EditType.Selector, childType = ChildType.Valign, dataType = DataType.Select, level = Level.Normal)
	private String vertical_align;

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getBackground_color() {
		return background_color;
	}

	public void setBackground_color(String background_color) {
		this.background_color = background_color;
	}

	public String getText_align() {
		return text_align;
	}

	public void setText_align(String text_align) {
		this.text_align = text_align;
	}

	public String getVertical_align() {
		return vertical_align;
	}

	public void setVertical_align(String vertical_align) {
		this.vertical_align = vertical_align;
	}

	public Class getSubClass() {
		return getClass();
	}

	/**
	 * Uses atts2styleStr, not the atts2json call that AttachBasicAttribute makes.
	 */
	public String toJson() {
		return JsonUtil.atts2styleStr(this);
	}

}
