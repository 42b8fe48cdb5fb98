/*
 * Describes a select drop-down control as general options, extra options and an expression string,
 * plus flat legacy fields marked isShow=false. getBasearr creates the SelectBaseAttribute on
 * demand and, on each call, fills its empty properties from legacy fields of the same name. Six of
 * those names (cnname, isInstProcess, readonly, size, name and theoremexpression) match fields
 * SelectBaseAttribute declares.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import java.util.Iterator;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.sf.cglib.beans.BeanMap;

/**
 * 下拉框定义类
 */
public class SelectAttribute extends ComponentAbstractDefine {
	
	@Attribute(name="basearr",caption="常规选项",tip = "常规选项",
			editType = EditType.SubObject,childType=ChildType.Null,
			dataType=DataType.SubObject,level=Level.Normal)
	private SelectBaseAttribute basearr;
	
	/**
	 * Extra options sub-object; its toJson uses the name special, matching this annotation.
	 */
	@Attribute(name="special",caption="其它选项",tip = "其它选项设置",
			editType = EditType.SubObject,childType=ChildType.Null,
			dataType=DataType.SubObject,level=Level.Normal)
	private SelectAdvanceAttribute special;
	
	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", 
			editType = EditType.ExpressionEditor,childType=ChildType.Null, 
			dataType=DataType.ExpressionEditType , level=Level.Normal)
	private String advance;
	
	
	//临时属性#####################
	@Attribute(name="cnname",caption="中文名称",isShow=false)
	private String cnname;
	
	@Attribute(name="isInstProcess",caption="列表中显示",isShow=false)
	private String isInstProcess;
	
	@Attribute(name="readonly",caption="只读",isShow=false)
	private String readonly;
	
	@Attribute(name="size",caption="宽度",isShow=false)
	private String size;

	@Attribute(name="name",caption="数据映射",isShow=false)
	private String name;

	@Attribute(name="theoremexpression",caption="公式",isShow=false)
	private String theoremexpression;	
	
	/**
	 * SelectBaseAttribute itself declares no selecttype field, so the backfill in getBasearr has
	 * no target for this value.
	 */
	@Attribute(name="selecttype",caption="兼容旧数据",isShow=false)
	private String selecttype;

	//##################end	
	
	public String getSelecttype() {
		return selecttype;
	}

	public void setSelecttype(String selecttype) {
		this.selecttype = selecttype;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getTheoremexpression() {
		return theoremexpression;
	}

	public void setTheoremexpression(String theoremexpression) {
		this.theoremexpression = theoremexpression;
	}	
	


	@Override
	public Class getSubClass() {
		return this.getClass();
	}

	/**
	 * The same backfill as the label control: values already set in basearr are kept and only null
	 * or "" properties are refilled. A sub-object passed to setBasearr still picks up the legacy
	 * values on the next call.
	 */
	@Override
	public SelectBaseAttribute getBasearr() {
		if (this.basearr == null) {
			this.basearr = new SelectBaseAttribute();
		}
		//兼容旧数据######
		BeanMap beanMap = BeanMap.create(basearr);
		BeanMap thisMap = BeanMap.create(this);
		for (Iterator<String> it = beanMap.keySet().iterator(); it.hasNext();) {
		    String key = it.next();
		    // put on beanMap writes through SelectBaseAttribute's setter; a null legacy value just
		    // writes null back.
		    if((beanMap.get(key) == null || beanMap.get(key).equals(""))&&thisMap.containsKey(key)){
		    	// cnname comes from name instead when name has a dot past index 0:
		    	// "order.items.goodsName" gives "goodsName", while "goodsName" with no dot copies
		    	// the legacy cnname as it is.
		    	if(key.equals("cnname")&&this.name!=null&&this.name.indexOf(".")>0){
		    		this.basearr.setCnname(name.substring(name.lastIndexOf(".")+1 , name.length()));
		    	}else{
		    		beanMap.put(key, thisMap.get(key));
		    	}
		    }
		}
		//####旧数据兼容结束
		return basearr;
	}

	public void setBasearr(SelectBaseAttribute basearr) {
		this.basearr = basearr;
	}

	public SelectAdvanceAttribute getSpecial() {
		return special;
	}

	public void setSpecial(SelectAdvanceAttribute special) {
		this.special = special;
	}

	@Override
	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}
	
}
