package net.symevan.fdt.define.designer.define;

/**
 * An input of type checkbox.
 */
public class CheckboxInput extends Input{

}
