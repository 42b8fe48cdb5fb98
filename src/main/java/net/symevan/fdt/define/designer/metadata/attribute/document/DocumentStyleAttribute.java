/*
 * Holds the display settings of a document element as string properties: whether its Chinese name
 * and icon are shown, the icon for the case with body text and the case without, and the icon's
 * width and height. Each field carries an @Attribute annotation giving its key, caption, editor,
 * child type and data type. toJson hands the object to JsonUtil.atts2json under the key docStyle.
 */
package net.symevan.fdt.define.designer.metadata.attribute.document;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

public class DocumentStyleAttribute extends AbstractDefine {
    /**
     * Returns the runtime class, so a subclass instance reports its own class; for new
     * DocumentStyleAttribute() the result is DocumentStyleAttribute.class.
     */
    public Class getSubClass(){
        return this.getClass();
    }
    /**
     * 重载生成JSON字符串方法
     */
    @Override
    public String toJson(){
        // The second argument docStyle is the only thing that sets this call apart from the one in
        // OptionBaseAttribute, which passes basearr instead.
        return JsonUtil.atts2json(this,"docStyle");
    }
    /*是否显示中文名称*/
    @Attribute(name = "disname",caption = "是否显示中文名称",tip = "是否显示中文名称",editType = EditType.Selector,childType = ChildType.Choose,dataType = DataType.Select,level = Level.Normal)
    private String disname;
    /*是否显示图标*/
    @Attribute(name = "disicon",caption = "是否显示图标",tip = "是否显示图标",editType = EditType.Selector,childType = ChildType.Choose,dataType = DataType.Select,level = Level.Normal)
    private String disicon;
    /*有正文时图标*/
    @Attribute(name = "iconD",caption = "有正文时图标",tip = "有正文时图标",editType = EditType.TextEditor,childType = ChildType.Null,dataType = DataType.Suspend,level = Level.Normal)
    private String iconD;
    /*没有正文时图标*/
    @Attribute(name = "iconN",caption = "没有正文时图标",tip = "没有正文时图标",editType = EditType.TextEditor,childType = ChildType.Null,dataType = DataType.Suspend,level = Level.Normal)
    private String iconN;
    /*图标宽*/
    @Attribute(name = "iconW",caption = "图标宽",tip = "图标宽",editType = EditType.TextEditor,childType = ChildType.Null,dataType = DataType.Suspend,level = Level.Normal)
    private String iconW;
    /*图标高*/
    @Attribute(name = "iconH",caption = "图标高",tip = "图标高",editType = EditType.TextEditor,childType = ChildType.Null,dataType = DataType.Suspend,level = Level.Normal)
    private String iconH;



    /**
     * No field has an initializer, so every property of a fresh instance is null until its setter
     * runs.
     */
    public DocumentStyleAttribute(){
        super();

    }

    public String getDisname() {
        return disname;
    }

    /**
     * Setters store the value as given, with no check, so null or any text can be stored, not only
     * a Selector choice.
     */
    public void setDisname(String disname) {
        this.disname = disname;
    }

    public String getDisicon() {
        return disicon;
    }

    public void setDisicon(String disicon) {
        this.disicon = disicon;
    }

    public String getIconD() {
        return iconD;
    }

    public void setIconD(String iconD) {
        this.iconD = iconD;
    }

    public String getIconN() {
        return iconN;
    }

    public void setIconN(String iconN) {
        this.iconN = iconN;
    }
    public String getIconW() {
        return iconW;
    }

    public void setIconW(String iconW) {
        this.iconW = iconW;
    }

    public String getIconH() {
        return iconH;
    }

    public void setIconH(String iconH) {
        this.iconH = iconH;
    }

}
