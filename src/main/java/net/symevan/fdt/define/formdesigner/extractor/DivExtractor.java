/*
 * Extracts div tags that carry a cusType attribute and uses that attribute, lower-cased, as the
 * component type.
 */
package net.symevan.fdt.define.formdesigner.extractor;

import java.util.List;
import java.util.Map;

import net.symevan.fdt.define.formdesigner.component.Component;

import org.htmlparser.Parser;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.Div;
import org.htmlparser.tags.Html;

public class DivExtractor extends AbstractExtractor {

	@SuppressWarnings("unchecked")
	public Map<String, Component> extract(Parser parser) {
		return extract(Div.class,parser);
	}

	public Map<String, TagNode> extractRawTag(Html htmlTag) {
		return extractRawTag(Div.class,htmlTag);
	}
	public List<TagNode> extractRawTagList(Html htmlTag) {
		return extractRawTagList(Div.class,htmlTag);
	}
	@Override
	public String getComponentType(TagNode tag) {
		// A div without cusType returns null and is skipped by the base class. For example,
		// cusType "ZLabel" becomes "zlabel".
		String type = tag.getAttribute("cusType");
		if(type != null){
			type = type.toLowerCase();
		}
		return type;
	}

}
