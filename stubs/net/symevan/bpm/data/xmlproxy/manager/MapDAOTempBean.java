/*
 * Stand-in for the BPM platform's MapDAO bean (not this project's code): an ESB bean that maps a
 * database table.
 */
package net.symevan.bpm.data.xmlproxy.manager;

public class MapDAOTempBean extends EsbBean {

	private final String tableName;

	public MapDAOTempBean(String id, String name, String tableName) {
		super(id, name);
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}
}
