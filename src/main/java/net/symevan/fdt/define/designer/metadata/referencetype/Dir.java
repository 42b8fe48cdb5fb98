/*
 * Declares no constants, so Dir.values() returns an empty array.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

public enum Dir {
	
	;
	
}
