/*
 * Holds the advanced validation settings of a form field: read-only, disabled and allow-blank
 * rules plus a regular expression, each a String with @Attribute metadata. toJson passes the
 * instance to JsonUtil.atts2json under the key advanceArr.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

/**
 * 
 * 字段高级
 * 
 */
public class FieldAdvanceAttribute extends AbstractDefine {

	/**
	 * readonly, disabled and allowBlank use ExpressionEditor with DataType.ExpressionEditType, so
	 * each holds an expression string rather than a fixed choice, unlike readonly and disabled in
	 * FieldBaseAttribute, which are Selector-edited.
	 */
	@Attribute(name = "readonly", caption = "只读", tip = "只读", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String readonly;

	@Attribute(name = "disabled", caption = "禁用", tip = "禁用", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String disabled;

	@Attribute(name = "allowBlank", caption = "是否允许为空", tip = "是否允许为空", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String allowBlank;// 非空验证

	/**
	 * Stored as plain text; no pattern is compiled or checked here, so an invalid expression is
	 * kept unchanged.
	 */
	@Attribute(name = "regexText", caption = "正则表达式", tip = "此设置只为您提供常用的正则表达式，如果您需要自定义正则表达式，您可在高级设置中编写。", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String regexText;

	public String getRegexText() {
		return regexText;
	}

	public void setRegexText(String regexText) {
		this.regexText = regexText;
	}

	public String getAllowBlank() {
		return allowBlank;
	}

	public void setAllowBlank(String allowBlank) {
		this.allowBlank = allowBlank;
	}

	@Override
	public Class getSubClass() {
		return this.getClass();
	}

	@Override
	public String toJson() {
		// Uses the key advanceArr, distinct from the basearr key that FieldBaseAttribute passes.
		return JsonUtil.atts2json(this, "advanceArr");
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
}
