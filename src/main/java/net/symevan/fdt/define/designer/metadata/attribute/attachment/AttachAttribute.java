/*
 * Groups the designer properties of an attachment component into three editable parts: a
 * basic-options sub-object, a display-style sub-object and an advanced expression string. Each
 * field's @Attribute annotation gives its editor and data type. The class only stores and returns
 * values. Unlike TextareaAttribute, its getBasearr neither creates nor fills the base object, so
 * it returns null until setBasearr is called.
 */
package net.symevan.fdt.define.designer.metadata.attribute.attachment;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class AttachAttribute extends ComponentAbstractDefine {
	private static final long serialVersionUID = 1L;


	@Attribute(name = "basearr", caption = "基本属性", tip = "基本属性", editType = EditType.SubObject, childType = ChildType.Null, dataType = DataType.SubObject, level = Level.Normal)
	private AttachBasicAttribute basearr;


	@Attribute(name = "style", caption = "展现样式", tip = "展现样式", editType = EditType.SubObject, childType = ChildType.Null, dataType = DataType.SubObject, level = Level.Normal)
	private AttachStyleAttribute style;

	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String advance;

	/**
	 * Returns the runtime class of the instance, so subclasses report their own type.
	 */
	public Class getSubClass() {
		return getClass();
	}

	public AttachStyleAttribute getStyle() {
		return style;
	}

	public void setStyle(AttachStyleAttribute style) {
		this.style = style;
	}

	public AttachBasicAttribute getBasearr() {
		return basearr;
	}

	public String getAdvance() {
		return advance;
	}

	public void setBasearr(AttachBasicAttribute basearr) {
		this.basearr = basearr;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}

}
