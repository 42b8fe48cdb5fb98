/*
 * Drives FdtFileManager directly against a copy of report.html in a temporary folder that is also
 * set as serverHome. Tests call open first, which stamps pids into the file. Each later call uses
 * a fresh action instance, so state passes between steps only through the file on disk. toJson and
 * update wrap get and post accessor requests. save writes the template and a report_runtime.html
 * variant that holds the Struts tags.
 */
package net.symevan.fdt.webapp.action.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.symevan.fdt.define.designer.core.AccessorRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FdtFileManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String file;

	/**
	 * Also used by FdtFormDesignerTest. The name may hold subfolders, which must already exist,
	 * and any existing file is replaced.
	 */
	static String copy(TemporaryFolder tmp, String resource, String name) throws IOException {
		File f = new File(tmp.getRoot(), name);
		Files.copy(FdtFileManagerTest.class.getResourceAsStream(resource), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return f.getAbsolutePath();
	}

	static String read(String file) throws IOException {
		return new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * The ids are copied into a new ArrayList rather than handed over as the fixed-size
	 * Arrays.asList view.
	 */
	static AccessorRequest request(String type, String method, String... ids) {
		AccessorRequest request = new AccessorRequest();
		request.setType(type);
		request.setMethod(method);
		request.setId(new ArrayList<String>(Arrays.asList(ids)));
		return request;
	}

	@Before
	public void copyTemplateIntoTheServerHome() throws IOException {
		// serverHome must be set before any action touches the file, because actions refuse files
		// outside it.
		System.setProperty("serverHome", tmp.getRoot().getAbsolutePath());
		file = copy(tmp, "/report.html", "report.html");
	}

	@After
	public void clearServerHome() {
		System.clearProperty("serverHome");
	}

	/**
	 * Form id f1 plus a table index gives pids such as f11 for tables without an id.
	 */
	private FdtFileManager action() {
		FdtFileManager action = new FdtFileManager();
		action.setFileName(file);
		action.setFormId("f1");
		return action;
	}

	private String toJson(String type, String id) {
		FdtFileManager action = action();
		action.setAccessorRequest(request(type, "get", id));
		assertEquals("success", action.toJson());
		return action.getAttsJson();
	}

	/**
	 * keyValues holds name, value pairs. An odd count fails with an index error on keyValues[i +
	 * 1].
	 */
	private void update(AccessorRequest request, String... keyValues) {
		for (int i = 0; i < keyValues.length; i += 2) {
			request.getParameters().put(keyValues[i], keyValues[i + 1]);
		}
		FdtFileManager action = action();
		action.setAccessorRequest(request);
		assertEquals("success", action.update());
	}

	@Test
	public void openGivesEveryTableCellAndControlAPidAndShowsTheHtml() throws IOException {
		FdtFileManager action = action();
		assertEquals("success", action.open());
		for (String pid : new String[] { "pid=t1>", "pid=t1.B1", "pid=t1.C1", "pid=t1.B2input0", "pid=t1.B3select0",
				"pid=t1.C3textarea0", "pid=f11>", "pid=f11.B1input1" }) {
			// Each pid must appear both in the returned HTML and in the file, so open writes its
			// result back.
			assertTrue(pid, action.getHtmlStr().contains(pid));
			assertTrue(pid, read(file).contains(pid));
		}
		FdtFileManager again = action();
		// A fresh action's htmledit still sees the pids, which only the saved file could supply.
		again.htmledit();
		assertTrue(again.getHtmlStr().contains("pid=t1.B1"));
	}

	@Test
	public void aFileOutsideTheServerHomeOrMissingIsRefusedEveryTime() throws IOException {
		// This file sits beside the temporary folder, so it is outside serverHome.
		File outside = new File(tmp.getRoot().getParentFile(), tmp.getRoot().getName() + "-outside.html");
		Files.copy(new File(file).toPath(), outside.toPath());
		try {
			// Cases: an absolute outside path; a ../ path that starts inside but resolves outside;
			// a missing file; and the same missing file again, to show the refusal repeats.
			for (String name : new String[] { outside.getPath(), tmp.getRoot() + "/../" + outside.getName(), tmp.getRoot() + "/missing.html",
					tmp.getRoot() + "/missing.html" }) {
				FdtFileManager action = action();
				action.setFileName(name);
				try {
					action.open();
					fail(name);
				} catch (IllegalArgumentException expected) {
				}
			}
			// A refused open must leave the outside file without pids.
			assertFalse(read(outside.getPath()).contains("pid="));
		} finally {
			outside.delete();
		}
	}

	@Test
	public void layoutTreeListsRowsColumnsCellsAndTheirControls() {
		action().open();
		FdtFileManager action = action();
		action.getLayoutTree();
		JSONArray tables = JSONArray.fromObject(action.getJsonTree());
		// Table t1 is at index 1 of the tree.
		JSONObject t1 = tables.getJSONObject(1);
		assertEquals("t1", t1.getString("id"));
		StringBuilder nodes = new StringBuilder();
		for (Object child : t1.getJSONArray("children")) {
			JSONObject node = (JSONObject) child;
			nodes.append(node.getString("type")).append(':').append(node.getString("id")).append(' ');
			if (node.has("children")) {
				for (Object control : node.getJSONArray("children")) {
					nodes.append(((JSONObject) control).getString("type")).append(':')
							.append(((JSONObject) control).getString("id")).append(' ');
				}
			}
		}
		// Expected order: rows, then columns, then cells row by row, each cell followed by its
		// controls. No A1 cell appears.
		assertEquals("row:t1.row_1 row:t1.row_2 row:t1.row_3 column:t1.col_1 column:t1.col_2 column:t1.col_3 "
				+ "cell:t1.B1 cell:t1.C1 cell:t1.A2 cell:t1.B2 input:t1.B2input0 cell:t1.A3 cell:t1.B3 "
				+ "select:t1.B3select0 cell:t1.C3 textarea:t1.C3textarea0 ", nodes.toString());
	}

	@Test
	public void toJsonDescribesEachKindOfObject() {
		action().open();
		// Each property is rendered as name:{ parentName, label, type, value }. parentName plus
		// the property name is the parameter key that update takes.
		assertTrue(toJson("table", "t1").contains("width:{ parentName:\"tableAttribute\", label:\"表宽\", type:\"number\", value:\"100%\""));
		assertTrue(toJson("row", "t1.row_1").contains("values:[ {key:\"left\",text:\"左对齐\"}"));
		assertTrue(toJson("column", "t1.col_1").contains("type:\"column\""));
		assertTrue(toJson("cell", "t1.B1").contains("width:{ parentName:\"cellAttribute.style\", label:\"列宽\", type:\"number\", value:\"100px\""));
		// rowcell and columncell expand a row or column into the ids of its cells, for example row
		// 2 into A2 and B2 and col_3 into C1 and C3.
		assertTrue(toJson("rowcell", "t1.row_2").contains("id:[\"t1.A2\",\"t1.B2\"]"));
		assertTrue(toJson("columncell", "t1.col_3").contains("id:[\"t1.C1\",\"t1.C3\"]"));
		String input = toJson("input", "t1.B2input0");
		assertTrue(input.contains("theoremexpression:{ parentName:\"inputattribute.basearr\", label:\"公式\", type:\"expression\", value:\"user.name\""));
		assertTrue(input.contains("value:\"DateType\", label:\"日期\""));
		assertTrue(toJson("datefield", "f11.B1input1").contains("datatype:{ parentName:\"inputattribute\", label:\"数据类型\", type:\"select\", value:\"DateType\""));
		assertTrue(toJson("select", "t1.B3select0").contains("value:\"#{'1':'一','2':'二'}\""));
		assertTrue(toJson("textarea", "t1.C3textarea0").contains("parentName:\"textareaAttribute.basearr\""));
	}

	@Test
	public void updateAndSaveWriteTheChangesIntoTheTemplateAndItsRuntimeVariant() throws Exception {
		action().open();
		// group(1) holds the quoted id list, such as t1.A3","t1.B3","t1.C3, which is split at ","
		// into single ids.
		Matcher ids = Pattern.compile("id:\\[\"(.*?)\"\\]").matcher(toJson("rowcell", "t1.row_3"));
		assertTrue(ids.find());
		// One post with several ids sets the same height on each cell, as the A3 and C3 checks
		// below show.
		update(request("rowcell", "post", ids.group(1).split("\",\"")), "cellAttribute.style.height", "40px");
		update(request("cell", "post", "t1.B1"), "cellAttribute.style.width", "200px");
		update(request("table", "post", "t1"), "tableAttribute.border", "3");
		update(request("row", "post", "t1.row_2"), "rowAttribute.bgcolor", "#eeeeee");
		update(request("input", "post", "t1.B2input0"), "inputattribute.basearr.cnname", "姓名");
		update(request("select", "post", "t1.B3select0"), "Selectattribute.basearr.cnname", "种类");
		update(request("textarea", "post", "t1.C3textarea0"), "textareaAttribute.style.width", "300px");
		// save runs only after all updates, which are then checked only through the saved files.
		assertEquals("success", action().save());

		String html = read(file);
		// The new width is merged into the existing style and text-align is kept.
		assertTrue(html.contains("style=\"width:200px;text-align:center\" pid=t1.B1"));
		assertTrue(html.contains("pid=t1.A3 style=height:40px"));
		assertTrue(html.contains("pid=t1.C3 style=height:40px"));
		assertTrue(html.contains("<table id=\"t1\" border=\"3\""));
		assertTrue(html.contains("<tr bgcolor=\"#eeeeee\">"));
		assertTrue(html.contains("cnname:'姓名'"));
		assertTrue(html.contains("<textarea name=\"memo\" pid=t1.C3textarea0 style=width:300px>"));
		// Struts tags never go into the template, only into the runtime variant.
		assertFalse(html.contains("<ww:"));
		// The runtime file sits beside the template, with _runtime added to its name.
		String runtime = read(file.replace("report.html", "report_runtime.html"));
		assertTrue(runtime.contains("value=\"<ww:property value=\"user.name\"/>\""));
		assertTrue(runtime.contains("<ww:select name=\"kind\" list=\"#{'1':'一','2':'二'}\""));
		assertTrue(runtime.contains("<ww:date name=\"user.birthday\" format=\"yyyy-MM-dd\"/>"));

		// Reopening from the saved file shows it still parses, with its pids and changes intact.
		FdtFileManager reopened = action();
		reopened.display();
		reopened.getLayoutTree();
		assertTrue(reopened.getJsonTree().contains("\"id\":\"t1.B3select0\""));
		assertTrue(toJson("select", "t1.B3select0").contains("value:\"种类\""));
		assertTrue(toJson("cell", "t1.B1").contains("value:\"200px\""));
	}
}
