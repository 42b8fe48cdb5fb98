/*
 * Holds the basic settings of a form field: Chinese name, whether it is the title, read-only and
 * disabled choices, default value, length, data mapping name and a formula. Each is a String
 * carrying @Attribute metadata that selects its editor and data type, and toJson passes the
 * instance to JsonUtil.atts2json under the key basearr. Values are set and read only through the
 * accessors, with no checks between them.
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
 * 字段基本设置
 * 
 */
public class FieldBaseAttribute extends AbstractDefine {

	@Attribute(name = "cnname", caption = "中文名称", tip = "中文名称", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String cnname;

	/**
	 * Selector-edited like readonly and disabled below; the chosen value is stored as a String.
	 */
	@Attribute(name = "isInstProcess", caption = "是否是标题", tip = "是否是标题", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String isInstProcess;// 是否是标题

	@Attribute(name = "readonly", caption = "只读", tip = "只读", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String readonly;

	@Attribute(name = "disabled", caption = "禁用", tip = "禁用", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String disabled;

	/**
	 * defaultText is DataType.TextType and size is DataType.IntegerType, yet both fields are
	 * Strings; the declared data type is not enforced here, and the setters accept any String.
	 */
	@Attribute(name = "defaultText", caption = "默认值", tip = "默认值", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.TextType, level = Level.Normal)
	private String defaultText;// 默认值

	@Attribute(name = "size", caption = "长度", tip = "文本长度", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.IntegerType, level = Level.Normal)
	private String size;// 长度

	/**
	 * Edited with NameEditor and DataType.NameEditType; it is the only field in these classes to
	 * use that pair.
	 */
	@Attribute(name = "name", caption = "数据映射", tip = "数据映射", editType = EditType.NameEditor, childType = ChildType.Null, dataType = DataType.NameEditType, level = Level.Normal)
	private String name;// 数据映射

	/**
	 * Caption and tip differ here, the caption naming a formula and the tip a data source; the
	 * value is an expression string edited with ExpressionEditor.
	 */
	@Attribute(name = "theoremexpression", caption = "公式", tip = "数据来源", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String theoremexpression;// 数据来源

	@Override
	public Class getSubClass() {
		return this.getClass();
	}

	@Override
	public String toJson() {
		return JsonUtil.atts2json(this, "basearr");
	}

	public String getCnname() {
		return cnname;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public String getDefaultText() {
		return defaultText;
	}

	public void setDefaultText(String defaultText) {
		this.defaultText = defaultText;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getIsInstProcess() {
		return isInstProcess;
	}

	public void setIsInstProcess(String isInstProcess) {
		this.isInstProcess = isInstProcess;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReadonly() {
		return readonly;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}

	public String getSize() {
		return size;
	}

	/**
	 * Accepts any String, including non-numeric text, despite the IntegerType annotation.
	 */
	public void setSize(String size) {
		this.size = size;
	}

	public String getTheoremexpression() {
		return theoremexpression;
	}

	public void setTheoremexpression(String theoremexpression) {
		this.theoremexpression = theoremexpression;
	}
}
