/*
 * Maps a parsed HTML tag to the component type string used by ComponentFactory, choosing by the
 * node's class and, for div and input tags, by one attribute.
 */
package net.symevan.fdt.define.formdesigner.utils;

import net.symevan.fdt.define.formdesigner.component.ComponentFactory;

import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.Div;
import org.htmlparser.tags.InputTag;
import org.htmlparser.tags.SelectTag;
import org.htmlparser.tags.TextareaTag;

public class TagType {

    public static String getTagType(TagNode node){
        String type = null;
        // A div carries its type in the cusType attribute, lowercased so "Grid" and "grid" give
        // the same result; without the attribute the result stays null.
        if (node instanceof Div) {
            type = node.getAttribute("cusType");
            if (type != null)
                type = type.toLowerCase();
        } else if (node instanceof InputTag) {
            type = node.getAttribute("type");
            // A missing, empty or exactly "text" type becomes the input component, radio and
            // checkbox are matched in any case, and any other type such as "hidden" is returned
            // unchanged.
            if(type==null||"".equals(type)||"text".equals(type)){
                type = ComponentFactory.COMPONENT_TYPE_INPUT;
            }else if(type.equalsIgnoreCase("radio")){
                type = ComponentFactory.COMPONENT_TYPE_RADIO;
            }else if(type.equalsIgnoreCase("checkbox")){
                type = ComponentFactory.COMPONENT_TYPE_CHECKBOX;
            }
        } else if (node instanceof SelectTag) {
            type = ComponentFactory.COMPONENT_TYPE_SELECT;
        } else if(node instanceof TextareaTag){
            type = ComponentFactory.COMPONENT_TYPE_TEXTAREA;
        }
        // Null when the node is none of the four handled tag classes.
        return type;
    }
}
