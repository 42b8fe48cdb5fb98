/*
 * Stand-in for the BPM platform's ESB registry (not this project's code): the beans listed in
 * bpm_init.properties as esb.ids, each with esb.<id>.name; one with esb.<id>.table is a
 * MapDAOTempBean over that table. jspsrcpath is the JSP source folder.
 */
package net.symevan.bpm.data.xmlproxy.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import net.symevan.bpm.engine.config.BPMConfig;

public class EsbBeanFactory {

	public static EsbBeanFactory newInstance() {
		return new EsbBeanFactory();
	}

	public EsbBeanListBean getEsbBeanListBean() {
		Map<String, EsbBean> beans = new LinkedHashMap<String, EsbBean>();
		for (String id : BPMConfig.getProperty("esb.ids").split(",")) {
			id = id.trim();
			String name = BPMConfig.getProperty("esb." + id + ".name");
			String table = BPMConfig.getProperty("esb." + id + ".table");
			beans.put(id, table == null ? new EsbBean(id, name) : new MapDAOTempBean(id, name, table));
		}
		return new EsbBeanListBean(beans, BPMConfig.getProperty("jspsrcpath"));
	}

	public Map<String, EsbBean> getIdMap() {
		return getEsbBeanListBean().getEsbBeanMap();
	}
}
