package net.symevan.fdt.define.designer.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One call of the property editor, filled from the accessorRequest.* request parameters: the
 * accessor type, the method ("get" reads), the ids of the objects concerned and, for an update,
 * each property path (e.g. cellAttribute.style.width) with its new value.
 */
public class AccessorRequest {

	private String type;

	private String method;

	/**
	 * Starts as an empty list, not null, until setId replaces it.
	 */
	private List<String> id = new ArrayList<String>();

	/**
	 * Maps a property path, e.g. cellAttribute.style.width, to its new value as text. Starts
	 * empty.
	 */
	private Map<String, String> parameters = new HashMap<String, String>();

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public List<String> getId() {
		return id;
	}

	public void setId(List<String> id) {
		this.id = id;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}
}
