/*
 * Stand-in for the BPM platform's form class bean (not this project's code).
 */
package net.symevan.bpm.data;

public class FormClassBean {

	private final String id;
	private final String name;
	private final String jspUrl;

	public FormClassBean(String id, String name, String jspUrl) {
		this.id = id;
		this.name = name;
		this.jspUrl = jspUrl;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getJspUrl() {
		return jspUrl;
	}
}
