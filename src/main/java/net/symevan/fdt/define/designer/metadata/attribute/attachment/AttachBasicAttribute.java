/*
 * Holds the basic options of an attachment component. These are its Chinese name, flags for
 * adding, deleting, opening on form load, disabling, hiding the list and showing only file names,
 * and a per-page count. Every value is stored as a String. The flags are edited through a selector
 * offering ChildType.Choose options, while the name and count use a plain text editor. toJson
 * hands serialization to JsonUtil.atts2json under the key "basearr".
 */
package net.symevan.fdt.define.designer.metadata.attribute.attachment;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

public class AttachBasicAttribute extends AbstractDefine {
	/**
	 * Edited as free text with DataType.Suspend, unlike the selector-driven flags below.
	 */
	@Attribute(name = "cnname", caption = "中文名称", tip = "中文名称", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String cnname;

	/**
	 * Kept as a String rather than a boolean, because the selector supplies the chosen option
	 * value as text.
	 */
	@Attribute(name = "add", caption = "是否允许新增", tip = "是否允许新上传附件", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String add;

	@Attribute(name = "del", caption = "是否允许删除", tip = "是否允许删除附件", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String del;

	@Attribute(name = "open", caption = "是否允许打开表单时直接打开", tip = "是否允许打开表单时直接打开", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String open;

	@Attribute(name = "disabled", caption = "是否禁用", tip = "是否禁用", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String disabled;

	@Attribute(name = "notable", caption = "不显示列表", tip = "不显示列表", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String notable;

	@Attribute(name = "onlyfname", caption = "只显示文件名", tip = "只显示文件名", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String onlyfname;

	/**
	 * Stored as a String even though it is a count. The text editor and DataType.Suspend apply no
	 * numeric check here, so the setter accepts any string.
	 */
	@Attribute(name = "filecount", caption = "每页显示多少条", tip = "每页显示多少条", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String filecount;
	public Class getSubClass() {
		return getClass();
	}

	/**
	 * Delegates to JsonUtil.atts2json, passing "basearr", which is the same name AttachAttribute
	 * uses for its field holding this object.
	 */
	public String toJson() {
		return JsonUtil.atts2json(this, "basearr");
	}

	public String getOpen() {
		return open;
	}

	public void setOpen(String open) {
		this.open = open;
	}

	public String getAdd() {
		return add;
	}

	public void setAdd(String add) {
		this.add = add;
	}

	public String getDel() {
		return del;
	}

	public void setDel(String del) {
		this.del = del;
	}

	public String getDisabled() {
		return disabled;
	}

	public String getNotable() {
		return notable;
	}

	public String getOnlyfname() {
		return onlyfname;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public void setNotable(String notable) {
		this.notable = notable;
	}

	public void setOnlyfname(String onlyfname) {
		this.onlyfname = onlyfname;
	}

	public String getCnname() {
		return cnname;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public String getFilecount() {
		return filecount;
	}

	public void setFilecount(String filecount) {
		this.filecount = filecount;
	}
}
