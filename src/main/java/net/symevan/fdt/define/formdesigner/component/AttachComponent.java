/*
 * Wraps one AttachAttribute as a form component: build rewinds the parser and hands it to the
 * attribute, and the attribute is exposed under the prefix "zattach", which is also its factory
 * type and field name.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.AttachAttribute;

import org.htmlparser.Parser;

/**
 * 附件组件
 *
 */
public class AttachComponent implements Component {
	private AttachAttribute zattach = new AttachAttribute();
	@Override
	public void build(Object obj,Parser parser) {
		// Rewinding first lets the attribute scan the markup from its start, even if an earlier
		// reader left the parser partway through.
		parser.reset();
		zattach.build(obj,parser);
	}
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return zattach;
	}
	@Override
	public String getComponentAttributePrefix() {		
		return "zattach";
	}
	public AttachAttribute getZattach() {
		return zattach;
	}
	public void setZattach(AttachAttribute zattach) {
		this.zattach = zattach;
	}
}
