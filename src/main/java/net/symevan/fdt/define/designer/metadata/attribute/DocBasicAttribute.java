/*
 * Holds the document-level settings of a form as plain String properties, one per setting. They
 * cover naming, read-only and disabled state, saving, printing, copying, revision tracking,
 * handwriting and signatures, which window bars are shown, the red header and direct opening. Each
 * designer-facing field carries an @Attribute annotation giving its key, caption, tip, editor
 * kind, child type, data type and level, while docid is kept as an untagged property. Values enter
 * only through the setters and leave through the getters or toJson, which hands the whole object
 * to JsonUtil.atts2styleStr. Setters may be called in any order, and fields stay null until set.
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
 * 表单基本设置
 * 
 */

public class DocBasicAttribute extends AbstractDefine {
	/**
	 * Fixed serialization version id; keeping it at 1 means adding or removing fields does not by
	 * itself change the id that Java serialization checks.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Free-text setting: TextEditor with ChildType.Null and DataType.Suspend is the combination
	 * used here for values that are typed in rather than picked, as with savedoc and taoHong.
	 */
	@Attribute(name = "cnname", caption = "中文名称", tip = "中文名称", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String cnname;

	/**
	 * Choice setting: Selector is paired with ChildType.Choose and DataType.Select, and every
	 * following annotated field uses this same triple except savedoc and taoHong.
	 */
	@Attribute(name = "readonly", caption = "只读", tip = "只读", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String readonly;
	
	/**
	 * Unlike its neighbouring flags, savedoc is declared with TextEditor and DataType.Suspend, so
	 * its metadata marks it as typed text rather than a choice list.
	 */
	@Attribute(name = "savedoc", caption = "允许保存", tip = "允许保存", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String savedoc;

	@Attribute(name = "disabled", caption = "禁用", tip = "禁用", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String disabled;

	@Attribute(name = "printdoc", caption = "打印", tip = "打印", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String printdoc;

	@Attribute(name = "copydoc", caption = "拷贝", tip = "拷贝", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String copydoc;
	
	/**
	 * showRevisions and hidRevisions are independent fields; nothing in this class stops both from
	 * holding values at once or derives one from the other.
	 */
	@Attribute(name = "showRevisions", caption = "显示修改痕迹", tip = "显示修改痕迹", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String showRevisions;
	
	@Attribute(name = "hidRevisions", caption = "隐藏修改痕迹", tip = "隐藏修改痕迹", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String hidRevisions;

	@Attribute(name = "markModify", caption = "保留痕迹", tip = "保留痕迹", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String markModify;

	@Attribute(name = "acceptAllRevisions", caption = "接收所有修订", tip = "接收所有修订", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String acceptAllRevisions;

	@Attribute(name = "autoAcceptRevisions", caption = "自动接收修订", tip = "自动接收修订", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String autoAcceptRevisions;

	@Attribute(name = "handDraw", caption = "手写批注", tip = "手写批注", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String handDraw;

	@Attribute(name = "handSign", caption = "手写签名", tip = "手写签名", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String handSign;

	@Attribute(name = "addSign", caption = "使用电子签章", tip = "使用电子签章", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String addSign;// 使用电子签章

	@Attribute(name = "menubar", caption = "菜单栏", tip = "菜单栏", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String menubar;

	@Attribute(name = "titlebar", caption = "标题栏", tip = "标题栏", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String titlebar;

	@Attribute(name = "toolbars", caption = "工具栏", tip = "工具栏", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String toolbars;

	@Attribute(name = "statusbar", caption = "状态栏", tip = "状态栏", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String statusbar;

	/**
	 * Red-header setting held as free text (TextEditor, DataType.Suspend); its content is stored
	 * as given and not interpreted here.
	 */
	@Attribute(name = "taoHong", caption = "红头", tip = "红头", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String taoHong;
	
	/**
	 * Whether the form may be opened directly; it is edited through a selector like the other
	 * flags.
	 */
	@Attribute(name = "open", caption = "是否允许打开表单时直接打开", tip = "是否允许打开表单时直接打开", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String open;//直接打开     
	
    private String docid;     

	/**
	 * Getters return the stored String as is, with no default, so a setting that was never set
	 * comes back null.
	 */
	public String getAcceptAllRevisions() {
		return acceptAllRevisions;
	}

	public String getAddSign() {
		return addSign;
	}

	public String getAutoAcceptRevisions() {
		return autoAcceptRevisions;
	}
	public String getCnname() {
		return cnname;
	}
	public String getDisabled() {
		return disabled;
	}

	public String getHandDraw() {
		return handDraw;
	}

	public String getHandSign() {
		return handSign;
	}

	public String getMarkModify() {
		return markModify;
	}

	public String getMenubar() {
		return menubar;
	}

	public String getReadonly() {
		return readonly;
	}
	public String getShowRevisions() {
		return showRevisions;
	}
	public String getStatusbar() {
		return statusbar;
	}
	public String getTaoHong() {
		return taoHong;
	}

	public String getTitlebar() {
		return titlebar;
	}

	public String getToolbars() {
		return toolbars;
	}

	/**
	 * Setters store the argument without validation or trimming; null and empty strings are
	 * accepted, and a later call simply replaces the earlier value.
	 */
	public void setAcceptAllRevisions(String acceptAllRevisions) {
		this.acceptAllRevisions = acceptAllRevisions;
	}

	public void setAddSign(String addSign) {
		this.addSign = addSign;
	}

	public void setAutoAcceptRevisions(String autoAcceptRevisions) {
		this.autoAcceptRevisions = autoAcceptRevisions;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public void setHandDraw(String handDraw) {
		this.handDraw = handDraw;
	}

	public void setHandSign(String handSign) {
		this.handSign = handSign;
	}

	public void setMarkModify(String markModify) {
		this.markModify = markModify;
	}

	public void setMenubar(String menubar) {
		this.menubar = menubar;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}

	public void setShowRevisions(String showRevisions) {
		this.showRevisions = showRevisions;
	}

	public void setStatusbar(String statusbar) {
		this.statusbar = statusbar;
	}

	public void setTaoHong(String taoHong) {
		this.taoHong = taoHong;
	}

	public void setTitlebar(String titlebar) {
		this.titlebar = titlebar;
	}

	public void setToolbars(String toolbars) {
		this.toolbars = toolbars;
	}
	public String getOpen() {
		return open;
	}

	public void setOpen(String open) {
		this.open = open;
	}

	/**
	 * @return the copydoc
	 */
	public String getCopydoc() {
		return copydoc;
	}

	/**
	 * @return the printdoc
	 */
	public String getPrintdoc() {
		return printdoc;
	}

	/**
	 * @param copydoc the copydoc to set
	 */
	public void setCopydoc(String copydoc) {
		this.copydoc = copydoc;
	}

	/**
	 * @param printdoc the printdoc to set
	 */
	public void setPrintdoc(String printdoc) {
		this.printdoc = printdoc;
	}

	@Override
	public String toJson() {
		// Delegates serialization to JsonUtil.atts2styleStr with this instance; DocStyleAttribute
		// does the same, while FieldBaseAttribute and FieldAdvanceAttribute call atts2json with an
		// array key.
		return JsonUtil.atts2styleStr(this);
	}

	@Override
	public Class getSubClass() {
		// Returns the runtime class rather than a fixed DocBasicAttribute.class, so an instance of
		// any subclass reports its own type.
		return this.getClass();
	}

	public String getDocid() {
		return docid;
	}

	/**
	 * Stores the document id as given; it is not part of the annotated settings.
	 */
	public void setDocid(String docid) {
		this.docid = docid;
	}

	public String getSavedoc() {
		return savedoc;
	}

	/**
	 * Takes any String, since savedoc is text-edited rather than chosen from a list.
	 */
	public void setSavedoc(String savedoc) {
		this.savedoc = savedoc;
	}

	public String getHidRevisions() {
		return hidRevisions;
	}

	public void setHidRevisions(String hidRevisions) {
		this.hidRevisions = hidRevisions;
	} 

}
