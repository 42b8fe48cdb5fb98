/*
 * Component contract: besides DefineAble's build, each returns its attribute definition and a
 * prefix string for it.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.core.DefineAble;

public interface Component extends DefineAble{
	public ComponentAbstractDefine getComponentAttribute();
	public String getComponentAttributePrefix();
}
