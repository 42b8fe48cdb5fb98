/*
 * Checks three entry actions against the form classes and ESB beans of the test configuration.
 * FdtDesigner.init fills the form class list, the ESB type map and the run and temp URLs.
 * FdtHtmlEditorAction.htmledit picks the form class whose id equals formId.
 * ExpressionEditAction.execute echoes its expression and reports the hasTree and buswin flags.
 */
package net.symevan.fdt.webapp.action.designer;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import net.symevan.bpm.data.xmlproxy.manager.MapDAOTempBean;
import net.symevan.fdt.temp.ExpressionEditAction;

import org.junit.Test;

/**
 * The designer, HTML editor and expression editor entries over the form classes and ESB beans of
 * bpm_init.properties.
 */
public class EntryActionsTest {

	@Test
	public void designerShowsFormClassesEsbTypesAndTheRunAndTempUrlsOfTheFormClass() throws Exception {
		FdtDesigner designer = new FdtDesigner();
		designer.setFormId("leave");
		designer.setProcessDefId("p1");
		assertEquals("success", designer.init());
		assertEquals("mapdao", designer.getFormClassList().get(0).getId());
		assertEquals("请假单", designer.getFormClassList().get(1).getName());
		// The expected key order is leave, then orgservice, so the ESB map must keep a fixed
		// order.
		assertEquals(Arrays.asList("leave", "orgservice"), Arrays.asList(designer.getEsbType().keySet().toArray()));
		assertEquals("BPM_LEAVE", ((MapDAOTempBean) designer.getEsbType().get("leave")).getTableName());
		// The run URL appends ../../fdt/form/processDefId/formId to the class path. The temp URL
		// appends the same fdt/form part to jspsrc under the BPM home.
		assertEquals("src/main/webapp/WEB-INF/classes/../../fdt/form/p1/leave", designer.getRunurl());
		assertEquals("target/bpmhome/jspsrc/fdt/form/p1/leave", designer.getTmpurl());
		designer.setFormId("mapdao");
		// Without a process definition id that path segment is dropped, giving fdt/form/mapdao.
		designer.setProcessDefId(null);
		assertEquals("target/bpmhome/jspsrc/fdt/form/mapdao", designer.getTmpurl());
	}

	@Test
	public void htmlEditorFindsTheFormClassOfItsFormId() {
		FdtHtmlEditorAction editor = new FdtHtmlEditorAction();
		editor.setFormId("mapdao");
		assertEquals("success", editor.htmledit());
		assertEquals("/mapdao/mainform.jsp", editor.getCurrformClassBean().getJspUrl());
		editor.setFormId("leave");
		editor.htmledit();
		assertEquals("/leave/leave.jsp", editor.getCurrformClassBean().getJspUrl());
		// An unknown id must clear the bean chosen for the earlier leave call, not keep it.
		editor.setFormId("nope");
		editor.htmledit();
		assertEquals(null, editor.getCurrformClassBean());
	}

	@Test
	public void expressionEditorShowsItsExpressionAndTheEsbTypes() throws Exception {
		ExpressionEditAction editor = new ExpressionEditAction();
		editor.setExpStr("$leave.days + 1");
		// "FALSE" reads back as "false" while "no" reads back as "true", so the flag is not
		// matched by exact case.
		editor.setHasTree("FALSE");
		assertEquals("success", editor.execute());
		assertEquals("$leave.days + 1", editor.getExpStr());
		assertEquals("false", editor.getHasTree());
		assertEquals("true", editor.getBuswin());
		assertEquals("请假数据", editor.getEsbType().get("leave").getName());
		editor.setHasTree("no");
		assertEquals("true", editor.getHasTree());
	}
}
