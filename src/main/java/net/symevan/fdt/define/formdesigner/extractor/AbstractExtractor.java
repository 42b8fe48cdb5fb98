/*
 * Holds the scanning logic shared by extractors that each pick one HTML tag class out of a parsed
 * page. Subclasses supply the tag class and getComponentType, and a null type drops the tag.
 * extract builds a Component for each kept tag from a Parser. extractRawTag and extractRawTagList
 * return the kept tags themselves from an Html tag already found, keyed by pid or in document
 * order.
 */
package net.symevan.fdt.define.formdesigner.extractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.symevan.fdt.define.formdesigner.component.Component;
import net.symevan.fdt.define.formdesigner.component.ComponentFactory;

import org.htmlparser.Parser;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.Html;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public abstract class AbstractExtractor implements Extractor {

	public abstract String getComponentType(TagNode tag);

	@SuppressWarnings("unchecked")
	public Map<String, Component> extract(Class tagClass, Parser parser) {

		Map<String, Component> componentsMap = new HashMap<String, Component>();
		String componentType = null;

		try {
			// Rewinds the parser so that each extractor sharing one Parser scans the whole page
			// again, whatever an earlier call consumed.
			parser.reset();
			/*
			 * 过滤器
			 */
			TagNameFilter filter = new TagNameFilter("html");
			/*
			 * 过滤标签
			 */
			Html htmlTag = (Html) parser.extractAllNodesThatMatch(filter)
					.elementAt(0);

			/*
			 * 检索该标签即tagClass指定的子标签
			 */
			NodeList nodes = htmlTag.searchFor(tagClass, true);
			if (nodes != null && nodes.size() > 0) {
				Component component;

				/*
				 * 遍历各个子标签
				 */
				for (int i = 0; i < nodes.size(); i++) {
					TagNode node = (TagNode) nodes.elementAt(i);

					componentType = getComponentType(node);

					// Tags whose type is null, or for which ComponentFactory gives no Component,
					// are left out of the map.
					if (componentType != null) {
						component = ComponentFactory
								.getComponent(componentType);
						if (component != null) {
							component.build(node, parser);
							// Keyed by the pid attribute. When two tags share a pid, only the
							// later one is kept, and a tag without a pid is stored under the null
							// key.
							componentsMap.put(node.getAttribute("pid"),
									component);
						}
					}

				}
				return componentsMap;
			}
		} catch (ParserException e) {
			// On a parse error, the map as filled up to that point is returned, possibly empty.
			e.printStackTrace();
		}
		return componentsMap;
	}
	public Map<String, TagNode> extractRawTag(Class tagClass, Html htmlTag) {

		Map<String, TagNode> rawTagMap = new HashMap<String, TagNode>();
		String componentType = null;

		/*
		 * 检索该标签即tagClass指定的子标签
		 */
		NodeList nodes = htmlTag.searchFor(tagClass, true);
		if (nodes != null && nodes.size() > 0) {

			/*
			 * 遍历各个子标签
			 */
			for (int i = 0; i < nodes.size(); i++) {
				TagNode node = (TagNode) nodes.elementAt(i);

				componentType = getComponentType(node);

				if (componentType != null) {
					rawTagMap.put(node.getAttribute("pid"), node);
				}
			}
			return rawTagMap;
		}

		return rawTagMap;
	}
	public List<TagNode> extractRawTagList(Class tagClass, Html htmlTag) {

		List<TagNode> rawTagList = new ArrayList<TagNode>();
		String componentType = null;

		/*
		 * 检索该标签即tagClass指定的子标签
		 */
		NodeList nodes = htmlTag.searchFor(tagClass, true);
		if (nodes != null && nodes.size() > 0) {

			/*
			 * 遍历各个子标签
			 */
			for (int i = 0; i < nodes.size(); i++) {
				TagNode node = (TagNode) nodes.elementAt(i);

				componentType = getComponentType(node);

				if (componentType != null) {
					// Unlike extractRawTag, this method does not read pid, so tags that share a
					// pid are all kept.
					rawTagList.add(node);
				}
			}
			return rawTagList;
		}

		return rawTagList;
	}

}
