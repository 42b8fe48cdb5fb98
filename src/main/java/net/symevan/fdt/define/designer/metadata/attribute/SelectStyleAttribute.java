/*
 * Style options of a select control with no properties of its own; toJson passes this object to
 * JsonUtil.atts2json with the name selectStyle.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.utils.JsonUtil;

public class SelectStyleAttribute extends AbstractDefine {
	
	@Override
	public Class getSubClass() {
		return this.getClass();
	}
	@Override
	public String toJson() {
		return 	JsonUtil.atts2json(this,"selectStyle"); 
	}

}
