/*
 * Basic option set for a Word document component: a name string plus a run of switches covering
 * read-only, disabled, printing, copying, revisions, handwriting, signing, bar visibility, the red
 * header and auto-open. Every field carries @Attribute, and each switch uses the selector editor
 * with a choose child type. The switches are nevertheless stored as String, so the chosen value is
 * kept as given and stays null until set. DocumentAttribute holds an instance of this class as its
 * basearr field. toJson hands this object and that same key to JsonUtil.
 */
package net.symevan.fdt.define.designer.metadata.attribute.document;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

/**
 * document 基本属性
 */
public class DocumentBaseAttribute extends AbstractDefine {


	/**
	 * The only text-edited field here; its data type is Suspend, while every other field uses
	 * Select.
	 */
	@Attribute(name = "cnname", caption = "中文名称", tip = "中文名称", editType = EditType.TextEditor, childType = ChildType.Null, dataType = DataType.Suspend, level = Level.Normal)
	private String cnname;
	
	/**
	 * Stored as a String rather than a boolean, like every switch below. Code reading these
	 * switches must interpret the stored selector value itself and handle null for an option that
	 * was never set.
	 */
	@Attribute(name = "readonly", caption = "只读", tip = "只读", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String readonly;
	
	@Attribute(name = "disabled", caption = "禁用", tip = "禁用", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String disabled;
	
	@Attribute(name = "printdoc", caption = "打印", tip = "打印", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String printdoc;
	
	@Attribute(name = "copydoc", caption = "拷贝", tip = "拷贝", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String copydoc;
	
	/**
	 * showRevisions and markModify share one caption and tip, so in the editor they can be told
	 * apart only by their attribute names.
	 */
	@Attribute(name = "showRevisions", caption = "显示修改痕迹", tip = "显示修改痕迹", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String showRevisions;
	
	@Attribute(name = "markModify", caption = "显示修改痕迹", tip = "显示修改痕迹", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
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
	private String addSign;
	
	/**
	 * The attribute name here is the Chinese text 菜单栏, not the field name menubar. Anything that
	 * looks this attribute up by name must use 菜单栏.
	 */
	@Attribute(name = "菜单栏", caption = "菜单栏", tip = "菜单栏", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String menubar;
	
	/**
	 * Like menubar, this switch is registered under the Chinese text 标题栏 rather than its field
	 * name titlebar. Any lookup by attribute name must use that text.
	 */
	@Attribute(name = "标题栏", caption = "标题栏", tip = "标题栏", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String titlebar;
	
	/**
	 * toolbars and statusbar go back to using their field names as attribute names, unlike the two
	 * preceding bar switches.
	 */
	@Attribute(name = "toolbars", caption = "工具栏", tip = "工具栏", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String toolbars;
	
	@Attribute(name = "statusbar", caption = "状态栏", tip = "状态栏", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String statusbar;
	
	@Attribute(name = "taoHong", caption = "红头", tip = "红头", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String taoHong;

	@Attribute(name = "open", caption = "自动打开", tip = "自动打开", editType = EditType.Selector, childType = ChildType.Choose, dataType = DataType.Select, level = Level.Normal)
	private String open;
	

	/**
	 * Reports the runtime class, so a subclass would be described by its own class rather than
	 * this one.
	 */
	@Override
	public Class getSubClass() {
		return getClass();
	}



	/**
	 * Serialization is delegated to JsonUtil.atts2json with this object and the key basearr, the
	 * field name under which DocumentAttribute holds an instance. Renaming that field without
	 * changing this string would leave the two out of step.
	 */
	@Override
	public String toJson() {
		return JsonUtil.atts2json(this, "basearr");
	}



	/**
	 * The accessors below are plain field reads and writes with no validation, trimming or
	 * defaulting. A null passed to a setter is stored as null, and a getter returns null for any
	 * option that was never set.
	 */
	public String getCnname() {
		return cnname;
	}



	public void setCnname(String cnname) {
		this.cnname = cnname;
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



	public String getPrintdoc() {
		return printdoc;
	}



	public void setPrintdoc(String printdoc) {
		this.printdoc = printdoc;
	}



	public String getCopydoc() {
		return copydoc;
	}



	public void setCopydoc(String copydoc) {
		this.copydoc = copydoc;
	}



	public String getShowRevisions() {
		return showRevisions;
	}



	public void setShowRevisions(String showRevisions) {
		this.showRevisions = showRevisions;
	}



	public String getMarkModify() {
		return markModify;
	}



	public void setMarkModify(String markModify) {
		this.markModify = markModify;
	}



	public String getAcceptAllRevisions() {
		return acceptAllRevisions;
	}



	public void setAcceptAllRevisions(String acceptAllRevisions) {
		this.acceptAllRevisions = acceptAllRevisions;
	}



	public String getAutoAcceptRevisions() {
		return autoAcceptRevisions;
	}



	public void setAutoAcceptRevisions(String autoAcceptRevisions) {
		this.autoAcceptRevisions = autoAcceptRevisions;
	}



	public String getHandDraw() {
		return handDraw;
	}



	public void setHandDraw(String handDraw) {
		this.handDraw = handDraw;
	}



	public String getHandSign() {
		return handSign;
	}



	public void setHandSign(String handSign) {
		this.handSign = handSign;
	}



	public String getAddSign() {
		return addSign;
	}



	public void setAddSign(String addSign) {
		this.addSign = addSign;
	}



	public String getMenubar() {
		return menubar;
	}



	public void setMenubar(String menubar) {
		this.menubar = menubar;
	}



	public String getTitlebar() {
		return titlebar;
	}



	public void setTitlebar(String titlebar) {
		this.titlebar = titlebar;
	}



	public String getToolbars() {
		return toolbars;
	}



	public void setToolbars(String toolbars) {
		this.toolbars = toolbars;
	}



	public String getStatusbar() {
		return statusbar;
	}



	public void setStatusbar(String statusbar) {
		this.statusbar = statusbar;
	}



	public String getTaoHong() {
		return taoHong;
	}



	public void setTaoHong(String taoHong) {
		this.taoHong = taoHong;
	}



	public String getOpen() {
		return open;
	}



	public void setOpen(String open) {
		this.open = open;
	}


}
