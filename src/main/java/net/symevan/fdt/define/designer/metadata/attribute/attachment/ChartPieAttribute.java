/*
 * Stores the editable settings of a pie-chart attachment: title, display style, advanced
 * expression and source formula, each described by an @Attribute annotation for the designer. The
 * base options object is held outside that annotation scheme. The overridden getBasearr supplies a
 * new FieldBaseAttribute whenever the field is still null, so callers can use the result without a
 * null check.
 */
package net.symevan.fdt.define.designer.metadata.attribute.attachment;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.attribute.FieldBaseAttribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class ChartPieAttribute extends ChartAttribute {

	@Attribute(name = "title", caption = "标题", tip = "标题", editType = EditType.TextEditor)
	private String title;
	
	@Attribute(name = "style", caption = "展现样式", tip = "展现样式", editType = EditType.SubObject, childType = ChildType.Null, dataType = DataType.SubObject, level = Level.Normal)
	private AttachStyleAttribute style;
	
	private FieldBaseAttribute basearr;

	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String advance;

	@Attribute(name = "theoremexpression", caption = "公式", tip = "数据来源", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String theoremexpression;

	/**
	 * Reports the object's runtime class, so a subclass would name itself here.
	 */
	@Override
	public Class getSubClass() {
		return getClass();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public AttachStyleAttribute getStyle() {
		return style;
	}

	public void setStyle(AttachStyleAttribute style) {
		this.style = style;
	}

	/**
	 * First call with a null field creates and stores an empty FieldBaseAttribute, and later calls
	 * return that same object. Setting null through setBasearr resets it, so the next call creates
	 * another.
	 */
	@Override
	public FieldBaseAttribute getBasearr() {
		if(basearr==null){
			basearr=new FieldBaseAttribute();
		}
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

	public String getTheoremexpression() {
		return theoremexpression;
	}

	public void setTheoremexpression(String theoremexpression) {
		this.theoremexpression = theoremexpression;
	}

}
