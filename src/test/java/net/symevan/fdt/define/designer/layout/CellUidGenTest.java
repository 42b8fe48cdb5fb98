/*
 * Checks how CellUidGen stamps pid attributes onto table markup, and how its static property2ww
 * turns that markup back into runtime Struts tags. gen runs the design-time pass with form id "f".
 * runtime parses its input with htmlparser and hands the first table to property2ww. Then it turns
 * the QUOT and NBSP placeholders back into a space and a quote, so the assertions can match
 * ordinary markup. The cases cover pid shape, nested tables, option lists, moving property tags
 * into attributes, and the select, date and file conversions.
 */
package net.symevan.fdt.define.designer.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlparser.Parser;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.tags.TableTag;
import org.junit.Test;

public class CellUidGenTest {

	/**
	 * The constructor gets null as its first argument and "f" as the form id, which becomes the
	 * pid prefix of tables that carry no id; gen is called with false.
	 */
	private static String gen(String html) {
		return new CellUidGen(null, html, "f").gen(false);
	}

	private static String runtime(String html) throws Exception {
		Parser parser = Parser.createParser(html, "UTF-8");
		// Only the first table the filter finds is converted, so each runtime input holds one
		// outer table.
		TableTag table = (TableTag) parser.extractAllNodesThatMatch(new TagNameFilter("table")).elementAt(0);
		// The order matters: QUOT is turned into a space before NBSP is turned into a double
		// quote, and the expected strings below rely on exactly this mapping.
		return CellUidGen.property2ww(table, "f").replace(CellUidGen.QUOT, " ").replace(CellUidGen.NBSP, "\"");
	}

	@Test
	public void pidsFollowTableIdOrFormIdPlusIndexThenCellKeyThenControlKind() {
		// Worked example: the first table has no id, so its pid is f plus table index 0, giving
		// f0, and its only cell is A1 (column letter, row number). The second table's id t is used
		// as is. Its colspan="2" cell is keyed B1 and the next cell C1, so a cell's letter follows
		// the rightmost column it covers. Controls are numbered per kind within a cell: input0 and
		// input1, then select0 and textarea0 in C1.
		String html = gen("<table><tr><td>a</td></tr></table><table id=\"t\"><tr><td colspan=\"2\"><input/><input/></td>"
				+ "<td><select><option value=\"1\">一</option></select><textarea>x</textarea></td></tr></table>");
		assertTrue(html.contains("<table pid=f0><tr><td pid=f0.A1>"));
		assertTrue(html.contains("<td colspan=\"2\" pid=t.B1><input pid=t.B1input0 /><input pid=t.B1input1 />"));
		// The select's options are folded into theoremexpression as a #{'value':'text'} map.
		assertTrue(html.contains("<select theoremexpression=\"#{'1':'一'}\" pid=t.C1select0>"));
		assertTrue(html.contains("<textarea pid=t.C1textarea0>x</textarea>"));
	}

	@Test
	public void aTableNestedInACellIsNumberedUnderItsOwnPid() {
		// The inner table takes its own id i as pid and restarts its cell keys at A1, while the
		// outer cell that holds it is still numbered B1 under o.
		String html = gen("<table id=\"o\"><tr><td>a</td><td><table id=\"i\"><tr><td><input/></td></tr></table></td></tr></table>");
		assertTrue(html, html.contains("<table id=\"o\" pid=o><tr><td pid=o.A1>a</td><td pid=o.B1>"));
		assertTrue(html, html.contains("<table id=\"i\" pid=i><tr><td pid=i.A1><input pid=i.A1input0 />"));
	}

	@Test
	public void plainTextStaysAndOptionsWithoutValueAndTagsWithSeveralAttributesComeThrough() throws Exception {
		String html = gen("<table><tr><td><input value=\"property tax\"/><select><option>一</option></select>"
				+ "<input value=\"<ww:property value=\"u.name\" id=\"n1\"/>\"/></td></tr></table>");
		// The word "property" inside a plain value is not a tag, so the value stays unchanged.
		assertTrue(html, html.contains("<input value=\"property tax\" pid=f0.A1input0 />"));
		// An option without a value uses its text as both key and label.
		assertTrue(html, html.contains("theoremexpression=\"#{'一':'一'}\""));
		// A property tag with several attributes is recorded in wwwvale as a brace list of
		// name:value pairs, and runtime rebuilds the full tag from that list.
		assertTrue(html, html.contains("wwwvale=\" property={value:u.name,id:n1} \""));
		assertTrue(runtime(html).contains("value=\"<ww:property value=\"u.name\" id=\"n1\"/>\""));
	}

	@Test
	public void propertyTagsMoveIntoAttributesAndComeBackAsStrutsTags() throws Exception {
		String html = gen("<table><tr><td><input name=\"a\" value=\"<ww:property value=\"user.name\"/>\"/>"
				+ "<textarea name=\"b\"><ww:property value=\"user.memo\"/></textarea></td></tr></table>");
		// The property tag is moved out of value, which is left empty. wwwvale records the tag and
		// theoremexpression holds its value path. A textarea keeps a single space as its body.
		assertTrue(html, html.contains("value=\"\" wwwvale=\" property={value:user.name} \" theoremexpression=user.name"));
		assertTrue(html, html.contains("wwwvale=\" property={value:user.memo} \" theoremexpression=user.memo pid=f0.A1textarea0> </textarea>"));
		// The round trip through property2ww must restore both tags where they stood.
		String jsp = runtime(html);
		assertTrue(jsp, jsp.contains("value=\"<ww:property value=\"user.name\"/>\""));
		assertTrue(jsp, jsp.contains("<ww:property value=\"user.memo\"/></textarea>"));
	}

	@Test
	public void expressionsBecomeDateOrPropertyTagsAndSelectsBecomeTheirStrutsTag() throws Exception {
		// The markup is written directly in the designer form, so only the runtime direction is
		// tested here.
		String jsp = runtime("<table><tr><td><input theoremexpression=\"a.day\" datatype=\"{DateType:{}}\"/>"
				+ "<input theoremexpression=\"a.num\" datatype=\"{NumberType:{}}\"/><textarea theoremexpression=\"a.memo\"></textarea>"
				+ "<select name=\"s\" theoremexpression=\"#{'1':'一'}\"></select>"
				+ "<select name=\"m\" selectType=\"multipleSelect\" theoremexpression=\"#{}\"></select>"
				+ "<select name=\"f\" selectType=\"file\"></select></td></tr></table>");
		// A DateType datatype becomes a ww:date with a yyyy-MM-dd format, while NumberType gives a
		// ww:property.
		assertTrue(jsp, jsp.contains("value=\"<ww:date name=\"a.day\" format=\"yyyy-MM-dd\"/>\""));
		assertTrue(jsp, jsp.contains("value=\"<ww:property value=\"a.num\"/>\""));
		assertTrue(jsp, jsp.contains("<ww:property value=\"a.memo\"/></textarea>"));
		// A single select becomes ww:select, with theoremexpression as its list and its own name
		// as its value.
		assertTrue(jsp, jsp.contains("<ww:select name=\"s\" list=\"#{'1':'一'}\" value=\"s\"  listKey=\"key\" listValue=\"value\"/>"));
		assertTrue(jsp, jsp.contains("listKey=\"key\" multiple=\"true\" listValue=\"value\"/>"));
		// A selectType of file becomes a fileinclude action instead of a select.
		assertTrue(jsp, jsp.contains("<ww:action  name=\"fileinclude\" executeResult=\"true\"/>"));
		// No plain select may survive the conversion.
		assertEquals(-1, jsp.indexOf("<select"));
	}
}
