/*
 * Label component owning one LabelAttribute, to which build hands the rewound parser; the getters
 * expose it under the prefix "labelAttribute", matching the field name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.LabelAttribute;

import org.htmlparser.Parser;

public class LabelComponent implements Component {
	private LabelAttribute labelAttribute = new LabelAttribute();
	@Override
	public void build(Object obj,Parser parser) {
		// Reset first so the attribute reads from the start of the markup, not where a previous
		// pass stopped.
		parser.reset();
		labelAttribute.build(obj,parser);
	}
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return labelAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "labelAttribute";
	}
	public LabelAttribute getLabelAttribute() {
		return labelAttribute;
	}

	public void setLabelAttribute(LabelAttribute labelAttribute) {
		this.labelAttribute = labelAttribute;
	}	
}
