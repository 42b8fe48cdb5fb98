/*
 * Drop-down component holding one SelectAttribute; build rewinds the parser before delegating, and
 * the attribute is published under "selectAttribute", its field name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.SelectAttribute;

import org.htmlparser.Parser;

public class SelectComponent implements Component {
	private SelectAttribute selectAttribute = new SelectAttribute();
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return selectAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "selectAttribute";
	}
	@Override
	public void build(Object obj,Parser parser) {
		// Rewind so the attribute reads the markup from the start.
		parser.reset();
		selectAttribute.build(obj,parser);
	}
	public SelectAttribute getSelectAttribute() {
		return selectAttribute;
	}

	public void setSelectAttribute(SelectAttribute selectAttribute) {
		this.selectAttribute = selectAttribute;
	}
}
