/*
 * Holds layout settings for a group container as strings: the number of layout columns, the
 * container's height and width, and its font family, size and colour. Each field carries
 * @Attribute editor metadata. toJson passes the object and the fixed key "groupLayout" to
 * JsonUtil.atts2json.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

public class GroupLayoutAttribute  extends AbstractDefine{

	/**
	 * Column count, height and width declare DataType.IntegerType but are held as String behind a
	 * TextEditor, so "3" is stored without any numeric check.
	 */
	@Attribute(name="column",caption="布局列数",tip="布局列数",editType=EditType.TextEditor,childType=ChildType.Null,dataType=DataType.IntegerType,level=Level.Normal)
	private String column;
	
	/**
	 * Font family and size draw their options from ChildType.FontFace and ChildType.FontSize, the
	 * same option sets FieldStyleAttribute uses.
	 */
	@Attribute(name="font_family",caption="字体",tip="字体",editType=EditType.Selector,childType=ChildType.FontFace,dataType=DataType.Select,level=Level.Normal)
	private String font_family;
	
	@Attribute(name="font_size",caption="字号",tip="字号",editType=EditType.Selector,childType=ChildType.FontSize,dataType=DataType.Select,level=Level.Normal)
	private String font_size;
	
	@Attribute(name="color",caption="字体颜色",tip="字体颜色",editType=EditType.ColorSelector,childType=ChildType.Null,dataType=DataType.ColorType,level=Level.Normal)
	private String color;
	
	@Attribute(name="height",caption="布局容器高度",tip="布局高度",editType=EditType.TextEditor,childType=ChildType.Null,dataType=DataType.IntegerType,level= Level.Normal)
	private String height;
	
	@Attribute(name="width",caption="布局容器宽度",tip="布局宽度",editType=EditType.TextEditor,childType=ChildType.Null,dataType=DataType.IntegerType,level=Level.Normal)
	private String width;

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}
	
	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	@Override
	public Class getSubClass(){
		return this.getClass();
	}

	@Override
	public String toJson() {
		// The key "groupLayout" is passed along with this object, and every instance uses the same
		// key; FieldStyleAttribute instead calls atts2styleStr with no key.
		return JsonUtil.atts2json(this, "groupLayout");
	}

	public String getFont_family() {
		return font_family;
	}

	public void setFont_family(String font_family) {
		this.font_family = font_family;
	}

	public String getFont_size() {
		return font_size;
	}

	public void setFont_size(String font_size) {
		this.font_size = font_size;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
