package net.symevan.fdt.define.designer.define;

/**
 * An input of type radio.
 */
public class RadioInput extends Input{

}
