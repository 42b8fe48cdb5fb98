/*
 * Top-level metadata for a Word document component, grouping a basic-options object, a
 * display-style object and an advanced expression. Each is tagged with @Attribute, so the designer
 * edits the first two as sub-objects and the last in the expression editor. Unlike the chart
 * attachments, getBasearr does no lazy creation and returns whatever was set, including null.
 */
package net.symevan.fdt.define.designer.metadata.attribute.document;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

/**
 * WORD元数据定义配置
 */
public class DocumentAttribute extends ComponentAbstractDefine{


	@Attribute(name = "basearr", caption = "基本选项", tip = "基本选项", editType = EditType.SubObject, childType = ChildType.Null, dataType = DataType.SubObject, level = Level.Normal)
	private DocumentBaseAttribute basearr;
	
	/**
	 * Package-private, unlike the other fields, so classes in this package can reach it directly
	 * as well as through getDocStyle.
	 */
	@Attribute(name = "docStyle", caption = "显示样式", tip = "显示样式", editType = EditType.SubObject, childType = ChildType.Null, dataType = DataType.SubObject, level = Level.Normal)
	DocumentStyleAttribute docStyle;

	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String advance;
	

	@Override
	public String getAdvance() {
		return this.advance;
	}

	/**
	 * Returns the field typed as Object, so callers need a cast to DocumentBaseAttribute; the
	 * result is null until setBasearr has been called.
	 */
	@Override
	public Object getBasearr() {
		return this.basearr;
	}

	@Override
	public Class getSubClass() {
		return getClass();
	}

	/**
	 * 设置高级表达式
	 * 
	 * @param advance
	 */
	public void setAdvance(String advance) {
			this.advance = advance;

	}

	public void setBasearr(DocumentBaseAttribute basearr) {
		this.basearr = basearr;
	}

	public DocumentStyleAttribute getDocStyle() {
		return docStyle;
	}

	public void setDocStyle(DocumentStyleAttribute docStyle) {
		this.docStyle = docStyle;
	}
	
}
