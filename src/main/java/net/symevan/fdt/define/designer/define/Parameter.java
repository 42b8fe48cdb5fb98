package net.symevan.fdt.define.designer.define;

/**
 * A parameter of a report.
 */
public class Parameter{

}
