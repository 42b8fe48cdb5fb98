/*
 * An enum with one constant, Normal; it does not implement Type.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

public enum Level {
	//黙认分组级别
	 Normal  

}
