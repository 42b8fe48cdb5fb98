/*
 * Checked exception with an optional message and no further state.
 */
package net.symevan.fdt.define.designer;

public class AttributeNotFoundException extends Exception{

    public AttributeNotFoundException(){}
    
    public AttributeNotFoundException(String s) {
        super(s);
    }
}
