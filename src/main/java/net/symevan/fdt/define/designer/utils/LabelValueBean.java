package net.symevan.fdt.define.designer.utils;

/**
 * A name and value pair handed to the component templates: a tag attribute or a select option.
 */
public class LabelValueBean {

	/**
	 * The attribute name or option label.
	 */
	private String name;

	/**
	 * The attribute or option value, kept as text.
	 */
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
