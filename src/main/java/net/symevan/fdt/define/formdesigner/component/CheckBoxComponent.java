/*
 * Checkbox form component that owns one CheckboxAttribute, rewinds the parser before letting it
 * build, and exposes it under the prefix "checkboxAttribute", the field's own name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.CheckboxAttribute;

import org.htmlparser.Parser;

public class CheckBoxComponent implements Component {
	private CheckboxAttribute checkboxAttribute = new CheckboxAttribute();	
	public void build(Object obj,Parser parser) {
		// Reset before delegating so the attribute sees the parser from the beginning of the
		// markup.
		parser.reset();
		checkboxAttribute.build(obj,parser);
	}

	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return checkboxAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "checkboxAttribute";
	}
	public CheckboxAttribute getCheckboxAttribute() {
		return checkboxAttribute;
	}

	public void setCheckboxAttribute(CheckboxAttribute checkboxAttribute) {
		this.checkboxAttribute = checkboxAttribute;
	}

}
