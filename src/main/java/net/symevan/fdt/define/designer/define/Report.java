/*
 * Parses a form's HTML into Table models and writes the page back out after each table's queued
 * update tasks have run. build must come first: it extracts every table tag and stores the Table
 * model and the tag under the same key. toFile later finds each model by the tag's pid attribute,
 * runs its UpdateTask list against the live tag, and splices the regenerated markup into the page
 * for both an HTML file and a runtime copy.
 */
package net.symevan.fdt.define.designer.define;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.symevan.common.cache.Cacheable;
import net.symevan.common.util.StringUtility;
import net.symevan.fdt.define.designer.core.TableParser;
import net.symevan.fdt.define.designer.layout.CellUidGen;
import net.symevan.fdt.define.designer.persistence.UpdateTask;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;

import org.htmlparser.Parser;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.lexer.Lexer;
import org.htmlparser.lexer.Page;
import org.htmlparser.tags.TableTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public class Report implements Cacheable,Serializable{
	
	private List<Parameter> parameters;
	
	private String formId ;
	
	private String activityDefId;
	
	private String html ;
	
	/**
	 * Keyed by the table tag's id attribute, or by formId plus the tag's position when it has
	 * none; tableTagMap uses the same keys.
	 */
	private Map<String,Table> tableMap = new HashMap<String,Table>();
	
	private Map<String,TableTag> tableTagMap = new HashMap<String,TableTag>();
	
	private static final String DEFAULT_CHARSET = "utf-8";
	
	public Report(String formId,String activityDefId,String html){
		this.formId = formId;
		this.html = html;
		this.activityDefId = activityDefId;
	}
	
	public List<Parameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<Parameter> parameters) {
		this.parameters = parameters;
	}

	/**
	 * A null html argument falls back to the stored page; table offsets come from parsing this
	 * same string, so the substrings taken below line up with it.
	 */
	public void toFile(String html,String fileName) throws ParserException, IOException{
		Parser parser = new Parser();
		if(html == null) html = this.html;
		String oldhtml = html;
		parser.setInputHTML(html);
		NodeList tableNodes = parser.extractAllNodesThatMatch(new TagNameFilter("table"));
		Map<String,String> oldHTMLMap = new HashMap<String,String>();// key for table pid
		Map<String,String> newHTMLMap = new HashMap<String,String>();
		Map<String,String> newJSPHTMLMap = new HashMap<String,String>();
		// Every pass rebuilds both outputs from the untouched original, replacing all tables
		// recorded so far, and overwrites both files, so the files from the last pass hold every
		// table's new markup.
		for(int i=0;i<tableNodes.size();i++){
			TableTag tableTag = (TableTag) tableNodes.elementAt(i);
			int startIndex = tableTag.getStartPosition();
			int endIndex = tableTag.getEndTag().getEndPosition();
			String pid = tableTag.getAttribute("pid");
			Table table = this.tableMap.get(pid);
			// Each task gets the live tag and this report before doUpdate runs, in list order; the
			// tag's HTML is read only after all of them.
			List<UpdateTask> bul = table.getBatchUpdate();
			for(UpdateTask aTask : bul){
				aTask.setTableTag(tableTag);
				aTask.setReport(this);
				aTask.doUpdate();
			}
			newHTMLMap.put(pid, tableTag.toHtml() + " ");
			String jspTableStr = CellUidGen.property2ww(tableTag, formId);
			newJSPHTMLMap.put(pid, jspTableStr + " ");
			oldHTMLMap.put(pid, html.substring(startIndex, endIndex));
			Iterator it = oldHTMLMap.keySet().iterator();
			String tempHTML = oldhtml;
			String jsphtml = oldhtml;
			while(it.hasNext()){
				String key = (String) it.next();
				String oldHTML = oldHTMLMap.get(key);
				tempHTML = StringUtility.replace(tempHTML, oldHTML, newHTMLMap.get(key));
				jsphtml = StringUtility.replace(jsphtml, oldHTML, newJSPHTMLMap.get(key));
			}
			HtmlFileUtil.outputHTML(tempHTML, fileName);
			
			// The runtime copy gets two text substitutions: each "quot:" becomes a space and each
			// "nbsp:" a double quote.
			jsphtml = StringUtility.replace(jsphtml,"quot:", " ");
			jsphtml = StringUtility.replace(jsphtml, "nbsp:", "\"");
			String runTimePath = HtmlFileUtil.getRunTimePath(fileName);
			HtmlFileUtil.outputHTML(jsphtml, runTimePath);
			this.html = tempHTML;
		}
	}
	
	/**
	 * A ParserException is printed and the method returns, keeping whatever tables were already
	 * stored in the maps.
	 */
	public void build(){
		Parser parser = getParser(this.html);
		try {
			NodeList tableNodes = parser.extractAllNodesThatMatch(new TagNameFilter("table"));
			for(int i=0;i<tableNodes.size();i++){
				Table table = new Table();
				TableTag tableTag = (TableTag) tableNodes.elementAt(i);
				TableParser tableParser = new TableParser();
				// This first parse supplies the position map set here; table.build then parses the
				// tag again with the shared parser and assigns position from that second run.
				tableParser.parse(tableTag, this.html, table);
				table.setPosition(tableParser.getPosition());
				table.build(tableTag, parser);
				String tableId = tableTag.getAttribute("id");
				// A table without an id gets formId followed by its index, e.g. form "f1" and i 2
				// give key "f12".
				if(tableId == null || tableId.equals("")) 
					tableId = this.formId + i;
				table.setPid(formId);
				tableTagMap.put(tableId, tableTag);
				tableMap.put(tableId, table);
			}
		} catch (ParserException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Encodes the page as UTF-8 and gives the bytes to a Page declaring the same charset, so the
	 * lexer decodes exactly what was encoded; on an I/O error the trace is printed and the page
	 * stays null.
	 */
	private Parser getParser(String html){
		InputStream stream = null;
		Page page = null;
		try {
			stream = new ByteArrayInputStream(html.getBytes(DEFAULT_CHARSET));
			page = new Page(stream,DEFAULT_CHARSET);
			stream.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new Parser(new Lexer(page));
	}

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public String getActivityDefId() {
		return activityDefId;
	}

	public void setActivityDefId(String activityDefId) {
		this.activityDefId = activityDefId;
	}

	public Map<String, Table> getTableMap() {
		return tableMap;
	}

	public void setTableMap(Map<String, Table> tableMap) {
		this.tableMap = tableMap;
	}

	public Map<String, TableTag> getTableTagMap() {
		return tableTagMap;
	}

	public void setTableTagMap(Map<String, TableTag> tableTagMap) {
		this.tableTagMap = tableTagMap;
	}

	@Override
	public int getCachedSize() {
		int size = 0;
		if(html != null) size += html.length();
		size += formId.length();
		return 0;
	}
	
}
