/*
 * Style definition with no fields; it only reports its runtime class through getSubClass.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;

/**
 * 文本输入框样式定义类
 *
 */
public class StyleAttribute extends AbstractDefine {

	@Override
	public Class getSubClass() {
		return this.getClass();
	}
}
