/*
 * Describes a multi-select drop-down control with an expression string and a check-box-group
 * general options sub-object, stored under the name baseattr rather than basearr.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

/**
 * 下拉复选框定义类
 */
public class MultipleComboAttribute extends ComponentAbstractDefine {
	
	@Attribute(name="baseattr",caption="常规选项",tip = "常规选项",
			editType = EditType.SubObject,childType=ChildType.Null,
			dataType=DataType.SubObject,level=Level.Normal)
	private CheckBoxGroupBaseAttribute baseattr;
	
	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", 
			editType = EditType.ExpressionEditor,childType=ChildType.Null, 
			dataType=DataType.ExpressionEditType , level=Level.Normal)
	private String advance;
	
	@Override
	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}

	/**
	 * Always returns null for this control; code reaching it through the inherited getBasearr gets
	 * null and has to read getBaseattr for the general options.
	 */
	@Override
	public FieldBaseAttribute getBasearr() {
		return null;
	}

	/**
	 * Reports the runtime class of the instance rather than a fixed class literal.
	 */
	@Override
	public Class getSubClass() {
		return this.getClass();
	}
	
	public CheckBoxGroupBaseAttribute getBaseattr() {
		return baseattr;
	}

	public void setBaseattr(CheckBoxGroupBaseAttribute baseattr) {
		this.baseattr = baseattr;
	}

}
