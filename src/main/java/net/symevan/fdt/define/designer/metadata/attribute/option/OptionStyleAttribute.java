/*
 * Holds the presentation style of an option component: width, height, background colour, and
 * horizontal and vertical alignment. Each is a string property whose @Attribute annotation picks
 * its editor. OptionAttribute keeps one instance in its optistyle field.
 */
package net.symevan.fdt.define.designer.metadata.attribute.option;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class OptionStyleAttribute  extends AbstractDefine {
    /**
     * Width and height are typed IntegerType in their annotations but stored as String. The
     * setters check nothing, so any text or null can be held.
     */
    @Attribute(name = "width",caption = "宽度",tip = "宽度",editType = EditType.TextEditor,childType = ChildType.Null,dataType = DataType.IntegerType,level = Level.Normal)
    private String width;
    @Attribute(name = "height",caption = "高度",tip = "高度",editType = EditType.TextEditor,childType = ChildType.Null,dataType = DataType.IntegerType,level = Level.Normal)
    private String height;

    /**
     * Field names keep their underscores (background_color, text_align, vertical_align), and the
     * annotation names repeat them exactly.
     */
    @Attribute(name = "background_color",caption = "背景颜色",tip = "背景颜色",editType = EditType.ColorSelector,childType = ChildType.Null,dataType = DataType.ColorType,level = Level.Normal)
    private String background_color;
    /**
     * The two alignment fields differ only in ChildType: Align for the horizontal one and Valign
     * for the vertical one.
     */
    @Attribute(name = "text_align",caption = "对齐方式",tip = "对齐方式",editType = EditType.Selector,childType = ChildType.Align,dataType = DataType.Select,level = Level.Normal)
    private String text_align;
    @Attribute(name = "vertical_align",caption = "上下对齐方式",tip = "上下对齐方式",editType = EditType.Selector,childType = ChildType.Valign,dataType = DataType.Select,level = Level.Normal)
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
    /**
     * Returns the runtime class, here OptionStyleAttribute.class for a direct instance.
     */
    public Class getSubClass(){
        return this.getClass();
    }
}
