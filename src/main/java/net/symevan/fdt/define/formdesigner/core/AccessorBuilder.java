/*
 * Creates the Accessor for a form element. It looks up the element's type string in a static table
 * of Accessor classes, instantiates that class reflectively, and attaches the request and the
 * form. build is the entry point, and getAccessorInstance does the lookup and construction. The
 * table is filled once when the class loads and is a public mutable map, so entries put there by
 * other code take part in later lookups.
 */
package net.symevan.fdt.define.formdesigner.core;

import java.util.HashMap;
import java.util.Map;

import net.symevan.fdt.define.designer.core.AccessorRequest;
import net.symevan.fdt.define.formdesigner.accessor.Accessor;
import net.symevan.fdt.define.formdesigner.accessor.AttachAccessor;
import net.symevan.fdt.define.formdesigner.accessor.ChartBarAccessor;
import net.symevan.fdt.define.formdesigner.accessor.ChartColumnAccessor;
import net.symevan.fdt.define.formdesigner.accessor.ChartFGaugeAccessor;
import net.symevan.fdt.define.formdesigner.accessor.ChartLineAccessor;
import net.symevan.fdt.define.formdesigner.accessor.ChartPieAccessor;
import net.symevan.fdt.define.formdesigner.accessor.ChartStackedbarAccessor;
import net.symevan.fdt.define.formdesigner.accessor.CheckboxAccessor;
import net.symevan.fdt.define.formdesigner.accessor.CheckBoxGroupAccessor;
import net.symevan.fdt.define.formdesigner.accessor.DocAccessor;
import net.symevan.fdt.define.formdesigner.accessor.InputAccessor;
import net.symevan.fdt.define.formdesigner.accessor.LabelAccessor;
import net.symevan.fdt.define.formdesigner.accessor.MultipleComboAccessor;
import net.symevan.fdt.define.formdesigner.accessor.OpinionAccessor;
import net.symevan.fdt.define.formdesigner.accessor.RadioAccessor;
import net.symevan.fdt.define.formdesigner.accessor.RadioGroupAccessor;
import net.symevan.fdt.define.formdesigner.accessor.SelectAccessor;
import net.symevan.fdt.define.formdesigner.accessor.TextareaAccessor;
import net.symevan.fdt.define.formdesigner.model.Form;

public class AccessorBuilder {
	/**
	 * Keys are lower-case type strings that must match AccessorRequest.getType exactly. Several
	 * keys share a class: five field types map to InputAccessor, and select and combo both map to
	 * SelectAccessor.
	 */
	public static Map<String, Class> config;

	static{
		config = new HashMap<String, Class>();
		config.put("numberfield", InputAccessor.class);
		config.put("timefield", InputAccessor.class);
		config.put("datefield", InputAccessor.class);
		config.put("input", InputAccessor.class);
		config.put("radio", RadioAccessor.class);
		config.put("checkbox", CheckboxAccessor.class);
		config.put("textarea", TextareaAccessor.class);
		config.put("textfield", InputAccessor.class);
		config.put("zmultipleselect", MultipleComboAccessor.class);
		config.put("radiolist", RadioGroupAccessor.class);
		config.put("checkboxlist", CheckBoxGroupAccessor.class);
		config.put("select", SelectAccessor.class);
		config.put("combo", SelectAccessor.class);
		config.put("zlabel", LabelAccessor.class);
		config.put("zopinion", OpinionAccessor.class);
		config.put("zattach", AttachAccessor.class);
		config.put("zdocument", DocAccessor.class);
		config.put("barchart", ChartBarAccessor.class);
		config.put("columnchart", ChartColumnAccessor.class);
		config.put("linechart", ChartLineAccessor.class);
		config.put("stackedbarchart", ChartStackedbarAccessor.class);
		config.put("stackedcolumnchart", ChartColumnAccessor.class);
		config.put("piechart", ChartPieAccessor.class);
		config.put("f_gaugechart", ChartFGaugeAccessor.class);
	}
	/**
	 * The request's type must be a key of config, because the looked-up class is used without a
	 * null check. For example, type "combo" gives a new SelectAccessor that holds this request and
	 * this form.
	 */
	public static Accessor build(AccessorRequest accessorRequest,Form form){
		Accessor accessor = getAccessorInstance(accessorRequest.getType());
		accessor.setRequest(accessorRequest);
		accessor.setForm(form);
		return accessor;
	}
	private static Accessor getAccessorInstance(String type) {
		try {
			// newInstance needs a public no-argument constructor on each registered class. If
			// construction fails, the error is printed and null is handed back to build.
			return (Accessor)config.get(type).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

}
