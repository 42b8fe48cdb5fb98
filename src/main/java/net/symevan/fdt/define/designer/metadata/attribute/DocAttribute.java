/*
 * Configures a document component as a name plus two nested objects, basic properties and display
 * style, each annotated for the property page. It has no general options object and no advanced
 * expression, so both getters for those return null.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

public class DocAttribute extends ComponentAbstractDefine {

	private static final long serialVersionUID = 1L;
	/**
	 * Same TextEditor and Suspend pairing as CheckBoxGroupBaseAttribute.cnname, but held directly
	 * on the component rather than in a nested object.
	 */
	@Attribute ( name ="cnname" , caption ="中文名称" , tip ="中文名称" 
			, editType =EditType.TextEditor 
			, childType = ChildType.Null
			, dataType  = DataType.Suspend
			, level = Level.Normal)
	private String cnname;
	/**
	 * Both nested objects are SubObject for editor and data type, so each shows as its own group
	 * of properties.
	 */
	@Attribute ( name ="docbasic" , caption ="基本属性" , tip ="基本属性" 
		, editType =EditType.SubObject 
		, childType = ChildType.Null
		, dataType  = DataType.SubObject
		, level = Level.Normal)
	private DocBasicAttribute docbasic;
	@Attribute ( name ="style" , caption ="显示样式" , tip ="显示样式" 
			, editType =EditType.SubObject 
			, childType = ChildType.Null
			, dataType  = DataType.SubObject
			, level = Level.Normal)
	private DocStyleAttribute style;

	/**
	 * Always returns null, as this component has no basearr field; callers must allow for a
	 * missing general options object.
	 */
	public FieldBaseAttribute getBasearr() {
		return null;
	}

	/**
	 * Also always null, since no advanced expression field exists here.
	 */
	@Override
	public String getAdvance() {
		return null;
	}
	public Class getSubClass() {
		return this.getClass();
	}
	public String getCnname() {
		return cnname;
	}
	public DocBasicAttribute getDocbasic() {
		return docbasic;
	}
	public DocStyleAttribute getStyle() {
		return style;
	}
	public void setCnname(String cnname) {
		this.cnname = cnname;
	}
	public void setDocbasic(DocBasicAttribute docbasic) {
		this.docbasic = docbasic;
	}
	public void setStyle(DocStyleAttribute style) {
		this.style = style;
	}
	
	
}
