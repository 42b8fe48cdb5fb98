/*
 * Holds no fields or methods and implements no interface.
 */
package net.symevan.fdt.define.formdesigner.component;

public class DivComponent {

}
