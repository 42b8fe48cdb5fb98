package net.symevan.fdt.define.designer.metadata.referencetype;

/**
 * 文字对象与文字排列方式 bottom baseline left middle right texttop top absbottom
 * absmiddle
 * 
 */
public enum ObjectAlign {
	/**
	 * The constant names are used as they stand. Reordering them changes ordinal() and the order
	 * of values().
	 */
	left, right, top, texttop, middle, absmiddle, baseline, bottom, absbottom;
}
