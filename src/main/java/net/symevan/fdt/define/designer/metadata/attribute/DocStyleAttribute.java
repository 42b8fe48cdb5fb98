/*
 * Holds how a document's name and icon are displayed: whether the Chinese name and an icon are
 * shown, the name itself, the icons used when there is and is not body text, and the icon width
 * and height. Each field is a String tagged with @Attribute for the designer, and toJson passes
 * the instance to JsonUtil.atts2styleStr just as DocBasicAttribute does.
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
 * 正文名称与图标显示样式
 * 
 */

public class DocStyleAttribute extends AbstractDefine {
	/**
	 * Same fixed serialization version id as DocBasicAttribute.
	 */
	private static final long serialVersionUID = 1L;

	@Attribute(name = "disname", caption = "是否显示中文名称", tip = "是否显示中文名称", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String disname;

	@Attribute(name = "cnname", caption = "中文名称", tip = "中文名称", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String cnname;

	/**
	 * disname and disicon are the only choice settings in this class; every other field is free
	 * text edited with TextEditor.
	 */
	@Attribute(name = "disicon", caption = "是否显示图标", tip = "是否显示图标", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String disicon;

	/**
	 * iconD and iconN are separate values; this class does not choose between them and only stores
	 * both.
	 */
	@Attribute(name = "iconD", caption = "有正文时图标", tip = "有正文时图标", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String iconD;

	@Attribute(name = "iconN", caption = "没有正文时图标", tip = "没有正文时图标", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String iconN;

	/**
	 * Width and height are kept as unparsed text (DataType.Suspend), so a non-numeric value is
	 * stored without complaint.
	 */
	@Attribute(name = "iconW", caption = "图标宽", tip = "图标宽", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String iconW;

	@Attribute(name = "iconH", caption = "图标高", tip = "图标高", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String iconH;

	@Override
	public String toJson() {
		return JsonUtil.atts2styleStr(this);
	}

	@Override
	public Class getSubClass() {
		// Returns the runtime class, so a subclass reports itself.
		return this.getClass();
	}

	public String getCnname() {
		return cnname;
	}

	public String getDisicon() {
		return disicon;
	}

	public String getDisname() {
		return disname;
	}

	public String getIconD() {
		return iconD;
	}

	public String getIconH() {
		return iconH;
	}

	public String getIconN() {
		return iconN;
	}

	public String getIconW() {
		return iconW;
	}

	/**
	 * Setters assign directly with no checks; passing null returns a setting to its unset state.
	 */
	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public void setDisicon(String disicon) {
		this.disicon = disicon;
	}

	public void setDisname(String disname) {
		this.disname = disname;
	}

	public void setIconD(String iconD) {
		this.iconD = iconD;
	}

	public void setIconH(String iconH) {
		this.iconH = iconH;
	}

	public void setIconN(String iconN) {
		this.iconN = iconN;
	}

	public void setIconW(String iconW) {
		this.iconW = iconW;
	}

}
