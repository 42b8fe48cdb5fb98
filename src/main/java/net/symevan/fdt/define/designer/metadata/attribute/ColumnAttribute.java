/*
 * Column definition with no fields; it only reports its runtime class and inherits all else from
 * AbstractDefine.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;

public class ColumnAttribute extends AbstractDefine {
	
	@Override
	public Class getSubClass() {
		return this.getClass();
	}

}
