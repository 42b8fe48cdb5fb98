/*
 * Contract for objects that render themselves as JSON and as HTML.
 */
package net.symevan.fdt.define.designer.core;

public interface Transform {
	String obj2json();
	String obj2html();
}
