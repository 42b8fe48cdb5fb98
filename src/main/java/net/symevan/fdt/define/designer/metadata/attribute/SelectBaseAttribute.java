/*
 * Holds the general options of a select control: display name, list and read-only flags, width,
 * data mapping name and formula, each annotated with its editor and data type.
 * SelectAttribute.getBasearr creates this object when it is missing and backfills its empty
 * properties from legacy fields of the same names, so renaming a property here breaks that match.
 * toJson passes the object to JsonUtil.atts2json with "basearr", the name SelectAttribute's
 * annotation gives this sub-object.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

public class SelectBaseAttribute extends AbstractDefine {
	
	@Attribute(name="cnname",caption="中文名称",tip = "中文名称",
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType=DataType.Suspend,level=Level.Normal)
	private String cnname;
	
	/**
	 * isInstProcess and readonly share the Selector editor with ChildType.Choose and
	 * DataType.Select.
	 */
	@Attribute(name="isInstProcess",caption="列表中显示",tip = "是否在列表中显示",
			editType = EditType.Selector,childType=ChildType.Choose,
			dataType=DataType.Select,level=Level.Normal)
	private String isInstProcess;
	
	@Attribute(name="readonly",caption="只读",tip = "只读",
			editType = EditType.Selector,childType=ChildType.Choose,
			dataType=DataType.Select,level=Level.Normal)
	private String readonly;
	
	/**
	 * Width is held as a String but tagged DataType.IntegerType, the only field here with that
	 * data type.
	 */
	@Attribute(name="size",caption="宽度",tip = "宽度",
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType=DataType.IntegerType,level=Level.Normal)
	private String size;
	
	/**
	 * Edited with NameEditor; SelectAttribute derives cnname from its own legacy name field, not
	 * from this one.
	 */
	@Attribute(name="name",caption="数据映射",tip = "数据映射",
			editType = EditType.NameEditor,childType=ChildType.Null,
			dataType=DataType.NameEditType,level=Level.Normal)
	private String name;
	
	@Attribute(name="theoremexpression",caption="公式",tip = "数据来源",
			editType = EditType.ExpressionEditor,childType=ChildType.Null,
			dataType=DataType.ExpressionEditType,level=Level.Normal)
	private String theoremexpression;
	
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

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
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
	/**
	 * Returns the runtime class of the instance.
	 */
	@Override
	public Class getSubClass() {
		return this.getClass();
	}

	@Override
	public String toJson() {
		return 	JsonUtil.atts2json(this,"basearr"); 
	}

}
