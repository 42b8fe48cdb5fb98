/*
 * Stand-in for the BPM platform's form class registry (not this project's code): the form classes
 * listed in bpm_init.properties as formclass.ids, each with formclass.<id>.name and .jspUrl.
 */
package net.symevan.bpm.data.mapdao;

import java.util.ArrayList;
import java.util.List;

import net.symevan.bpm.data.FormClassBean;
import net.symevan.bpm.engine.config.BPMConfig;

public class FormClassFactory {

	private static final FormClassFactory instance = new FormClassFactory();

	public static FormClassFactory getInstance() {
		return instance;
	}

	public List<FormClassBean> getAllFormClassList() {
		List<FormClassBean> list = new ArrayList<FormClassBean>();
		for (String id : BPMConfig.getProperty("formclass.ids").split(",")) {
			id = id.trim();
			list.add(new FormClassBean(id, BPMConfig.getProperty("formclass." + id + ".name"),
					BPMConfig.getProperty("formclass." + id + ".jspUrl")));
		}
		return list;
	}
}
