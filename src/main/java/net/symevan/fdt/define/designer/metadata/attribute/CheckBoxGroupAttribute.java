/*
 * Configures a checkbox group component as two nested option objects, general options and layout,
 * plus one expression string. Both nested objects are marked SubObject for editor and data type,
 * so the property page treats each as its own set of properties. The class defines no toJson, so
 * serialisation is inherited.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

/**
 * 复选框
 *
 */
public class CheckBoxGroupAttribute extends ComponentAbstractDefine {
	/**
	 * Its JSON key "basearr" is the same key CheckBoxGroupBaseAttribute.toJson passes to
	 * JsonUtil.atts2json.
	 */
	@Attribute ( name ="basearr" , caption ="常规选项" , tip = "常规选项" 
		, editType = EditType.SubObject 
		, childType = ChildType.Null 
		, dataType = DataType.SubObject
		, level = Level.Normal)
	private CheckBoxGroupBaseAttribute basearr;	
	@Attribute( name="groupLayout" , caption ="布局样式" , tip="布局样式" 
			, editType =EditType.SubObject 
			, childType = ChildType.Null
			, dataType = DataType.SubObject
			, level = Level.Normal)
	private GroupLayoutAttribute groupLayout;
	/**
	 * Stored as a plain string and returned as is by getAdvance, whereas DocAttribute.getAdvance
	 * always returns null.
	 */
	@Attribute(name ="advance" , caption ="高级表达式" , tip="高级表达式" 
		, editType =EditType.ExpressionEditor
		, childType = ChildType.Null
		, dataType = DataType.ExpressionEditType
		, level = Level.Normal)
	private String advance;
	public String getAdvance() {
		return advance;
	}
	public void setAdvance(String advance) {
		this.advance = advance;
	}
	public GroupLayoutAttribute getGroupLayout() {
		return groupLayout;
	}
	public void setGroupLayout(GroupLayoutAttribute groupLayout) {
		this.groupLayout = groupLayout;
	}
	public CheckBoxGroupBaseAttribute getBasearr() {
		return basearr;
	}

	/**
	 * Returns the runtime class of the instance, matching the other attribute classes.
	 */
	public Class getSubClass() {
		return this.getClass();
	}
	public void setBasearr(CheckBoxGroupBaseAttribute basearr) {
		this.basearr = basearr;
	}	
	
	
	
}
