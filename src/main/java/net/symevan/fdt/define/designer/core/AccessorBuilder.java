/*
 * Maps a request's type string to an accessor class and creates a fresh accessor for each request,
 * wiring it to the request and the report before returning it. The static table is filled once at
 * class load and looked up by exact, case-sensitive key.
 */
package net.symevan.fdt.define.designer.core;

import java.util.HashMap;
import java.util.Map;

import net.symevan.fdt.define.designer.accessor.Accessor;
import net.symevan.fdt.define.designer.accessor.CellAccessor;
import net.symevan.fdt.define.designer.accessor.ColumnAccessor;
import net.symevan.fdt.define.designer.accessor.ColumnCellAccessor;
import net.symevan.fdt.define.designer.accessor.InputAccessor;
import net.symevan.fdt.define.designer.accessor.RowAccessor;
import net.symevan.fdt.define.designer.accessor.RowCellAccessor;
import net.symevan.fdt.define.designer.accessor.SelectAccessor;
import net.symevan.fdt.define.designer.accessor.TableAccessor;
import net.symevan.fdt.define.designer.accessor.TextareaAccessor;
import net.symevan.fdt.define.designer.define.Report;

public class AccessorBuilder {
	/* request type -> accessor class */
	public static Map<String,Class> config = new HashMap<String,Class>();
	static{
		// Several widget types share one class: "numberfield", "radio" and "checkbox" all give
		// InputAccessor. The map is public and mutable, so entries added elsewhere also take part
		// in lookup.
		config.put("numberfield", InputAccessor.class);
		config.put("timefield", InputAccessor.class);
		config.put("datefield", InputAccessor.class);
		config.put("input", InputAccessor.class);
		config.put("textfield", InputAccessor.class);
		config.put("combo", SelectAccessor.class);
		config.put("radio", InputAccessor.class);
		config.put("select", SelectAccessor.class);
		config.put("checkbox", InputAccessor.class);
		config.put("textarea", TextareaAccessor.class);
		config.put("input", InputAccessor.class);
		config.put("table", TableAccessor.class);
		config.put("cell", CellAccessor.class);
		config.put("rowcell", RowCellAccessor.class);
		config.put("row", RowAccessor.class);
		config.put("columncell", ColumnCellAccessor.class);
		config.put("column", ColumnAccessor.class);
	}
	/**
	 * The request type must be a key in config; every call returns a new instance, so accessors
	 * are not shared between requests.
	 */
	public static Accessor build(AccessorRequest accessorRequest,Report report){
		Accessor accessor = getAccessorInstance(accessorRequest.getType());
		accessor.setRequest(accessorRequest);
		accessor.setReport(report);
		return accessor;
	}
	private static Accessor getAccessorInstance(String type){
		try {
			// Each accessor class needs a public no-arg constructor; on instantiation or access
			// failure the exception is printed and null is returned.
			return (Accessor)config.get(type).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
}
