/*
 * Stand-in for the BPM platform's ESB bean (not this project's code): a service registered on the
 * bus under an id.
 */
package net.symevan.bpm.data.xmlproxy.manager;

public class EsbBean {

	private final String id;
	private final String name;

	public EsbBean(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
