/*
 * Groups the settings of an option component into three parts: an OptionBaseAttribute with its
 * basic properties, an OptionStyleAttribute with its presentation style, and a free-form advanced
 * expression string. The two nested parts are marked EditType.SubObject in their annotations, and
 * callers reach all three through the getters and setters here.
 */
package net.symevan.fdt.define.designer.metadata.attribute.option;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class OptionAttribute extends ComponentAbstractDefine {
    @Attribute(name = "basearr",caption = "基本选项",tip = "基本选项",editType = EditType.SubObject,childType = ChildType.Null,dataType = DataType.SubObject,level = Level.Normal)
    private OptionBaseAttribute basearr;

    public Object getBasearr() {
        return basearr;
    }
    /**
     * Returns the runtime class of the instance, for example OptionAttribute.class for a plain
     * OptionAttribute.
     */
    public Class getSubClass(){
        return this.getClass();
    }

    /*****************
     * 展现样式
     */
    @Attribute(name = "optistyle",caption = "展现样式",tip = "展现样式",editType = EditType.SubObject,childType = ChildType.Null,dataType = DataType.SubObject,level = Level.Normal)
    private OptionStyleAttribute optistyle;

    /**
     * The advance field is declared below these accessors, and Java field order does not affect
     * them; the class keeps the expression as plain text and never parses it.
     */
    public String getAdvance() {
        return advance;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }

    /*****************
     * 高级表达式
     */
    @Attribute(name = "advance",caption = "高级表达式",tip = "高级表达式",editType = EditType.ExpressionEditor,childType = ChildType.Null,dataType = DataType.ExpressionEditType,level = Level.Normal)
    private String advance;
    public void setBasearr(OptionBaseAttribute basearr) {
        this.basearr = basearr;
    }

    public OptionStyleAttribute getOptistyle() {
        return optistyle;
    }

    public void setOptistyle(OptionStyleAttribute optistyle) {
        this.optistyle = optistyle;
    }
}
