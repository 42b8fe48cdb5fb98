/*
 * General options of a checkbox group: a display name, three flags (shown in lists, read-only,
 * auto-layout) chosen from the ChildType.Choose options, a data mapping name and a formula. Fields
 * are plain strings set and read through accessors. toJson passes this object with the key
 * "basearr" to JsonUtil.atts2json, the same name under which CheckBoxGroupAttribute holds this
 * object.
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
 * Serialises itself under a fixed key, so the key in toJson must stay equal to the basearr field
 * name of the owning component.
 */
public class CheckBoxGroupBaseAttribute extends AbstractDefine {
	/**
	 * Edited with TextEditor but typed Suspend, the same pairing DocAttribute gives its cnname.
	 */
	@Attribute( name="cnname" , caption ="中文名称" , tip ="中文名称" 
		, editType =EditType.TextEditor 
		, childType = ChildType.Null
		, dataType  = DataType.Suspend
		, level = Level.Normal)
	private String cnname;
	/**
	 * This flag and the next two are strings picked from ChildType.Choose, not booleans; no
	 * conversion happens in this class.
	 */
	@Attribute( name="isInstProcess" , caption ="列表中显示" , tip="是否在列表中显示" 
			, editType =EditType.Selector 
			, childType = ChildType.Choose
			, dataType  = DataType.Select
			, level = Level.Normal)
	private String isInstProcess;
	@Attribute( name="readonly" , caption ="只读" , tip="只读" 
		, editType =EditType.Selector 
		, childType = ChildType.Choose
		, dataType  = DataType.Select
		, level = Level.Normal)
	private String readonly;
	@Attribute( name="layoutAuto" , caption ="自适应布局" , tip="自适应布局" 
		, editType =EditType.Selector 
		, childType = ChildType.Choose
		, dataType  = DataType.Select
		, level = Level.Normal)
	private String layoutAuto;
	/**
	 * Data mapping, edited with NameEditor and typed NameEditType; its JSON key matches the field
	 * name.
	 */
	@Attribute( name="name" , caption ="数据映射" ,tip ="数据映射"
		, editType =EditType.NameEditor 
		, childType = ChildType.Null
		, dataType  = DataType.NameEditType
		, level = Level.Normal)
	private String name;
	/**
	 * The caption calls it a formula and the tip a data source; either way it is one expression
	 * string, edited with the same ExpressionEditor as CheckBoxGroupAttribute.advance.
	 */
	@Attribute( name="theoremexpression" , caption ="公式" , tip ="数据来源" 
			, editType =EditType.ExpressionEditor 
			, childType = ChildType.Null
			, dataType  = DataType.ExpressionEditType
			, level = Level.Normal)
	private String theoremexpression;
	
	
	/**
	 * Passes "basearr" as the key, so a change to it breaks the link with the field name in
	 * CheckBoxGroupAttribute.
	 */
	public String toJson() {
		return JsonUtil.atts2json(this,"basearr");
	}

	public Class getSubClass() {
		return this.getClass();
	}
	public String getCnname() {
		return cnname;
	}
	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public String getIsInstProcess() {
		return isInstProcess;
	}
	public void setIsInstProcess(String isInstProcess) {
		this.isInstProcess = isInstProcess;
	}
	public String getReadonly() {
		return readonly;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTheoremexpression() {
		return theoremexpression;
	}
	public void setTheoremexpression(String theoremexpression) {
		this.theoremexpression = theoremexpression;
	}

	public String getLayoutAuto() {
		return layoutAuto;
	}
	public void setLayoutAuto(String layoutAuto) {
		this.layoutAuto = layoutAuto;
	}
	
}
