/*
 * Document-body component owning one DocumentAttribute; build rewinds the parser and delegates,
 * and the attribute is exposed under the prefix "zdocument", which is also its factory type and
 * field name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.document.DocumentAttribute;

import org.htmlparser.Parser;

/**
 * 正文组件
 *
 */
public class DocComponent implements Component {
	private DocumentAttribute zdocument = new DocumentAttribute();
	@Override
	public void build(Object obj,Parser parser) {
		// Rewinds so parsing starts at the top of the markup regardless of earlier readers.
		parser.reset();
		zdocument.build(obj,parser);
	}
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return zdocument;
	}
	@Override
	public String getComponentAttributePrefix() {		
		return "zdocument";
	}
	public DocumentAttribute getZdocument() {
		return zdocument;
	}
	public void setZdocument(DocumentAttribute zdocument) {
		this.zdocument = zdocument;
	}
}
