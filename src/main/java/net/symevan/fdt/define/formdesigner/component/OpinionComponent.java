/*
 * Opinion component backed by one OptionAttribute: build rewinds the parser and delegates to it,
 * and both getComponentAttribute and getOpinionAttribute return that same object.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.option.OptionAttribute;

import org.htmlparser.Parser;

public class OpinionComponent implements Component {
	/**
	 * The prefix "opinionAttribute" matches this field and its accessors; keep them in step.
	 */
	private OptionAttribute opinionAttribute = new OptionAttribute();
	@Override
	public void build(Object obj,Parser parser) {
		// Reset before delegating so the attribute starts at the beginning of the markup.
		parser.reset();
		opinionAttribute.build(obj,parser);
	}
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return opinionAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {		
		return "opinionAttribute";
	}
	public OptionAttribute getOpinionAttribute() {
		return opinionAttribute;
	}
	/**
	 * Replacing the attribute also changes what getComponentAttribute returns, since both read
	 * this field.
	 */
	public void setOpinionAttribute(OptionAttribute opinionAttribute) {
		this.opinionAttribute = opinionAttribute;
	}
	
}
