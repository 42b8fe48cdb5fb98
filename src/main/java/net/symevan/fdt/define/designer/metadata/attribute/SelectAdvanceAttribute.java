/*
 * Holds the extra options of a select control: a trigger action chosen by selector and a loading
 * text. toJson passes the object to JsonUtil.atts2json with "special", the name SelectAttribute's
 * annotation gives the field holding it.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.symevan.fdt.define.designer.utils.JsonUtil;

public class SelectAdvanceAttribute extends AbstractDefine {
	
	/**
	 * A Selector of child type TriggerIndex, not the Choose type that the flag fields of the base
	 * options use.
	 */
	@Attribute(name="triggerAction ",caption="输入索引",tip = "输入索引方式",
			editType = EditType.Selector,childType=ChildType.TriggerIndex,
			dataType=DataType.Select,level=Level.Normal)
	private String triggerAction;
	
	
	/**
	 * Free text in a TextEditor with DataType.Suspend, like the cnname fields.
	 */
	@Attribute(name="loadingText ",caption="加载等待信息",tip = "数据加载等待信息",
			editType = EditType.TextEditor,childType=ChildType.Null,
			dataType=DataType.Suspend,level=Level.Normal)
	private String loadingText;
	
	@Override
	public Class getSubClass() {
		return this.getClass();
	}

	@Override
	public String toJson() {
		return 	JsonUtil.atts2json(this,"special");
	}

	public String getTriggerAction() {
		return triggerAction;
	}

	public void setTriggerAction(String triggerAction) {
		this.triggerAction = triggerAction;
	}

	public String getLoadingText() {
		return loadingText;
	}

	public void setLoadingText(String loadingText) {
		this.loadingText = loadingText;
	}
}
