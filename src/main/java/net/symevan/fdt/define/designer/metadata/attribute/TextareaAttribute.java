/*
 * Describes the designer-editable properties of a textarea cell. Each annotated field carries
 * editor metadata: caption, tip, editor type and data type. Fields marked isShow = false are
 * hidden flat strings that getBasearr copies, by matching property name, into a lazily created
 * FieldBaseAttribute. setDatatype treats its argument in one of two ways: as a replacement
 * ObjectSelector, or as a String id that picks a property of the selector already held. A selector
 * must therefore be set before any String id has an effect.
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

public class TextareaAttribute extends ComponentAbstractDefine {
	@Attribute(name = "base", caption = "常规选项", tip = "常规选项", editType = EditType.SubObject, childType = ChildType.Null, dataType = DataType.SubObject, level = Level.Normal)
	private FieldBaseAttribute basearr;

	/**
	 * Declared as Object because setDatatype receives either a whole ObjectSelector or a String
	 * id. The setter only ever stores a selector here.
	 */
	@Attribute(name = "datatype", caption = "数据类型", tip = "单元格的数据类型", editType = EditType.Selector, childType = ChildType.TextareaType, dataType = DataType.Select, level = Level.Normal)
	private Object datatype;


	@Attribute(name = "style", caption = "样式", tip = "单元格的样式", editType = EditType.SubObject, childType = ChildType.Null, dataType = DataType.SubObject, level = Level.Normal)
	private CellStyleAttribute style;

	@Attribute(name = "advance", caption = "高级表达式", tip = "高级表达式", editType = EditType.ExpressionEditor, childType = ChildType.Null, dataType = DataType.ExpressionEditType, level = Level.Normal)
	private String advance;

	/**
	 * The hidden string properties from here on are not shown in the editor. Any of them whose
	 * name matches a FieldBaseAttribute property is copied into the base attribute by getBasearr
	 * when that property is empty.
	 */
	@Attribute(name = "defaultText", caption = "默认值", isShow = false)
	private String defaultText;

	@Attribute(name = "disabled", caption = "禁用", isShow = false)
	private String disabled;

	@Attribute(name = "cnname", caption = "中文名称",  isShow = false)
	private String cnname;

	@Attribute(name = "isInstProcess", caption = "是否是标题", isShow = false)
	private String isInstProcess;
	@Attribute(name = "readonly", caption = "只读", isShow = false)
	private String readonly;
	@Attribute(name = "size", caption = "长度", isShow = false)
	private String size;
	@Attribute(name = "name", caption = "数据映射",  isShow = false)
	private String name;
	@Attribute(name ="theoremexpression", caption = "公式",isShow = false)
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

	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}

	public CellStyleAttribute getStyle() {
		return style;
	}

	public void setStyle(CellStyleAttribute style) {
		this.style = style;
	}

	public Object getDatatype() {
		return datatype;
	}

	public void setDatatype(Object datatype) {
		try {
			// First case: a selector is already held and the argument is a non-empty String. The
			// string becomes the selector's current id, and the value returned by the matching
			// getter becomes its current object. Otherwise a non-null ObjectSelector replaces the
			// held one. Null, an empty string, or a String that arrives before any selector is set
			// is ignored.
			if (this.datatype != null
					&& this.datatype instanceof ObjectSelector
					&& datatype instanceof String && !"".equals(datatype)) {
				((ObjectSelector) this.datatype).setCurObjId((String) datatype);
				Method method = Obj2json.getGetterByPropertyName(
						this.datatype.getClass(), (String) datatype);
				// The getter is invoked on the selector with no arguments. If the call throws, the
				// exception is printed and swallowed. The id set just above stays in place while
				// the current object keeps its previous value.
				Object obj = method.invoke(this.datatype);
				((ObjectSelector) this.datatype).setCurObj(obj);
			} else if (datatype != null && datatype instanceof ObjectSelector) {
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
	 * Returns the runtime class, so a subclass reports itself rather than TextareaAttribute.
	 */
	public Class getSubClass() {
		return getClass();
	}

	// Fills empty properties of the base attribute from this object's properties of the same name
	public FieldBaseAttribute getBasearr() {
		// Creating the base object on first access means this getter never returns null.
		if (this.basearr == null) {
			this.basearr = new FieldBaseAttribute();
		}
		// BeanMap exposes both beans as property-name maps. A put on beanMap writes through the
		// setter into basearr.
		BeanMap beanMap = BeanMap.create(this.basearr);
		BeanMap thisMap = BeanMap.create(this);
		for (Iterator i = beanMap.keySet().iterator(); i.hasNext();) {
			String propertyName = (String) i.next();
			// Only properties that are null or "" in the base, and that also exist on this object,
			// are filled. Non-empty values already in the base are kept.
			if ((beanMap.get(propertyName) == null || beanMap.get(propertyName).equals(""))
					&& thisMap.containsKey(propertyName))
				if(propertyName.equals("cnname")&&name!=null&&name.indexOf(".")>0){
					this.basearr.setCnname(name.substring(name.lastIndexOf(".")+1,name.length()));
				}else{
				// Copies this object's value even when it is itself null, so the base property may
				// stay empty.
				beanMap.put(propertyName, thisMap.get(propertyName));
				}
		}

		return this.basearr;
	}

	public void setBasearr(FieldBaseAttribute basearr) {
		this.basearr = basearr;
	}

	public String getCnname() {
		return cnname;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

}
