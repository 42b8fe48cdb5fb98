/*
 * Multiple-select component holding one MultipleComboAttribute; build passes the parser straight
 * through and the attribute is published under "zmultipleselect".
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.MultipleComboAttribute;

import org.htmlparser.Parser;

public class MultipleComboComponent implements Component {	
	private MultipleComboAttribute multipleComboAttribute = new MultipleComboAttribute();
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return multipleComboAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {
		// The prefix follows the factory type and the getZmultipleselect/setZmultipleselect
		// accessors, not the field name.
		return "zmultipleselect";
	}
	@Override
	public void build(Object obj,Parser parser) {
		// No parser reset, so reading starts from the parser's current position.
		multipleComboAttribute.build(obj,parser);
	}
	public MultipleComboAttribute getZmultipleselect() {
		return multipleComboAttribute;
	}
	public void setZmultipleselect(
			MultipleComboAttribute multipleComboAttribute) {
		this.multipleComboAttribute = multipleComboAttribute;
	}
	
}
