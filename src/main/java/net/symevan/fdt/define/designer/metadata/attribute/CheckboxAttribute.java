/*
 * Holds the settings of a checkbox control: a base sub object and an advanced expression string,
 * each annotated for the editor. The two getters override ones declared in
 * ComponentAbstractDefine, so callers holding that base type reach these fields. The class matches
 * RadioAttribute field for field.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

/**
 * 复选框定义类
 */
public class CheckboxAttribute extends ComponentAbstractDefine {
	
	/**
	 * Declared SubObject, so basearr is edited as a nested FieldBaseAttribute rather than as one
	 * value; it is null until setBasearr is called.
	 */
	@Attribute(name="basearr",caption="常规选项",tip = "常规选项",
			editType = EditType.SubObject,childType=ChildType.Null,
			dataType=DataType.SubObject,level=Level.Normal)
	private FieldBaseAttribute basearr;
	
	/**
	 * A plain string opened in the expression editor; nothing here parses or checks it.
	 */
	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", 
			editType = EditType.ExpressionEditor,childType=ChildType.Null, 
			dataType=DataType.ExpressionEditType , level=Level.Normal)
	private String advance;

	/**
	 * Returns the runtime class, so a subclass reports itself.
	 */
	@Override
	public Class getSubClass() {
		return this.getClass();
	}

	@Override
	public FieldBaseAttribute getBasearr() {
		return basearr;
	}

	public void setBasearr(FieldBaseAttribute basearr) {
		this.basearr = basearr;
	}

	@Override
	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}
}
