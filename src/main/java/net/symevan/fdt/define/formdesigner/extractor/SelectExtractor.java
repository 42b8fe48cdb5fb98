/*
 * Extracts select tags and gives each one the select component type, whatever its attributes.
 */
package net.symevan.fdt.define.formdesigner.extractor;

import java.util.List;
import java.util.Map;

import net.symevan.fdt.define.formdesigner.component.Component;
import net.symevan.fdt.define.formdesigner.component.ComponentFactory;

import org.htmlparser.Parser;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.Html;
import org.htmlparser.tags.SelectTag;

public class SelectExtractor extends AbstractExtractor {

	@SuppressWarnings("unchecked")
	public Map<String, Component> extract(Parser parser) {
		return extract(SelectTag.class,parser);
	}

	public Map<String, TagNode> extractRawTag(Html htmlTag) {
		return extractRawTag(SelectTag.class,htmlTag);
	}
	public List<TagNode> extractRawTagList(Html htmlTag) {
		return extractRawTagList(SelectTag.class,htmlTag);
	}
	@Override
	public String getComponentType(TagNode tag) {
		// The same type is returned for every tag, so select tags are never told apart by their
		// attributes here. Whether one becomes a component rests on ComponentFactory alone.
		return ComponentFactory.COMPONENT_TYPE_SELECT;
	}

}
