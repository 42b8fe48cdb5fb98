/*
 * Contract for finding the form components of one tag kind, either as built Components keyed by
 * pid or as raw tags keyed by pid or in a list.
 */
package net.symevan.fdt.define.formdesigner.extractor;

import java.util.List;
import java.util.Map;

import net.symevan.fdt.define.formdesigner.component.Component;

import org.htmlparser.Parser;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.Html;

public interface Extractor {

	public Map<String,Component> extract(Parser parser);

	public Map<String,TagNode> extractRawTag(Html htmlTag);
	
	public List<TagNode> extractRawTagList(Html htmlTag);

}
