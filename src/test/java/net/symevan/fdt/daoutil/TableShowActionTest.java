/*
 * Tests TableShowAction against a named in-memory H2 database filled with three tables before each
 * test. The setup points the database URL and the server home at system properties, the home being
 * a temporary folder, and teardown drops every object and clears both properties. The tests cover
 * the table tree grouped by name prefix, the column and table grids, saving column and table
 * comments, the mapping file written under the server home, and the message returned when the
 * database refuses a change.
 */
package net.symevan.fdt.daoutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import net.symevan.common.dbutil.ColInfo;
import net.symevan.common.dbutil.TableInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TableShowActionTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive while no connection is open, so
	 * connections the action opens on its own see the tables created here.
	 */
	private static final String URL = "jdbc:h2:mem:tableshow;DB_CLOSE_DELAY=-1";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Connection connection;

	@Before
	public void createTables() throws Exception {
		// Set before any action is built, so each action made in a test sees this URL and the
		// temporary server home.
		System.setProperty("datasource.bpm.url", URL);
		System.setProperty("serverHome", tmp.getRoot().getAbsolutePath());
		connection = DriverManager.getConnection(URL, "sa", "");
		try (Statement st = connection.createStatement()) {
			// BPM_FORM has only a table comment, BPM_LEAVE a table comment and one column comment,
			// ORG_USER none; the expected strings below depend on exactly this set.
			st.execute("CREATE TABLE BPM_FORM(ID VARCHAR(32) NOT NULL, TITLE VARCHAR(100))");
			st.execute("COMMENT ON TABLE BPM_FORM IS '表单'");
			st.execute("CREATE TABLE BPM_LEAVE(ID VARCHAR(32) NOT NULL, DAYS INT, REASON VARCHAR(200))");
			st.execute("COMMENT ON TABLE BPM_LEAVE IS '请假'");
			st.execute("COMMENT ON COLUMN BPM_LEAVE.DAYS IS '天数'");
			st.execute("CREATE TABLE ORG_USER(ID VARCHAR(32))");
		}
	}

	@After
	public void dropTables() throws Exception {
		try (Statement st = connection.createStatement()) {
			// Needed because the database outlives the connection: without the drop, the next
			// test's CREATE TABLE would find the tables still there and fail.
			st.execute("DROP ALL OBJECTS");
		}
		connection.close();
		System.clearProperty("datasource.bpm.url");
		System.clearProperty("serverHome");
	}

	private TableShowAction action(String type, String tableName) {
		TableShowAction action = new TableShowAction();
		action.setType(type);
		action.setTableName(tableName);
		return action;
	}

	private static ColInfo col(String name, String cnname) {
		ColInfo col = new ColInfo();
		col.setName(name);
		col.setCnname(cnname);
		return col;
	}

	@Test
	public void treeJsonGroupsTablesByPrefixThenListsTheTablesOfAPrefix() throws Exception {
		TableShowAction action = action(null, null);
		// With no type, the tree holds one folder per name prefix, e.g. BPM_FORM and BPM_LEAVE
		// both fall under id type_BPM_, and ORG_USER gives type_ORG_.
		assertEquals("success", action.getTreeJson());
		assertEquals("[{\"text\":\"BPM\",\"id\":\"type_BPM_\",\"leaf\":false,\"cls\":\"folder\",\"type\":\"table\"},"
				+ "{\"text\":\"ORG\",\"id\":\"type_ORG_\",\"leaf\":false,\"cls\":\"folder\",\"type\":\"table\"}]", action.getJsonTree());
		// With type table and prefix BPM_, each table becomes a leaf whose text is its comment and
		// whose qtip is the name followed by the comment.
		action = action("table", "BPM_");
		action.getTreeJson();
		assertEquals("[{\"text\":\"表单\",\"id\":\"BPM_FORM\",\"leaf\":true,\"cls\":\"file\",\"qtip\":\"BPM_FORM 表单\",\"type\":\"col\"},"
				+ "{\"text\":\"请假\",\"id\":\"BPM_LEAVE\",\"leaf\":true,\"cls\":\"file\",\"qtip\":\"BPM_LEAVE 请假\",\"type\":\"col\"}]", action.getJsonTree());
	}

	@Test
	public void colJsonGridsTheColumnsOfATableOrTheTablesOfAPrefix() throws Exception {
		TableShowAction action = action("col", "BPM_LEAVE");
		assertEquals("success", action.getColJson());
		// A column without a comment shows the text null, and the INTEGER column DAYS reports
		// length 32.
		assertEquals("[['列名','中文名','类型','长度','是否可为空'],['ID','null','CHARACTER VARYING','32','false'],"
				+ "['DAYS','天数','INTEGER','32','true'],['REASON','null','CHARACTER VARYING','200','true']]", action.getJsonTree());
		action = action("table", "BPM_");
		action.getColJson();
		assertEquals("[['表名','中文名'],['BPM_FORM','表单'],['BPM_LEAVE','请假']]", action.getJsonTree());
	}

	@Test
	public void saveColWritesColumnCommentsAndDefinitionsAndRegeneratesTheMapping() throws Exception {
		TableShowAction action = action("col", "BPM_LEAVE");
		// REASON gets a new comment, type and length 500; the entry keyed days in lower case
		// carries only a comment, and the next assertions show it still lands on column DAYS.
		action.getColsMap().put("REASON", col("REASON", "事由"));
		action.getColsMap().get("REASON").setType("CHARACTER VARYING");
		action.getColsMap().get("REASON").setLength(500);
		action.getColsMap().get("REASON").setCanNull(true);
		action.getColsMap().put("days", col("days", "请假天数"));
		// With this key, the mapping is written to mapdao/leave.properties under the server home,
		// as read back below.
		action.setEsbkey("$leave.reason");
		assertEquals("success", action.saveCol());
		assertEquals("保存成功", action.getJsonTree());
		action.getColJson();
		assertTrue(action.getJsonTree().contains("['DAYS','请假天数','INTEGER','32','true'],['REASON','事由','CHARACTER VARYING','500','true']"));
		String mapping = new String(Files.readAllBytes(new File(tmp.getRoot(), "mapdao/leave.properties").toPath()), StandardCharsets.UTF_8);
		// The mapping lists every column in table order after a header line of table name and
		// comment; ID keeps the text null because it has no comment.
		assertEquals("# BPM_LEAVE 请假\nID=null\nDAYS=请假天数\nREASON=事由\n", mapping);
	}

	@Test
	public void saveColWritesTableComments() throws Exception {
		// With type table, the comments to save come from tabList instead of the column map, and
		// no table name is needed.
		TableShowAction action = action("table", null);
		TableInfo table = new TableInfo();
		table.setName("ORG_USER");
		table.setCnname("用户");
		action.getTabList().add(table);
		action.saveCol();
		assertEquals("保存成功", action.getJsonTree());
		action = action("table", "ORG_");
		action.getColJson();
		assertEquals("[['表名','中文名'],['ORG_USER','用户']]", action.getJsonTree());
	}

	@Test
	public void saveColAnswersTheDatabasesRefusal() throws Exception {
		TableShowAction action = action("col", "BPM_FORM");
		action.getColsMap().put("NOPE", col("NOPE", "无"));
		// saveCol still returns success; the database's error text, here about the unknown column
		// NOPE, is placed in jsonTree instead of the saved message.
		assertEquals("success", action.saveCol());
		assertTrue(action.getJsonTree(), action.getJsonTree().startsWith("Column \"NOPE\" not found"));
	}
}
