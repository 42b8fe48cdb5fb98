/*
 * AbstractAccessor reads the form and request in update and toJson, so set both before calling
 * either.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import net.symevan.fdt.define.designer.core.AccessorRequest;
import net.symevan.fdt.define.formdesigner.model.Form;

/**
 * 属性访问器
 *
 */
public interface Accessor {
	public void update();
	public String toJson();
	public void setForm(Form form);
	public void setRequest(AccessorRequest request);
}
