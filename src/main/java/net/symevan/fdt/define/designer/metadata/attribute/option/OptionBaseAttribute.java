/*
 * Holds the basic properties of an option component: Chinese and English names, read-only,
 * disabled, adaptive-display and show-opinion flags, a data-mapping name and a formula. Each field
 * is described by an @Attribute annotation for the designer's editor. toJson passes the object to
 * JsonUtil.atts2json with the key basearr, the same name OptionAttribute gives the field that
 * holds this object.
 */
package net.symevan.fdt.define.designer.metadata.attribute.option;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

public class OptionBaseAttribute extends AbstractDefine {
    /**
     * Returns the runtime class, so a direct instance gives OptionBaseAttribute.class.
     */
    public Class getSubClass(){
        return this.getClass();
    }
    /**
     * 重载生成JSON字符串方法
     */
    @Override
    public String toJson(){
        // The second argument basearr is the same string as the @Attribute name of
        // OptionAttribute's field for this object, while DocumentStyleAttribute passes docStyle.
        return  JsonUtil.atts2json(this,"basearr");
    }

    @Attribute(name = "cnname",caption = "中文名称",tip = "中文名称",editType = EditType.TextEditor,childType = ChildType.Null,dataType = DataType.Suspend,level = Level.Normal)
    private String cnname;
    @Attribute(name = "ename",caption = "英文名称",tip = "英文名称",editType = EditType.TextEditor,childType = ChildType.Null,dataType = DataType.Suspend,level = Level.Normal)
    private String ename;
    /**
     * readonly and disabled, like adaptingshow and showopinion below, use a Selector editor with
     * ChildType.Choose, but they are stored as String, so the chosen value is kept as text.
     */
    @Attribute(name = "readonly",caption = "只读",tip = "只读",editType = EditType.Selector,childType = ChildType.Choose,dataType = DataType.Select,level = Level.Normal)
    private String readonly;
    @Attribute(name = "disabled",caption = "禁用",tip = "禁用",editType = EditType.Selector,childType = ChildType.Choose,dataType = DataType.Select,level = Level.Normal)
    private String disabled;

    @Attribute(name = "adaptingshow",caption = "自适应展现",tip = "自适应展现",editType = EditType.Selector,childType = ChildType.Choose,dataType = DataType.Select,level = Level.Normal)
    private String adaptingshow;
    @Attribute(name = "showopinion",caption = "显示意见",tip = "显示意见",editType = EditType.Selector,childType = ChildType.Choose,dataType = DataType.Select,level = Level.Normal)
    private String showopinion;

    /**
     * The field and its annotation key are both called name, but the caption labels it as the data
     * mapping, which is separate from cnname and ename.
     */
    @Attribute(name = "name",caption = "数据映射",tip = "数据映射",editType = EditType.NameEditor,childType = ChildType.Null,dataType = DataType.NameEditType,level = Level.Normal)
    private String name;
    /**
     * Caption and tip differ here: the editor shows formula as the caption and data source as the
     * tip. The value is stored as expression text.
     */
    @Attribute(name = "theoremexpression",caption = "公式",tip = "数据来源",editType = EditType.ExpressionEditor,childType = ChildType.Null,dataType = DataType.ExpressionEditType,level = Level.Normal)
    private String theoremexpression;
    /**
     * No field has an initializer, so all eight properties of a fresh instance are null.
     */
    public OptionBaseAttribute(){
        super();
    }

    public String getCnname() {
        return cnname;
    }

    public void setCnname(String cnname) {
        this.cnname = cnname;
    }
    public String getReadonly() {
        return readonly;
    }

    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTheoremexpression() {
        return theoremexpression;
    }

    public void setTheoremexpression(String theoremexpression) {
        this.theoremexpression = theoremexpression;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getAdaptingshow() {
        return adaptingshow;
    }

    public void setAdaptingshow(String adaptingshow) {
        this.adaptingshow = adaptingshow;
    }

    public String getShowopinion() {
        return showopinion;
    }

    public void setShowopinion(String showopinion) {
        this.showopinion = showopinion;
    }

}
