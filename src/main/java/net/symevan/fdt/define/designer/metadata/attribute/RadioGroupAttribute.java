/*
 * Describes a radio button group control as a general options sub-object, a layout sub-object and
 * an expression string. Each is tagged with @Attribute, giving it a name, caption, tip and editor
 * kind. Unlike LabelAttribute and SelectAttribute, it keeps no flat legacy fields and does no
 * backfilling of its base options.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class RadioGroupAttribute extends ComponentAbstractDefine {
	
	@Attribute(name="basearr",caption="常规选项",tip = "常规选项",
			editType = EditType.SubObject,childType=ChildType.Null,
			dataType=DataType.SubObject,level=Level.Normal)
	private RadioGroupBaseAttribute basearr;
	
	/**
	 * Layout sub-object, edited as a nested object in the same way as basearr.
	 */
	@Attribute(name="groupLayout",caption="布局样式",tip = "布局样式",
			editType = EditType.SubObject,childType=ChildType.Null,
			dataType=DataType.SubObject,level=Level.Normal)
	private GroupLayoutAttribute groupLayout;
	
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

	@Override
	public Class getSubClass() {
		return this.getClass();
	}
	
	public GroupLayoutAttribute getGroupLayout() {
		return groupLayout;
	}

	public void setGroupLayout(GroupLayoutAttribute groupLayout) {
		this.groupLayout = groupLayout;
	}

	/**
	 * A plain getter with a covariant return type; nothing creates the sub-object on demand, so it
	 * returns null until setBasearr is called.
	 */
	@Override
	public RadioGroupBaseAttribute getBasearr() {
		return basearr;
	}

	public void setBasearr(RadioGroupBaseAttribute basearr) {
		this.basearr = basearr;
	}
}
