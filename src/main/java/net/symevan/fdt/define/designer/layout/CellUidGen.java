/*
 * Rewrites designer form HTML in two directions. gen parses the markup, gives each table a pid,
 * and passes each one to ww2property. That method assigns pids to cells and their input, select
 * and textarea controls. It also moves input values and textarea text beginning with "property={"
 * into the wwwvale and theoremexpression attributes. property2ww goes the other way: value2ww
 * first rebuilds input values and textarea text from those attributes, then each select is
 * replaced by generated tag markup. Generated tags put the QUOT marker before each attribute name
 * and the NBSP marker around each value.
 */
package net.symevan.fdt.define.designer.layout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.symevan.common.util.StringUtility;
import net.symevan.fdt.define.designer.core.TableParser;
import net.symevan.fdt.define.designer.define.Table;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;

import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.nodes.TextNode;
import org.htmlparser.tags.InputTag;
import org.htmlparser.tags.OptionTag;
import org.htmlparser.tags.SelectTag;
import org.htmlparser.tags.TableColumn;
import org.htmlparser.tags.TableRow;
import org.htmlparser.tags.TableTag;
import org.htmlparser.tags.TextareaTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public class CellUidGen {

	/**
	 * Used only when gen writes its result to disk.
	 */
	private String htmlFilePath;

	/**
	 * Holds the markup being rewritten. gen overwrites it with the filtered text and then with the
	 * rewritten text, so a second gen call works on the first call's output. ww2property also
	 * passes it to TableParser.
	 */
	private String html;

	/**
	 * Prefix for table pids when a table has no id of its own.
	 */
	private String formId;

	/**
	 * Markers placed around attribute names and values in generated tag text, instead of plain
	 * quotes and spaces.
	 */
	public static final String QUOT = "quot:", NBSP = "nbsp:";

	public CellUidGen(String htmlFilePath, String html, String formId) {
		this.htmlFilePath = htmlFilePath;
		this.html = html;
		this.formId = formId;
	}

	/**
	 * Same as gen(true): the rewritten markup is also written to htmlFilePath.
	 */
	public String gen() {
		return gen(true);
	}

	/**
	 * Returns the rewritten markup, or null when parsing or writing fails. In both failure cases
	 * the stack trace is printed and the exception goes no further.
	 */
	public String gen(boolean writeFile) {
		Parser parser = new Parser();
		try {
			html = HtmlFileUtil.filterWWtag(html);
			// The parser gets exactly the string stored in html, so the start and end positions
			// read below are valid offsets for the substring taken later.
			parser.setInputHTML(html);
			NodeFilter filter = new TagNameFilter("table");
			// The filter matches nested tables as well, and they come in document order. An outer
			// table therefore always appears before the tables inside it, which the outerEnd check
			// depends on.
			NodeList tableNodes = parser.extractAllNodesThatMatch(filter);

			Map<Integer, String> oldHTMLMap = new HashMap<Integer, String>();
			Map<Integer, TableTag> newHTMLMap = new HashMap<Integer, TableTag>();
			// End offset of the last outer table kept. Starting at -1 lets the first table
			// through.
			int outerEnd = -1;

			for (int i = 0; i < tableNodes.size(); i++) {
				TableTag table = (TableTag) tableNodes.elementAt(i);
				int startIndex = table.getStartPosition();
				int endIndex = table.getEndTag().getEndPosition();
				String pid = table.getAttribute("id");
				if (pid == null || pid.equals("")) {
					// The index counts nested tables too. For example, with formId "f1", the third
					// table found (i = 2) without an id gets pid "f12".
					pid = formId + i;
				}
				table.setAttribute("pid", pid);
				
				// Runs for nested tables before the skip check, so their cells and controls get
				// pids even though only outer tables are replaced. The same node is returned after
				// being changed in place.
				table=ww2property(table);

				// A table nested in an earlier one is part of that table's markup and is written
				// with it.
				if (startIndex < outerEnd)
					continue;
				outerEnd = endIndex;
				oldHTMLMap.put(i, html.substring(startIndex, endIndex));
				newHTMLMap.put(i, table);
			}

			// Replacement works by text match, so of two tables with identical markup both take
			// the rewrite of the first one replaced. The new markup is taken only now, after every
			// nested table has been rewritten.
			Iterator it = oldHTMLMap.keySet().iterator();

			// HashMap keys come back in no set order, so outer tables are not necessarily replaced
			// in document order.
			while (it.hasNext()) {
				Integer key = (Integer) it.next();
				String oldHTML = oldHTMLMap.get(key);
				// toHtml is taken from the outer node, so it includes every change made to the
				// tables nested inside it.
				html = StringUtility.replace(html, oldHTML, newHTMLMap.get(key).toHtml());
			}
			if (writeFile) {
				HtmlFileUtil.outputHTML(html, htmlFilePath);
			}

		} catch (ParserException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return html;
	}
	
	
	/**
	 * TableParser fills a map from a cell key to an int pair. The map is inverted here to a
	 * "row.column" string, which is then matched against the raw getRow/getColumns indexes. For
	 * example, table pid "f10" and a cell at row 1, column 2 found under key K give the pid
	 * "f10.K". A cell with no entry gets "f10.null".
	 */
	public TableTag ww2property(TableTag tableTag){
		TableParser tableParser = new TableParser();
		Table table = new Table();
		tableParser.parse(tableTag,html, table);
		
		table.setPosition(tableParser.getPosition());
		String tablePid = tableTag.getAttribute("pid");
		Map<String, int[]> tempIndexMap = tableParser.getPosition();
		Map<String, String> indexMap = new HashMap<String, String>();
		Set<String> keySet = tempIndexMap.keySet();
		
		String tempString = "";
		// When two keys share one position, the later one in the key set's order wins.
		for (String aKey: keySet) {
			tempString = Integer.toString(tempIndexMap.get(aKey)[0]) + "." + Integer.toString(tempIndexMap.get(aKey)[1]);
			indexMap.put(tempString, aKey);
		}
		

		for (int i = 0; i < tableTag.getRowCount(); i++) {
			TableRow row = tableTag.getRow(i);
			TableColumn[] columns = row.getColumns();
			for (int j = 0; j < columns.length; j++) {
				columns[j].setAttribute("pid", tablePid +"."+indexMap.get(Integer.toString(i)+"."+Integer.toString(j)));
				// The search is recursive, so controls in a nested table are first numbered under
				// the outer cell's pid; the nested table's own pass then numbers them under its own.
				NodeList inputlist = columns[j].searchFor(InputTag.class, true);
				// Control pids are built from the cell pid plus the type and index within that
				// cell. For example, the second input under cell "f10.K" gets "f10.Kinput1".
				for (int k = 0; k < inputlist.size(); k++) {
					InputTag inputtag = (InputTag) inputlist.elementAt(k);
					String value = inputtag.getAttribute("value");
					// Only values starting with "property={" are treated as tag text; the original
					// goes to wwwvale so value2ww can rebuild it, and the value is cleared so the
					// raw tag text is not shown.
					if (value != null && !value.equals("")
							&& value.trim().startsWith("property={")) {
						inputtag.setAttribute("wwwvale", value);
						inputtag.setAttribute("theoremexpression",
								getValueByWWTag(value,"value"));
						inputtag.setAttribute("value", "");
					}
					// Every input gets a pid, whether or not its value was moved.
					inputtag.setAttribute("pid", columns[j].getAttribute("pid")+"input"+k);
				}

				NodeList selectlist = columns[j].searchFor(SelectTag.class,
						true);
				for (int k = 0; k < selectlist.size(); k++) {
					SelectTag selecttag = (SelectTag) selectlist.elementAt(k);
					OptionTag[] opts = selecttag.getOptionTags();
					StringBuffer selectMap = new StringBuffer();
					// A list expression is built only when the select has none yet, so a
					// designer-set theoremexpression is kept. For example, options (value "1",
					// text "Yes") and (no value, text "No") give #{'1':'Yes','No':'No'}. An option
					// with no value attribute uses its text as the key.
					if (selecttag.getAttribute("theoremexpression")==null||selecttag.getAttribute("theoremexpression").equals("")) {
						selectMap.append("#{");
						for (int f = 0; f < opts.length; f++) {
							OptionTag opt = opts[f];
							String option = opt.getOptionText();
							String value = opt.getAttribute("value");
							if (value == null)
								value = option;
							selectMap.append("'" + value + "'" + ":" + "'"
									+ option + "'");
							if (f < opts.length - 1) {
								selectMap.append(",");
							}
						}
						selectMap.append("}");
						selecttag.setAttribute("theoremexpression", selectMap
								.toString());
					}
					// Select pids use the same pattern as inputs, for example "f10.Kselect0".
					selecttag.setAttribute("pid", columns[j].getAttribute("pid")+"select"+k);
				}

				NodeList textarealist = columns[j].searchFor(
						TextareaTag.class, true);
				for (int k = 0; k < textarealist.size(); k++) {
					TextareaTag textareatag = (TextareaTag) textarealist
							.elementAt(k);
					// For a textarea, the tag text is its body rather than an attribute. The check
					// uses the same "property={" prefix as for inputs.
					String value = textareatag.getStringText();
					if (value != null && !value.equals("")
							&& value.trim().startsWith("property={")) {
						textareatag.setAttribute("wwwvale", value);
						textareatag.setAttribute("theoremexpression",
								getValueByWWTag(value,"value"));
						// A non-empty body means a first child exists. Its text is replaced by a
						// single space to hide the raw tag text.
						textareatag.getChild(0).setText(" ");
					}
					
					textareatag.setAttribute("pid", columns[j].getAttribute("pid")+"textarea"+k);
				}
			}
		}	
		return tableTag;
	}
	
	/**
	 * Returns a string, not a node. value2ww must change inputs and textareas before toHtml is
	 * called. After that, each select is swapped by text replacement of its own serialized markup
	 * inside that string.
	 */
	public static String property2ww(TableTag table,String formId) {
		// 处理input
		table = value2ww(table,formId);

		String html = table.toHtml();

		// 处理select
		for (int i = 0; i < table.getRowCount(); i++) {
			TableRow row = table.getRow(i);
			TableColumn[] columns = row.getColumns();
			for (int j = 0; j < columns.length; j++) {
				NodeList selectlist = columns[j].searchFor(SelectTag.class,
						true);
				for (int k = 0; k < selectlist.size(); k++) {
					SelectTag selecttag = (SelectTag) selectlist.elementAt(k);
					String selectType = selecttag.getAttribute("selectType");
					String size=selecttag.getAttribute("size");
					String disabled=selecttag.getAttribute("disabled");
					String readOnly=selecttag.getAttribute("readOnly");
					// No selectType means a plain select. The hidden input carries the name
					// prefixed by "hidden" and the list expression alongside the generated tag.
					if (selectType == null || selectType.equals("")) {
						selectType = "select";
						StringBuffer sb = new StringBuffer("");
						sb.append("<input type=hidden name=hidden"+selecttag.getAttribute("name")+" theoremexpression="+selecttag.getAttribute("theoremexpression")+">");
						sb.append("<ww:" + selectType + " name=\""
								+ selecttag.getAttribute("name") + "\" ");
						sb.append("list=" + "\""
								+ selecttag.getAttribute("theoremexpression")
								+ "\" ");
						sb.append("value=" + "\""
								+ selecttag.getAttribute("name") + "\" ");
						if(size!=null&&!size.equals("")){
							sb.append(" size=" + "\""+ selecttag.getAttribute("size") + "\" ");
						}
						if(disabled!=null&&!disabled.equals("")){
							sb.append(" disabled=" + "\""+ disabled + "\" ");
						}
						if(readOnly!=null&&!readOnly.equals("")){
							sb.append(" readOnly=" + "\""+ readOnly + "\" ");
						}
						sb.append(" listKey=" + "\"" + "key" + "\"");
						sb.append(" listValue=" + "\"" + "value" + "\"" + "/>");

						// selecttag.toHtml() comes from the same tree that produced html, so the
						// old text is found as it was serialized.
						html = StringUtility.replace(html, selecttag.toHtml(),
								sb.toString());
					}else if(selectType.equals("file")){
						StringBuffer wwtag = new StringBuffer("<ww:action ");
						wwtag.append(QUOT + "name=" + NBSP + "fileinclude"+ NBSP);
						wwtag.append(QUOT + "executeResult=" + NBSP + "true"+ NBSP);
						wwtag.append("/>");
						html = StringUtility.replace(html, selecttag.toHtml(),
								wwtag.toString());
					}else if(selectType.equals("doc")){
						StringBuffer wwtag = new StringBuffer("<ww:action ");
						wwtag.append(QUOT + "name=" + NBSP + "docinclude"+ NBSP);
						wwtag.append(QUOT + "executeResult=" + NBSP + "true"+ NBSP);
						wwtag.append("/>");
						html = StringUtility.replace(html, selecttag.toHtml(),
								wwtag.toString());
					}else if(selectType.equals("multipleSelect")){
						selectType = "select";
						StringBuffer sb = new StringBuffer("");
						sb.append("<input type=hidden name=hidden"+selecttag.getAttribute("name")+" theoremexpression="+selecttag.getAttribute("theoremexpression")+">");
						sb.append("<ww:" + selectType + " name=\""
								+ selecttag.getAttribute("name") + "\" ");
						sb.append("list=" + "\""
								+ selecttag.getAttribute("theoremexpression")
								+ "\" ");
						sb.append("value=" + "\""
								+ selecttag.getAttribute("name") + "\" ");
						if(size!=null&&!size.equals("")){
							sb.append(" size=" + "\""+ selecttag.getAttribute("size") + "\" ");
						}
						if(disabled!=null&&!disabled.equals("")){
							sb.append(" disabled=" + "\""+ disabled + "\" ");
						}
						if(readOnly!=null&&!readOnly.equals("")){
							sb.append(" readOnly=" + "\""+ readOnly + "\" ");
						}
						sb.append(" listKey=" + "\"" + "key" + "\"");
						sb.append(" multiple=" + "\"" + "true" + "\"");
						sb.append(" listValue=" + "\"" + "value" + "\"" + "/>");
						html = StringUtility.replace(html, selecttag.toHtml(),
								sb.toString());
					}else {
						StringBuffer sb = new StringBuffer("");
						sb.append("<input type=hidden name=hidden"+selecttag.getAttribute("name")+" theoremexpression="+selecttag.getAttribute("theoremexpression")+">");
						sb.append("<ww:" + selectType + " name=\""
								+ selecttag.getAttribute("name") + "\" ");
						sb.append("list=" + "\""
								+ selecttag.getAttribute("theoremexpression")
								+ "\" ");
						sb.append("value=" + "\""
								+ selecttag.getAttribute("name") + "\" ");
						if(size!=null&&!size.equals("")){
							sb.append(" size=" + "\""+ selecttag.getAttribute("size") + "\" ");
						}
						if(disabled!=null&&!disabled.equals("")){
							sb.append(" disabled=" + "\""+ disabled + "\" ");
						}
						if(readOnly!=null&&!readOnly.equals("")){
							sb.append(" readOnly=" + "\""+ readOnly + "\" ");
						}
						sb.append(" listKey=" + "\"" + "key" + "\"");
						sb.append(" listValue=" + "\"" + "value" + "\"" + "/>");
						html = StringUtility.replace(html, selecttag.toHtml(),
								sb.toString());
					}
				}
			}
		}

		return html;
	}

	/**
	 * Changes the table in place and returns it. It reads the attributes ww2property writes. The
	 * prefix check here is the looser "property", while ww2property uses "property={".
	 */
	public static TableTag value2ww(TableTag table,String formId) {
		for (int i = 0; i < table.getRowCount(); i++) {
			TableRow row = table.getRow(i);
			TableColumn[] columns = row.getColumns();
			for (int j = 0; j < columns.length; j++) {
				NodeList inputlist = columns[j]
						.searchFor(InputTag.class, true);
				for (int k = 0; k < inputlist.size(); k++) {
					InputTag inputtag = (InputTag) inputlist.elementAt(k);
					String wwvalue = inputtag.getAttribute("wwwvale");
					if (wwvalue != null && !wwvalue.equals("")
							&& wwvalue.trim().startsWith("property")) {
						// theoremexpression replaces the entry named value in the stored tag text;
						// the other entries keep their stored values.
						inputtag.setAttribute("value", getWWTagByProperty(
								wwvalue, inputtag.getAttribute("theoremexpression")));
					}else if(inputtag.getAttribute("theoremexpression")!=null&&!inputtag.getAttribute("theoremexpression").equals("")){
						
						String propertyValue = inputtag.getAttribute("theoremexpression");
						
						String dataValue=inputtag.getAttribute("datatype");
						
						// A datatype containing "DateType" yields a date tag with the fixed
						// yyyy-MM-dd format. Any other value yields a property tag.
						if(dataValue!=null&&dataValue.indexOf("DateType")>-1){
							StringBuffer wwtag = new StringBuffer("<ww:date");
							wwtag.append(QUOT + "name=" + NBSP + propertyValue+ NBSP);
							wwtag.append(QUOT + "format=" + NBSP + "yyyy-MM-dd"+ NBSP);
							wwtag.append("/>");
							inputtag.setAttribute("value", wwtag.toString());
						}else{
							StringBuffer wwtag = new StringBuffer("<ww:property");
							wwtag.append(QUOT + "value=" + NBSP + propertyValue+ NBSP);
							wwtag.append("/>");
							inputtag.setAttribute("value", wwtag.toString());
						}
					}
				}
				// Textareas follow the same two cases as inputs, but have no date branch.
				NodeList textarealist = columns[j].searchFor(
						TextareaTag.class, true);
				for (int k = 0; k < textarealist.size(); k++) {
					TextareaTag textareatag = (TextareaTag) textarealist
							.elementAt(k);
					String wwvalue = textareatag.getAttribute("wwwvale");
					if (wwvalue != null && !wwvalue.equals("")
							&& wwvalue.trim().startsWith("property")) {
						// A textarea emptied to no child gets a new text node with the property tag.
						if(textareatag.getChild(0)==null){
							NodeList list=new NodeList();
							list.add(new TextNode(getWWTagByProperty(
									wwvalue, textareatag.getAttribute("theoremexpression"))));
				
							textareatag.setChildren(list);
						}else{
						textareatag.getChild(0).setText(
								getWWTagByProperty(
										wwvalue, textareatag.getAttribute("theoremexpression"))); 
						}
					}else {
						// With neither wwwvale nor theoremexpression, the textarea body is left as
						// it is.
						String evalue=textareatag.getAttribute("theoremexpression");
						if(evalue!=null&&!evalue.equals("")){
							// A textarea that ww2property left empty has no first child, so a new
							// text node is attached instead.
							if(textareatag.getChild(0)==null){
								NodeList list=new NodeList();
								list.add(new TextNode(getWWTagByValue(evalue)));
								textareatag.setChildren(list);
							}else{
							textareatag.getChild(0).setText(getWWTagByValue(evalue)); 
							}
						}
					}
				}
			}
		}
		return table;
	}
	
	/**
	 * Takes the text after the first "=", keeps what lies between the first "{" and the last "}",
	 * and splits it on commas and then colons. It returns the part after the first colon for the
	 * matching key, or null if no entry matches. For example, "property={value:name,id:x}" with
	 * key "value" gives "name". A value containing a comma or colon is cut at that character.
	 */
	private String getValueByWWTag(String value, String key) {
		String valuestr = value.substring(value.indexOf("=") + 1, value
				.length());
		valuestr = valuestr.substring(valuestr.indexOf("{") + 1, valuestr
				.lastIndexOf("}"));
		String[] arrs = valuestr.split(",");
		for (int ii = 0; ii < arrs.length; ii++) {
			String arr = arrs[ii];
			if (arr.split("\\:")[0].equals(key)) {
				return arr.split("\\:")[1];
			}
		}
		return null;
	}
	/**
	 * For example, "a.b" gives "<ww:propertyquot:value=nbsp:a.bnbsp:/>".
	 */
	private static String getWWTagByValue(String value){
		StringBuffer wwtag = new StringBuffer("<ww:property");
		wwtag.append(QUOT + "value=" + NBSP +value+ NBSP);
		wwtag.append("/>");
		return wwtag.toString();
	}

	/**
	 * Rebuilds every entry of the stored tag text in its original order, using the same parsing as
	 * getValueByWWTag. For example, "property={value:name,id:x}" with expression "user.name" gives
	 * "<ww:propertyquot:value=nbsp:user.namenbsp:quot:id=nbsp:xnbsp:/>". If the expression is null
	 * or empty, the stored value "name" is kept.
	 */
	private static String getWWTagByProperty(String value, String expression) {
		String valuestr = value.substring(value.indexOf("=") + 1, value
				.length());
		valuestr = valuestr.substring(valuestr.indexOf("{") + 1, valuestr
				.lastIndexOf("}"));
		String[] arrs = valuestr.split(",");
		StringBuffer wwtag = new StringBuffer("<ww:property");
		for (int ii = 0; ii < arrs.length; ii++) {
			String arr = arrs[ii];
			String propertyValue = "";
			String propertyKey = arr.split("\\:")[0];
			if(propertyKey.equals("value")&&(expression!=null&&!expression.equals(""))){
				propertyValue = expression;
			}else{
				 propertyValue = arr.split("\\:")[1];
			}
			wwtag.append(QUOT + propertyKey + "=" + NBSP + propertyValue
					+ NBSP);
		}
		wwtag.append("/>");
		return wwtag.toString();
	}
}
