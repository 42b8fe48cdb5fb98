/*
 * Holds the designer properties of a bar chart: a title, a display style, base field attributes,
 * an advanced expression, and a formula expression whose tip names it the data source. basearr has
 * no @Attribute annotation, so it is not one of the annotated designer properties. getBasearr
 * creates an empty FieldBaseAttribute on first access, so it never returns null. Unlike
 * TextareaAttribute, it copies nothing from this object into the base.
 */
package net.symevan.fdt.define.designer.metadata.attribute.attachment;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.attribute.FieldBaseAttribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class ChartBarAttribute extends ChartAttribute {
	/**
	 * Only name, caption, tip and editType are given here; the other annotation elements take
	 * their defaults.
	 */
	@Attribute(name = "title", caption = "标题", tip = "标题", editType = EditType.TextEditor)
	private String title;

	@Attribute(name = "style", caption = "展现样式", tip = "展现样式", editType = EditType.SubObject, childType = ChildType.Null, dataType = DataType.SubObject, level = Level.Normal)
	private AttachStyleAttribute style;

	private FieldBaseAttribute basearr;

	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String advance;

	/**
	 * Edited with the same expression editor as advance, but its tip describes it as the chart's
	 * data source.
	 */
	@Attribute(name ="theoremexpression", caption = "公式", tip = "数据来源", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String theoremexpression;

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

	public FieldBaseAttribute getBasearr() {
		// If setBasearr(null) was called earlier, the next access replaces the null with a fresh,
		// empty FieldBaseAttribute.
		if (this.basearr == null) {
			this.basearr = new FieldBaseAttribute();
		}

		return this.basearr;
	}

	public void setBasearr(FieldBaseAttribute basearr) {
		this.basearr = basearr;
	}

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
