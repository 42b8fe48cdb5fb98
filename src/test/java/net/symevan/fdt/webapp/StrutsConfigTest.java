/*
 * Sends requests through the loaded Struts configuration using the mock request of
 * StrutsJUnit4TestCase. This checks that the update action binds repeated ids and bracketed map
 * keys, and that saveCol binds indexed list rows. invoke builds a proxy for a URI and runs the
 * action with result execution off. It then returns the action so the test can read its bound
 * fields.
 */
package net.symevan.fdt.webapp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import net.symevan.fdt.daoutil.TableShowAction;
import net.symevan.fdt.webapp.action.designer.FdtFileManager;

import org.apache.struts2.junit.StrutsJUnit4TestCase;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.opensymphony.xwork2.ActionProxy;

/**
 * struts.xml as the server loads it: the action names and the parameter names it lets through.
 */
public class StrutsConfigTest extends StrutsJUnit4TestCase<Object> {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Object invoke(String uri) throws Exception {
		ActionProxy proxy = getActionProxy(uri);
		// No result is rendered, so the test needs no view templates.
		proxy.setExecuteResult(false);
		proxy.execute();
		return proxy.getAction();
	}

	@Test
	public void updateTakesRepeatedIdsAndBracketedPropertyPaths() throws Exception {
		// update works on a file that must lie under serverHome. The property is cleared in
		// finally so other tests never see it, even when the action throws.
		System.setProperty("serverHome", tmp.getRoot().getAbsolutePath());
		File file = tmp.newFile("report.html");
		Files.copy(getClass().getResourceAsStream("/report.html"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		request.addParameter("fileName", file.getAbsolutePath());
		request.addParameter("accessorRequest.type", "cell");
		// Two values under one name must arrive as a two-element id list, kept in order.
		request.addParameter("accessorRequest.id", new String[] { "t1.A2", "t1.B2" });
		// The whole quoted key, dots included, must become one map key rather than a nested
		// property path.
		request.addParameter("accessorRequest.parameters['cellAttribute.style.width']", "120px");
		FdtFileManager action;
		try {
			action = (FdtFileManager) invoke("/FdtFileManager_update.action");
		} finally {
			System.clearProperty("serverHome");
		}
		assertEquals(Arrays.asList("t1.A2", "t1.B2"), action.getAccessorRequest().getId());
		assertEquals("120px", action.getAccessorRequest().getParameters().get("cellAttribute.style.width"));
	}

	@Test
	public void saveColTakesIndexedTableRows() throws Exception {
		request.addParameter("type", "nothing");
		// tabList[0].name and tabList[0].cnname fill the first element of tabList.
		request.addParameter("tabList[0].name", "ORG_USER");
		request.addParameter("tabList[0].cnname", "用户");
		TableShowAction action = (TableShowAction) invoke("/TableShowAction_saveCol.action");
		assertEquals("ORG_USER", action.getTabList().get(0).getName());
		assertEquals("用户", action.getTabList().get(0).getCnname());
		assertEquals("保存成功", action.getJsonTree());
	}
}
