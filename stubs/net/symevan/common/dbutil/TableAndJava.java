/*
 * Stand-in for the platform library's table tool (not this project's code): JDBC over the
 * datasource that bpm_init.properties names (datasource.<name>.driver, .url, .user, .password).
 * Table and column comments are the Chinese names. createJavaByInfo writes a plain mapping file
 * (column=comment) under the server home instead of the platform's generated classes.
 */
package net.symevan.common.dbutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import net.symevan.bpm.data.xmlproxy.manager.MapDAOTempBean;
import net.symevan.bpm.engine.config.BPMConfig;

public class TableAndJava {

	private final String datasource;

	public TableAndJava(String datasource) {
		this.datasource = datasource;
	}

	private Connection connect() throws SQLException {
		String prefix = "datasource." + datasource + ".";
		try {
			Class.forName(BPMConfig.getProperty(prefix + "driver"));
		} catch (ClassNotFoundException e) {
			throw new SQLException(e);
		}
		return DriverManager.getConnection(BPMConfig.getProperty(prefix + "url"),
				BPMConfig.getProperty(prefix + "user"), BPMConfig.getProperty(prefix + "password"));
	}

	/** The tables of the connection's schema whose name starts with prefix (all for null). */
	public List<TableInfo> getSimpleTableInfo(String prefix) throws SQLException {
		List<TableInfo> tables = new ArrayList<TableInfo>();
		try (Connection con = connect();
				ResultSet rs = con.getMetaData().getTables(null, con.getSchema(), null, null)) {
			while (rs.next()) {
				String name = rs.getString("TABLE_NAME");
				if (rs.getString("TABLE_TYPE").endsWith("TABLE") && (prefix == null || name.startsWith(prefix))) {
					TableInfo info = new TableInfo();
					info.setName(name);
					info.setCnname(rs.getString("REMARKS"));
					tables.add(info);
				}
			}
		}
		return tables;
	}

	/** One table with its columns; the name is matched ignoring case. */
	public TableInfo getTableInfoFromDb(String tableName) throws SQLException {
		for (TableInfo table : getSimpleTableInfo(null)) {
			if (table.getName().equalsIgnoreCase(tableName)) {
				try (Connection con = connect();
						ResultSet rs = con.getMetaData().getColumns(null, con.getSchema(), null, null)) {
					while (rs.next()) {
						if (table.getName().equals(rs.getString("TABLE_NAME"))) {
							ColInfo col = new ColInfo();
							col.setName(rs.getString("COLUMN_NAME"));
							col.setCnname(rs.getString("REMARKS"));
							col.setType(rs.getString("TYPE_NAME"));
							col.setLength(rs.getInt("COLUMN_SIZE"));
							col.setCanNull(rs.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls);
							table.getCols().put(col.getName(), col);
						}
					}
				}
				return table;
			}
		}
		throw new SQLException("Table " + tableName + " not found");
	}

	/**
	 * Writes each column's comment; where the type or length given differs from the database's,
	 * the column's type and nullability too.
	 */
	public void modifyTableCols(String tableName, List<ColInfo> cols) throws SQLException {
		TableInfo table = getTableInfoFromDb(tableName);
		try (Connection con = connect(); Statement st = con.createStatement()) {
			for (ColInfo col : cols) {
				ColInfo known = null;
				for (ColInfo aCol : table.getCols().values()) {
					if (aCol.getName().equalsIgnoreCase(col.getName())) {
						known = aCol;
					}
				}
				String column = quote(table.getName()) + "." + quote(known == null ? col.getName() : known.getName());
				if (known != null && col.getType() != null && !"".equals(col.getType())
						&& (!col.getType().equalsIgnoreCase(known.getType()) || col.getLength() != known.getLength())) {
					String alter = "ALTER TABLE " + quote(table.getName()) + " ALTER COLUMN " + quote(known.getName());
					st.execute(alter + " SET DATA TYPE " + checkType(con, col.getType())
							+ (col.getLength() > 0 ? "(" + col.getLength() + ")" : ""));
					st.execute(alter + " SET " + (col.isCanNull() ? "NULL" : "NOT NULL"));
				}
				comment(con, "COLUMN " + column, col.getCnname());
			}
		}
	}

	public void modifyTableCnname(List<TableInfo> tables) throws SQLException {
		try (Connection con = connect()) {
			for (TableInfo table : tables) {
				comment(con, "TABLE " + quote(getTableInfoFromDb(table.getName()).getName()), table.getCnname());
			}
		}
	}

	private void comment(Connection con, String target, String text) throws SQLException {
		try (PreparedStatement ps = con.prepareStatement("COMMENT ON " + target + " IS ?")) {
			ps.setString(1, text);
			ps.execute();
		}
	}

	/** The type name as the database lists it; any other name is refused. */
	private String checkType(Connection con, String type) throws SQLException {
		try (ResultSet rs = con.getMetaData().getTypeInfo()) {
			while (rs.next()) {
				if (rs.getString("TYPE_NAME").equalsIgnoreCase(type)) {
					return rs.getString("TYPE_NAME");
				}
			}
		}
		throw new SQLException("Unknown data type " + type);
	}

	private static String quote(String identifier) {
		return "\"" + identifier.replace("\"", "\"\"") + "\"";
	}

	/** Rewrites <server home>/mapdao/<bean id>.properties from the bean's table, if absent or overwrite. */
	public void createJavaByInfo(MapDAOTempBean bean, boolean overwrite) throws SQLException {
		TableInfo table = getTableInfoFromDb(bean.getTableName());
		File file = new File(BPMConfig.getServerHome(), "mapdao/" + bean.getId() + ".properties");
		if (file.exists() && !overwrite) {
			return;
		}
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			out.write("# " + table.getName() + " " + table.getCnname() + "\n");
			for (ColInfo col : table.getCols().values()) {
				out.write(col.getName() + "=" + col.getCnname() + "\n");
			}
		} catch (IOException e) {
			throw new SQLException(e);
		}
	}
}
