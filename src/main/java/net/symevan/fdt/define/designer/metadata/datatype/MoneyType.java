/*
 * Field type with readOnly and disabled string flags, each exposed through a getter and setter.
 * Each flag is marked with an Attribute annotation that gives its caption, tip, edit type, child
 * type and data type. getSubClass returns the runtime class.
 */
package net.symevan.fdt.define.designer.metadata.datatype;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class MoneyType extends BaseFiledType {
	private String scale;
	private String negtiveAble;

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	/**
	 * The fields are declared after their accessors; Java allows this, because where a field sits
	 * in the class body does not affect access from methods.
	 */
	@Attribute(name = "readOnly", caption = "是否只读", tip = "是否只读", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String readOnly;

	@Attribute(name = "disabled", caption = "是否禁用", tip = "是否禁用", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String disabled;

	@Override
	public Class getSubClass() {
		return getClass();
	}

}
