/*
 * An enum with no constants, so values() is empty.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

public enum Rules {
	
}
