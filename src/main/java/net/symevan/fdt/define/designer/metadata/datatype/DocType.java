/*
 * Subclass of BaseFiledType whose getSubClass override likewise returns the object's runtime
 * class.
 */
package net.symevan.fdt.define.designer.metadata.datatype;

public class DocType extends BaseFiledType {
	@Override
	public Class getSubClass() {
		return getClass();
	}
}
