package net.symevan.fdt.define.formdesigner.core;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.symevan.fdt.define.formdesigner.component.Component;
import net.symevan.fdt.define.formdesigner.component.ComponentFactory;
import net.symevan.fdt.define.formdesigner.model.Form;

/**
 * The components of a form as a list of tree leaves: the id is the component's pid and the type
 * its AccessorBuilder key, as toJson and update take them.
 */
public class BusinessObjectTree {

	private Form form;

	public BusinessObjectTree(Form form) {
		this.form = form;
	}

	public String buildLayout() {
		JSONArray nodes = new JSONArray();
		// Sorted by pid through a TreeMap copy, and every node is a leaf.
		for (Map.Entry<String, Component> entry : new TreeMap<String, Component>(form.getComponents()).entrySet()) {
			JSONObject node = new JSONObject();
			node.put("text", entry.getKey());
			node.put("id", entry.getKey());
			node.put("type", getType(entry.getValue()));
			node.put("leaf", true);
			node.put("cls", "file");
			nodes.add(node);
		}
		return nodes.toString();
	}

	/** The AccessorBuilder key for which ComponentFactory makes a component of the same attribute class. */
	private String getType(Component component) {
		for (String type : new TreeSet<String>(AccessorBuilder.config.keySet())) {
			Component aComponent = ComponentFactory.getComponent(type);
			// The match is exact, so a subclass of the attribute class does not count. A key for
			// which the factory makes nothing is skipped.
			if (aComponent != null && aComponent.getComponentAttribute().getClass() == component.getComponentAttribute().getClass()) {
				return type;
			}
		}
		return null;
	}
}
