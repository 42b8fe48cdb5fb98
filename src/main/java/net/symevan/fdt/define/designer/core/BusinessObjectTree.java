package net.symevan.fdt.define.designer.core;

import java.util.Map;
import java.util.TreeMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.symevan.fdt.define.designer.define.Cell;
import net.symevan.fdt.define.designer.define.Report;
import net.symevan.fdt.define.designer.define.Table;
import net.symevan.fdt.define.designer.utils.FdtConst;

/**
 * The layout of a report as a tree: each table with its rows, columns and cells, and under each
 * cell its controls. A node's id and type are what toJson and update take as accessorRequest.id
 * and accessorRequest.type, e.g. f10 (table), f10.row_1 (row), f10.col_1 (column), f10.A1 (cell)
 * and f10.A1input0 (input).
 */
public class BusinessObjectTree {

	private Report report;

	public BusinessObjectTree(Report report) {
		this.report = report;
	}

	/**
	 * Returns the tables as a JSON array sorted by table id. Within a table, rows come first, then
	 * columns, then cells in grid order, each cell holding its controls.
	 */
	public String buildLayout() {
		JSONArray tables = new JSONArray();
		// A TreeMap copy sorts the tables by id, so the tree order does not depend on the order of
		// the report's map.
		for (Map.Entry<String, Table> entry : new TreeMap<String, Table>(report.getTableMap()).entrySet()) {
			String tableId = entry.getKey();
			Table table = entry.getValue();
			JSONArray children = new JSONArray();
			// Row and column ids count from 1, so a table with three rows gives the suffixes 1 to
			// 3.
			for (int i = 1; i <= table.getRows().length; i++) {
				children.add(node(FdtConst.ROWIDPRIFEX + i, tableId + "." + FdtConst.ROWIDPRIFEX + i, "row", null));
			}
			for (int i = 1; i <= table.getColumns().length; i++) {
				children.add(node(FdtConst.COLUMNIDPRIFEX + i, tableId + "." + FdtConst.COLUMNIDPRIFEX + i, "column", null));
			}
			for (Object[] row : table.getCellData()) {
				for (Object cell : row) {
					// A slot covered by a merged cell holds no Cell, so each merged cell appears
					// once.
					if (cell instanceof Cell) {
						String pid = ((Cell) cell).getPid();
						JSONArray controls = new JSONArray();
						// The control kind is part of the prefix, so f10.A1input does not match a
						// control of f10.A10.
						addControls(controls, table.getInputMap(), pid + "input", "input");
						addControls(controls, table.getSelectMap(), pid + "select", "select");
						addControls(controls, table.getTextareaMap(), pid + "textarea", "textarea");
						// The shown text is the pid without the table id and its dot: f10.A1 gives
						// A1.
						children.add(node(pid.substring(tableId.length() + 1), pid, "cell", controls));
					}
				}
			}
			tables.add(node(tableId, tableId, "table", children));
		}
		return tables.toString();
	}

	/** Adds a node for each control whose pid starts with the given cell pid and control kind. */
	private void addControls(JSONArray controls, Map<String, ?> controlMap, String pidPrefix, String type) {
		for (String pid : new TreeMap<String, Object>(controlMap).keySet()) {
			if (pid.startsWith(pidPrefix)) {
				// The text is what follows the last dot: f10.A1input0 gives A1input0.
				controls.add(node(pid.substring(pid.lastIndexOf('.') + 1), pid, type, null));
			}
		}
	}

	/**
	 * A node with no children, or an empty list of them, is a leaf shown as a file and gets no
	 * children key. Any other node is a folder.
	 */
	private JSONObject node(String text, String id, String type, JSONArray children) {
		boolean leaf = children == null || children.isEmpty();
		JSONObject node = new JSONObject();
		node.put("text", text);
		node.put("id", id);
		node.put("type", type);
		node.put("leaf", leaf);
		node.put("cls", leaf ? "file" : "folder");
		if (!leaf) {
			node.put("children", children);
		}
		return node;
	}
}
