/*
 * Describes one input field in the designer: a base sub-object, a data-type selector, a style
 * sub-object, an expression, and several string settings whose @Attribute has isShow=false. Two
 * accessors do more than read and write. setDatatype either installs an ObjectSelector or, once
 * one is installed, treats a non-empty string as the id of the option to select and resolves it by
 * reflection. getBasearr creates the base object on first use and, before returning it, fills its
 * empty properties from this object's properties of the same name.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.core.Obj2json;
import net.symevan.fdt.define.designer.core.ObjectSelector;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;
import net.sf.cglib.beans.BeanMap;

public class InputAttribute extends ComponentAbstractDefine{

	private static final long serialVersionUID = 1L;
	
	@Attribute(name="base",caption="常规选项",tip="常规选项",editType=EditType.SubObject,childType=ChildType.Null,dataType=DataType.SubObject,level=Level.Normal)
	private FieldBaseAttribute basearr;
	
	@Attribute(name="datatype",caption="数据类型",tip="数据类型",editType=EditType.Selector,childType=ChildType.ColType,dataType=DataType.Select,level=Level.Normal)
	private Object datatype;
	
	@Attribute(name="style",caption="样式",tip="输入域样式",editType=EditType.SubObject,childType=ChildType.Null,dataType=DataType.SubObject,level=Level.Normal)
	private FieldStyleAttribute style;
	
	@Attribute(name="advance",caption="高级表达式",tip="高级表达式",editType=EditType.ExpressionEditor,childType=ChildType.Null,dataType=DataType.ExpressionEditType,level=Level.Normal)
	private String advance;
	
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
	
	/**
	 * Its dotted form supplies the base object's cnname in getBasearr.
	 */
	@Attribute(name="name",caption="数据映射",isShow=false)
	private String name;
	
	@Attribute(name="theoremexpression",caption="公式",isShow=false)
	private String theoremexpression;
	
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
	
	public Object getDatatype() {
		return datatype;
	}

	public void setDatatype(Object datatype) {
		try{
			// A string has effect only once a selector is held. The id is stored first, then the
			// getter matching that id is looked up on the selector's class, and the value it
			// returns becomes curObj.
			if(this.datatype!=null &&this.datatype instanceof ObjectSelector && datatype instanceof String && !"".equals(datatype)){
				((ObjectSelector)this.datatype).setCurObjId((String)datatype);
				Method method = Obj2json.getGetterByPropertyName(this.datatype.getClass(), (String)datatype);
				Object obj = method.invoke(this.datatype);
				((ObjectSelector)this.datatype).setCurObj(obj);
			}else if(datatype!=null && datatype instanceof ObjectSelector){
				this.datatype = datatype;
			}
		
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Fills empty properties of the base attribute from this attribute's own values.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public FieldBaseAttribute getBasearr() {
		// Created lazily, so this getter never returns null and the same base object is kept for
		// later calls.
		if (this.basearr == null) {
			this.basearr = new FieldBaseAttribute();
		}
		BeanMap beanMap = BeanMap.create(basearr);
		BeanMap thisMap = BeanMap.create(this);
		Iterator<String> it = beanMap.keySet().iterator();
		while(it.hasNext()){
			String key = it.next();
			// A value is copied only into base properties that are null or "" and only when this
			// class has a property of the same name, so values already set on the base object are
			// never overwritten.
			if((beanMap.get(key)==null ||beanMap.get(key).equals(""))&&thisMap.containsKey(key)){
				// For cnname, a name with a dot after its first character supplies the text after
				// its last dot: "form.user.age" gives "age". A name like "age" or ".age" falls
				// through and copies this object's cnname instead.
				if(key.equals("cnname")&& this.name!=null && this.name.indexOf(".")>0){
					basearr.setCnname(this.name.substring(this.name.lastIndexOf(".")+1, this.name.length()));
				}else{
					// The copied value may itself be null, leaving the base property empty. The
					// fill runs on every call, so later changes here still reach base properties
					// that remain empty.
					beanMap.put(key, thisMap.get(key));
				}
				
			}
		}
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
