/*
 * getSubClass returns the runtime class of whatever object it is called on.
 */
package net.symevan.fdt.define.designer.metadata.datatype;

import net.symevan.fdt.define.designer.core.AbstractDefine;

public class BaseFiledType extends AbstractDefine {
	public Class getSubClass() {
		return getClass();
	}
}
