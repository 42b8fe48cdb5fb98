/*
 * Stand-in for the platform library's table description (not this project's code).
 */
package net.symevan.common.dbutil;

import java.util.LinkedHashMap;
import java.util.Map;

public class TableInfo {

	private String name;
	private String cnname;
	private Map<String, ColInfo> cols = new LinkedHashMap<String, ColInfo>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCnname() {
		return cnname;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	/** Column name to column, in the table's column order. */
	public Map<String, ColInfo> getCols() {
		return cols;
	}
}
