/*
 * Definition with no attributes of its own; it only reports its runtime class.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;

public class GroupAttribute extends AbstractDefine {

	@Override
	public Class getSubClass() {
		return this.getClass();
	}

}
