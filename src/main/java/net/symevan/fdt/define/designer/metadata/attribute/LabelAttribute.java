/*
 * Describes a label control for the form designer as annotated properties: a general options
 * sub-object, a style sub-object, an expression string, and flat legacy fields marked
 * isShow=false. getBasearr connects the two. It creates the general sub-object on demand and fills
 * its empty properties from legacy fields of the same name, so data saved in the flat layout still
 * shows up in the general options.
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
 * 标签控件类
 */
public class LabelAttribute extends ComponentAbstractDefine {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null until getBasearr creates it, so read it through that getter rather than the
	 * field.
	 */
	@Attribute(name = "base",caption="常规选项",tip = "常规选项",
			editType = EditType.SubObject,childType=ChildType.Null,
			dataType=DataType.SubObject,level=Level.Normal)
	private FieldBaseAttribute basearr;
	
	@Attribute(name = "style", caption = "样式", tip = "输入域样式",
			editType = EditType.SubObject,childType=ChildType.Null,
			dataType=DataType.SubObject,level=Level.Normal)
	private FieldStyleAttribute style;
	
	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", 
			editType = EditType.ExpressionEditor,childType=ChildType.Null, 
			dataType=DataType.ExpressionEditType , level=Level.Normal)
	private String advance;
	
	//临时属性#####################
	@Attribute(name="cnname",caption="中文名称",isShow=false)
	private String cnname;
	
	@Attribute(name="isInstProcess",caption="是否是标题",isShow=false)
	private String isInstProcess;
	
	@Attribute(name="readonly",caption="只读",isShow=false)
	private String readonly;
	
	@Attribute(name="disabled",caption="禁用",isShow=false)
	private String disabled;
	
	@Attribute(name="defaultText",caption="默认值",isShow=false)
	private String defaultText;
	
	@Attribute(name="size",caption="长度",isShow=false)
	private String size;
	
	@Attribute(name="name",caption="数据映射",isShow=false)
	private String name;
	
	@Attribute(name="theoremexpression",caption="公式",isShow=false)
	private String theoremexpression;
	
	//##################end	
	
	public String getDefaultText() {
		return defaultText;
	}

	public void setDefaultText(String defaultText) {
		this.defaultText = defaultText;
	}
	

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}
	
	public String getIsInstProcess() {
		return isInstProcess;
	}

	public void setIsInstProcess(String isInstProcess) {
		this.isInstProcess = isInstProcess;
	}
	
	public String getCnname() {
		return cnname;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}
	
	@Override
	public Class getSubClass() {
		return this.getClass();
	}

	/**
	 * The backfill runs on every call, not only the first. A basearr property that is null or ""
	 * is refilled from this object's property of the same name, and values already set in basearr
	 * are never overwritten.
	 */
	@Override
	public FieldBaseAttribute getBasearr() {
		if (this.basearr == null) {
			this.basearr = new FieldBaseAttribute();
		}
		//兼容旧数据######
		BeanMap beanMap = BeanMap.create(basearr);
		BeanMap thisMap = BeanMap.create(this);
		for (Iterator<String> it = beanMap.keySet().iterator(); it.hasNext();) {
		    String key = it.next();
		    // A property is copied only when it is empty in basearr and this object has a property
		    // with the same key; a non-String value never equals "", so only null counts for it.
		    if((beanMap.get(key) == null || beanMap.get(key).equals(""))&&thisMap.containsKey(key)){
		    	// For cnname, the value is derived from name when name has a dot after index 0.
		    	// For example, "form.user.title" has its last dot at 9, giving "title". A name
		    	// ending in a dot gives "", and ".title" has indexOf 0 and takes the plain copy.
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

	public void setBasearr(FieldBaseAttribute basearr) {
		this.basearr = basearr;
	}

	public FieldStyleAttribute getStyle() {
		return style;
	}

	public void setStyle(FieldStyleAttribute style) {
		this.style = style;
	}

	@Override
	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}


	public String getTheoremexpression() {
		return theoremexpression;
	}

	public void setTheoremexpression(String theoremexpression) {
		this.theoremexpression = theoremexpression;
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
	
	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}
}
