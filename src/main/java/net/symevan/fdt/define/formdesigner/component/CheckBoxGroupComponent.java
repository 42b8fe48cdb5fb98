/*
 * Checkbox-group component holding one CheckBoxGroupAttribute, exposed under the prefix
 * "checkboxlist", the same string as its factory type and field name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.CheckBoxGroupAttribute;

import org.htmlparser.Parser;

public class CheckBoxGroupComponent implements Component {
	private CheckBoxGroupAttribute checkboxlist = new CheckBoxGroupAttribute();
	
	public ComponentAbstractDefine getComponentAttribute() {
		return checkboxlist;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "checkboxlist";
	}
	@Override
	public void build(Object obj,Parser parser) {
		// No reset here, unlike the single checkbox: the attribute reads from wherever the parser
		// currently stands.
		checkboxlist.build(obj,parser);	
	}
	public CheckBoxGroupAttribute getCheckboxlist() {
		return checkboxlist;
	}

	public void setCheckboxlist(CheckBoxGroupAttribute checkboxlist) {
		this.checkboxlist = checkboxlist;
	}

}
