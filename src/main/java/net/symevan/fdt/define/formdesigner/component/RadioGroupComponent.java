/*
 * Radio-group component holding one RadioGroupAttribute, exposed under "radiolist", the same
 * string as its factory type and field name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.RadioGroupAttribute;

import org.htmlparser.Parser;

public class RadioGroupComponent implements Component {
	private RadioGroupAttribute radiolist = new RadioGroupAttribute();

	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return radiolist;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "radiolist";
	}
	@Override
	public void build(Object obj,Parser parser) {
		// The parser is passed on without a reset, unlike the single radio, so the attribute reads
		// from its current position.
		radiolist.build(obj,parser);
	}
	public RadioGroupAttribute getRadiolist() {
		return radiolist;
	}
	public void setRadiolist(RadioGroupAttribute radiolist) {
		this.radiolist = radiolist;
	}	
}
