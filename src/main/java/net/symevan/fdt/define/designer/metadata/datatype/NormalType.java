/*
 * Field type carrying readOnly and disabled string flags, both null until set, with plain
 * accessors; getSubClass returns the instance's runtime class.
 */
package net.symevan.fdt.define.designer.metadata.datatype;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class NormalType extends BaseFiledType {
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
	 * The Attribute values give this field a Selector edit type, a Choose child type, a Select
	 * data type and the Normal level, plus a caption and tip; disabled below uses the same
	 * settings.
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
