/*
 * Single radio-button component holding one RadioAttribute; build rewinds the parser and
 * delegates, and the attribute is published under the prefix "radioAttribute", the field's name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.RadioAttribute;

import org.htmlparser.Parser;

public class RadioComponent implements Component {
	private RadioAttribute radioAttribute = new RadioAttribute();	
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return radioAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "radioAttribute";
	}
	@Override
	public void build(Object obj,Parser parser) {
		// Rewind first so the attribute's scan covers the whole markup.
		parser.reset();
		radioAttribute.build(obj,parser);	
	}
	public RadioAttribute getRadioAttribute() {
		return radioAttribute;
	}

	public void setRadioAttribute(RadioAttribute radioAttribute) {
		this.radioAttribute = radioAttribute;
	}	
}
