/*
 * Field type holding string settings: readOnly and disabled flags, plus minimum and maximum
 * lengths that default to "0" and "1000". allowBlank and vType have accessors but no Attribute
 * annotation, so they carry no caption or editor metadata. getClassName returns a fixed literal,
 * and getSubClass returns the runtime class.
 */
package net.symevan.fdt.define.designer.metadata.datatype;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class OpinionType extends BaseFiledType {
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

	private String allowBlank;
	private String className;

	/**
	 * The limits are strings even though the annotation says NumberType, so a reader must parse
	 * them. Neither setter checks that the minimum stays at or below the maximum.
	 */
	@Attribute(name = "minLength", caption = "最小长度", tip = "所输入的最小长度", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.NumberType, level = Level.Normal)
	private String minLength = "0";

	@Attribute(name = "maxLength", caption = "最大长度", tip = "所输入的最大长度", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.NumberType, level = Level.Normal)
	private String maxLength = "1000";

	@Attribute(name = "readOnly", caption = "是否只读", tip = "是否只读", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String readOnly;

	@Attribute(name = "disabled", caption = "是否禁用", tip = "是否禁用", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String disabled;

	public String getAllowBlank() {
		return allowBlank;
	}

	public void setAllowBlank(String allowBlank) {
		this.allowBlank = allowBlank;
	}

	/**
	 * Declared between accessors. setVType assigns its parameter, named type, to this field, and
	 * getVType returns it unchanged; it is null by default.
	 */
	private String vType;

	public String getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(String maxLength) {
		this.maxLength = maxLength;
	}

	public String getMinLength() {
		return minLength;
	}

	public void setMinLength(String minLength) {
		this.minLength = minLength;
	}

	public String getVType() {
		return vType;
	}

	public void setVType(String type) {
		vType = type;
	}

	@Override
	public Class getSubClass() {
		return getClass();
	}

	/**
	 * Returns the literal "OpinionType" whatever the object's state, so subclasses report the same
	 * name unless they override this method.
	 */
	public String getClassName() {
		return "OpinionType";
	}

}
