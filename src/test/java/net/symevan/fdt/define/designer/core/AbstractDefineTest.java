/*
 * Checks how CellAttribute turns style text into JSON under a field name, and how building from a
 * td fills the style sub object and writes the same text back.
 */
package net.symevan.fdt.define.designer.core;

import static org.junit.Assert.assertEquals;

import net.symevan.fdt.define.designer.metadata.attribute.CellAttribute;

import org.htmlparser.Parser;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.TableColumn;
import org.htmlparser.util.NodeList;
import org.junit.Test;

public class AbstractDefineTest {

	/**
	 * Parses a one-row table, takes its first td and builds a CellAttribute from it with the same
	 * parser.
	 */
	private static CellAttribute cell(String td) throws Exception {
		Parser parser = Parser.createParser("<table><tr>" + td + "</tr></table>", "UTF-8");
		NodeList tds = parser.extractAllNodesThatMatch(new org.htmlparser.filters.TagNameFilter("td"));
		CellAttribute attribute = new CellAttribute();
		attribute.build((TagNode) tds.elementAt(0), parser);
		return attribute;
	}

	@Test
	public void styleTextBecomesAJsonObjectUnderTheFieldName() {
		CellAttribute attribute = new CellAttribute();
		// Hyphens become underscores, a part without a colon such as bad is dropped and each value
		// is quoted; text already in the JSON form passes through unchanged.
		assertEquals("{style:{font_size:'12px',color:'red'}}", attribute.checkAndFormatJson("font-size:12px;bad;color:red;", "style"));
		assertEquals("{style:{width:'1'}}", attribute.checkAndFormatJson("{style:{width:'1'}}", "style"));
	}

	@Test
	public void tdStyleTextRoundTripsThroughTheStyleSubObject() throws Exception {
		CellAttribute attribute = cell("<td style=\"width:100px;text-align:center\">x</td>");
		assertEquals("100px", attribute.getStyle().getWidth());
		assertEquals("center", attribute.getStyle().getText_align());
		assertEquals("width:100px;text-align:center", attribute.getStyle().toJson());
		// A td with no style attribute still yields a style object whose toJson is the empty
		// string, not null.
		assertEquals("", cell("<td>x</td>").getStyle().toJson());
	}
}
