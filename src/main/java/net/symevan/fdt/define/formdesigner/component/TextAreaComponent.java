/*
 * Textarea component holding one TextareaAttribute; build rewinds the parser before delegating,
 * and the attribute is published under "textareaAttribute", its field name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.TextareaAttribute;

import org.htmlparser.Parser;

public class TextAreaComponent implements Component {
	private TextareaAttribute textareaAttribute = new TextareaAttribute();	
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return textareaAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "textareaAttribute";
	}
	@Override
	public void build(Object obj,Parser parser) {
		// Reset so parsing is not affected by where an earlier reader left the parser.
		parser.reset();
		textareaAttribute.build(obj,parser);	
	}
	public TextareaAttribute getTextareaAttribute() {
		return textareaAttribute;
	}

	/**
	 * Also swaps what getComponentAttribute returns, since both read this field.
	 */
	public void setTextareaAttribute(TextareaAttribute textareaAttribute) {
		this.textareaAttribute = textareaAttribute;
	}	
}
