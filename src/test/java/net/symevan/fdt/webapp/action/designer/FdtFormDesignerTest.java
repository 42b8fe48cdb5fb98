/*
 * Drives FdtFormDesigner on a copy of form.html stored as home/formTemp/请假.html, with serverHome
 * set to home and classPath set to web/WEB-INF/classes, both in a temporary folder. open numbers
 * component tags per tag kind as component_tag_count. getLayoutTree and toJson report each
 * component under an accessor type. update posts property changes. save rewrites the template and
 * builds the runtime JSP at web/formTemp/qingjia.html.jsp from component templates. Fresh action
 * instances share state only through the file.
 */
package net.symevan.fdt.webapp.action.designer;

import static net.symevan.fdt.webapp.action.designer.FdtFileManagerTest.read;
import static net.symevan.fdt.webapp.action.designer.FdtFileManagerTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.symevan.fdt.define.designer.core.AccessorRequest;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FdtFormDesignerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String file;

	/** Templates live under the server home, runtime JSPs under the web root. */
	@Before
	public void pointServerHomeAndWebRootAtTheTemporaryFolder() throws Exception {
		System.setProperty("serverHome", tmp.newFolder("home").getAbsolutePath());
		// The JSP lands in web/formTemp, two folders above this classes path.
		System.setProperty("classPath", tmp.getRoot().getAbsolutePath() + "/web/WEB-INF/classes/");
		// formTemp must exist before the copy, since Files.copy creates no parent folders.
		tmp.newFolder("home", "formTemp");
		file = FdtFileManagerTest.copy(tmp, "/form.html", "home/formTemp/请假.html");
	}

	@After
	public void clearSettings() {
		System.clearProperty("serverHome");
		System.clearProperty("classPath");
	}

	private FdtFormDesigner action() {
		FdtFormDesigner action = new FdtFormDesigner();
		action.setFileName(file);
		action.setFormId("leave");
		return action;
	}

	private String toJson(String type, String id) {
		FdtFormDesigner action = action();
		action.setAccessorRequest(request(type, "get", id));
		assertEquals("success", action.toJson());
		return action.getAttsJson();
	}

	@Test
	public void openGivesEachComponentTagAPidPerTagKind() throws Exception {
		FdtFormDesigner action = action();
		assertEquals("success", action.open());
		String html = read(file);
		// Counts run per tag kind, so the zlabel div is component_div_0 and the PieChart div
		// component_div_7. The leave.days input is checked only by its markup.
		for (String pid : new String[] { "name=\"leave.title\" size=\"20\" pid=component_input_0",
				"name=\"leave.days\" value=\"1\"", "pid=component_input_2", "pid=component_select_0",
				"pid=component_textarea_0", "cusType=\"zlabel\" name=\"leave.label\" pid=component_div_0",
				"cusType=\"PieChart\" name=\"leave.chart\" pid=component_div_7" }) {
			assertTrue(pid, html.contains(pid));
			assertTrue(pid, action.getHtmlStr().contains(pid));
		}
		// A div without a component type is left without a pid.
		assertTrue(html.contains("<div class=\"plain\">"));
	}

	@Test
	public void layoutTreeGivesEachComponentItsAccessorType() {
		action().open();
		FdtFormDesigner action = action();
		action.getLayoutTree();
		StringBuilder nodes = new StringBuilder();
		for (Object node : JSONArray.fromObject(action.getJsonTree())) {
			nodes.append(((JSONObject) node).getString("id")).append('=').append(((JSONObject) node).getString("type")).append(' ');
		}
		// Divs report their cusType in lower case, for example PieChart as piechart, and
		// component_input_2 reports checkbox. Nodes come sorted by pid.
		assertEquals("component_div_0=zlabel component_div_1=zopinion component_div_2=zattach component_div_3=zdocument "
				+ "component_div_4=radiolist component_div_5=checkboxlist component_div_6=zmultipleselect component_div_7=piechart "
				+ "component_input_0=input component_input_1=input component_input_2=checkbox component_select_0=select "
				+ "component_textarea_0=textarea ", nodes.toString());
	}

	@Test
	public void toJsonDescribesEachComponentType() {
		action().open();
		// Each row gives an accessor type, a pid and a fragment the JSON must hold. The prefixes
		// differ by type, such as inputAttribute, zattach.basearr and zmultipleselect.baseattr.
		String[][] expected = { { "input", "component_input_1", "advance:{ parentName:\"inputAttribute\"" },
				{ "select", "component_select_0", "parentName:\"selectAttribute.basearr\"" },
				{ "textarea", "component_textarea_0", "parentName:\"textareaAttribute.style\"" },
				{ "zlabel", "component_div_0", "parentName:\"labelAttribute.basearr\"" },
				{ "zopinion", "component_div_1", "parentName:\"opinionAttribute.basearr\"" },
				{ "zattach", "component_div_2", "parentName:\"zattach.basearr\"" },
				{ "zdocument", "component_div_3", "parentName:\"zdocument.basearr\"" },
				{ "radiolist", "component_div_4", "groupLayout:{ parentName:\"radiolist\"" },
				{ "checkboxlist", "component_div_5", "parentName:\"checkboxlist.basearr\"" },
				{ "zmultipleselect", "component_div_6", "parentName:\"zmultipleselect.baseattr\"" },
				{ "piechart", "component_div_7", "title:{ parentName:\"piechart\"" },
				{ "checkbox", "component_input_2", "parentName:\"checkboxAttribute.basearr\"" },
				{ "zdocument", "component_div_3", "menubar:{ parentName:\"zdocument.basearr\", label:\"菜单栏\"" } };
		for (String[] check : expected) {
			String json = toJson(check[0], check[1]);
			// The JSON must open with the accessor request holding just that one id.
			assertTrue(check[0] + ": " + json, json.startsWith("{accessorRequest:{id:[\"" + check[1] + "\"]"));
			assertTrue(check[0] + ": " + json, json.contains(check[2]));
		}
	}

	@Test
	public void updateAndSaveGenerateTheRuntimeJspFromTheComponentTemplates() throws Exception {
		action().open();
		// Each update key is a parentName from toJson followed by a property name.
		String[][] updates = { { "input", "component_input_1", "inputAttribute.basearr.size", "30" },
				{ "zopinion", "component_div_1", "opinionAttribute.basearr.cnname", "审批意见" },
				{ "zmultipleselect", "component_div_6", "zmultipleselect.baseattr.cnname", "人员" },
				{ "zdocument", "component_div_3", "zdocument.basearr.readonly", "true" },
				{ "piechart", "component_div_7", "piechart.theoremexpression", "leave.stats" } };
		for (String[] change : updates) {
			AccessorRequest request = request(change[0], "post", change[1]);
			request.getParameters().put(change[2], change[3]);
			FdtFormDesigner action = action();
			action.setAccessorRequest(request);
			assertEquals("success", action.update());
		}
		assertEquals("success", action().save());

		String html = read(file);
		// The basearr attribute is written with single-quoted values, unset keys left empty, and
		// size 30.
		assertTrue(html.contains("pid=component_input_1 basearr=\"{basearr:{cnname:'days',isInstProcess:'',readonly:'',disabled:'',defaultText:'',size:'30'"));
		assertTrue(html.contains("cnname:'审批意见'"));
		assertTrue(html.contains("cnname:'人员'"));
		String jsp = read(tmp.getRoot() + "/web/formTemp/qingjia.html.jsp");
		// The JSP must begin with HtmlFileUtil.jsptop.
		assertTrue(jsp.startsWith(HtmlFileUtil.jsptop));
		assertTrue(jsp.contains("<ww:textfield name=\"leave.title\" size=\"20\" pid=\"component_input_0\""));
		assertTrue(jsp.contains("size=\"30\""));
		assertTrue(jsp.contains("maxlength=\"3\""));
		assertTrue(jsp.contains("onblur=\"check(days)\""));
		// A checkbox stays a plain input in the JSP.
		assertTrue(jsp.contains("<input type=\"checkbox\" name=\"leave.urgent\" pid=component_input_2 />"));
		assertTrue(jsp.contains("list=\"#{'1':'事假','2':'病假'}\" listKey=\"key\" listValue=\"value\"/>"));
		assertTrue(jsp.contains("<textarea name=\"leave.reason\" pid=component_textarea_0 cnname=reason><ww:property value=\"leave.reason\"/></textarea>"));
		assertTrue(jsp.contains("<ww:property value=\"leave.label\"/></div>"));
		assertTrue(jsp.contains("<ww:textarea cusType=\"zopinion\" name=\"leave.opinion\""));
		// zattach becomes a fileinclude action with an attPro param, and a readonly zdocument
		// passes #{'readonly':'true'} as docPro.
		assertTrue(jsp.contains("<ww:action name=\"fileinclude\" executeResult=\"true\"><ww:param name=\"attPro\" value=\"#{}\"/></ww:action>"));
		assertTrue(jsp.contains("<ww:param name=\"docPro\" value=\"#{'readonly':'true'}\"/>"));
		assertTrue(jsp.contains("<ww:radio cusType=\"radiolist\" name=\"leave.level\""));
		assertTrue(jsp.contains("list=\"#{'1':'普通','2':'紧急'}\"/>"));
		assertTrue(jsp.contains("<ww:checkboxlist cusType=\"checkboxlist\" name=\"leave.flags\""));
		assertTrue(jsp.contains("theoremexpression=leave.stats><ww:property value=\"leave.stats\"/></div>"));
		// Markup that is not a component is copied unchanged.
		assertTrue(jsp.contains("<div class=\"plain\">no component</div>"));
	}

	@Test
	public void aCheckboxTakesTheChangeSentUnderItsJsonPrefix() throws Exception {
		action().open();
		String json = toJson("checkbox", "component_input_2");
		// The cnname prefix is read from the JSON instead of being fixed in the test; (?s) lets .*
		// span line breaks, and $1.cnname forms the parameter key.
		String cnname = json.replaceAll("(?s).*cnname:\\{ parentName:\"([\\w.]+)\".*", "$1.cnname");
		AccessorRequest request = request("checkbox", "post", "component_input_2");
		request.getParameters().put(cnname, "加急");
		FdtFormDesigner action = action();
		action.setAccessorRequest(request);
		assertEquals("success", action.update());
		assertEquals("success", action().save());
		assertTrue(read(file).contains("cnname:'加急'"));
	}

	@Test
	public void aTagAddedToTheTemplateAfterOpeningKeepsItsMarkupInTheJsp() throws Exception {
		action().open();
		// The added input gets no pid because open already ran. save must still copy its markup
		// unchanged while the other components are converted.
		Files.write(new File(file).toPath(), read(file).replace("</body>", "<input name=\"leave.extra\"/></body>").getBytes(StandardCharsets.UTF_8));
		assertEquals("success", action().save());
		String jsp = read(tmp.getRoot() + "/web/formTemp/qingjia.html.jsp");
		assertTrue(jsp.contains("<input name=\"leave.extra\"/>"));
		assertTrue(jsp.contains("<ww:textfield name=\"leave.title\""));
	}

	@Test
	public void aFileOutsideTheServerHomeIsRefused() throws Exception {
		// The copy sits in the temporary root, which is outside the home folder used as
		// serverHome.
		String outside = FdtFileManagerTest.copy(tmp, "/form.html", "form.html");
		FdtFormDesigner action = action();
		action.setFileName(outside);
		try {
			action.save();
			fail();
		} catch (IllegalArgumentException expected) {
		}
		// A refused save must leave the outside file without pids.
		assertFalse(read(outside).contains("pid="));
	}

	@Test
	public void formRunTimePathGeneratesTheMissingJspAndAnswersItsPathUnderTheWebRoot() throws Exception {
		String jsp = tmp.getRoot() + "/web/formTemp/qingjia.html.jsp";
		assertFalse(new File(jsp).exists());
		// With no JSP present, getFormRunTimePath generates it and also stamps pids into the
		// template. It returns a path relative to the web root.
		assertEquals("/formTemp/qingjia.html.jsp", HtmlFileUtil.getFormRunTimePath(file));
		assertTrue(read(jsp).contains("<ww:textfield name=\"leave.title\""));
		assertTrue(read(file).contains("pid=component_input_0"));
	}
}
