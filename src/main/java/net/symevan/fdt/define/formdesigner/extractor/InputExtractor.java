/*
 * Extracts input tags and maps their type attribute onto component types.
 */
package net.symevan.fdt.define.formdesigner.extractor;

import java.util.List;
import java.util.Map;

import net.symevan.fdt.define.formdesigner.component.Component;
import net.symevan.fdt.define.formdesigner.component.ComponentFactory;

import org.htmlparser.Parser;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.Html;
import org.htmlparser.tags.InputTag;

public class InputExtractor extends AbstractExtractor {

	@SuppressWarnings("unchecked")
	public Map<String, Component> extract(Parser parser) {
		return extract(InputTag.class, parser);
	}

	public Map<String, TagNode> extractRawTag(Html htmlTag) {
		return extractRawTag(InputTag.class, htmlTag);
	}
	public List<TagNode> extractRawTagList(Html htmlTag) {
		return extractRawTagList(InputTag.class, htmlTag);
	}
	@Override
	public String getComponentType(TagNode tag) {
		// A missing or empty type, or exactly lower-case "text", becomes the input component type.
		// Radio and checkbox, in any case, become their own constants. Any other value passes
		// through unchanged, such as "TEXT" or "hidden", and ComponentFactory decides whether it
		// yields a component.
		String type = tag.getAttribute("type");
		if (type == null || "".equals(type) || "text".equals(type)) {
          type = ComponentFactory.COMPONENT_TYPE_INPUT;
        } else if (type.equalsIgnoreCase("radio")) {
        	type = ComponentFactory.COMPONENT_TYPE_RADIO;
        } else if (type.equalsIgnoreCase("checkbox")) {
        	type = ComponentFactory.COMPONENT_TYPE_CHECKBOX;
        }
		return type;
	}

}
