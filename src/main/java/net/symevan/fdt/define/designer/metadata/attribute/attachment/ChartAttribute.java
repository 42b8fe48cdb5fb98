package net.symevan.fdt.define.designer.metadata.attribute.attachment;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;

/**
 * 图表定义基类
 */
public abstract class ChartAttribute extends ComponentAbstractDefine {

}
