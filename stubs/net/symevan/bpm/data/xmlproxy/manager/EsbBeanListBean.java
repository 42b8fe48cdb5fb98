/*
 * Stand-in for the BPM platform's ESB bean list (not this project's code).
 */
package net.symevan.bpm.data.xmlproxy.manager;

import java.util.Map;

public class EsbBeanListBean {

	private final Map<String, EsbBean> esbBeanMap;
	private final String jspsrcpath;

	EsbBeanListBean(Map<String, EsbBean> esbBeanMap, String jspsrcpath) {
		this.esbBeanMap = esbBeanMap;
		this.jspsrcpath = jspsrcpath;
	}

	/** The registered beans by id, in the order of the settings. */
	public Map<String, EsbBean> getEsbBeanMap() {
		return esbBeanMap;
	}

	/** The folder the platform keeps the JSP sources in. */
	public String getJspsrcpath() {
		return jspsrcpath;
	}
}
