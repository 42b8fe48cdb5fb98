package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.InputAttribute;

import org.htmlparser.Parser;

/**
 * Wraps an InputAttribute for the form designer, naming the field that property paths start with.
 */
public class InputComponent implements Component {
	/**
	 * The prefix "inputAttribute" matches this field name; keep them in step.
	 */
	private InputAttribute inputAttribute = new InputAttribute();
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return inputAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "inputAttribute";
	}
	@Override
	public void build(Object obj,Parser parser) {
		// Rewinds the parser so the input attribute parses the whole page.
		parser.reset();
		inputAttribute.build(obj,parser);
	}
	/**
	 * Returns the same object as getComponentAttribute, typed as InputAttribute.
	 */
	public InputAttribute getInputAttribute() {
		return inputAttribute;
	}
}
