package net.symevan.fdt.define.formdesigner.persistence;

import java.io.Serializable;
import java.util.List;

/**
 * A queued change of one component: the id is the component's pid, changedAtts the property paths
 * changed on changedObject. doUpdate writes them onto the tag the persistor indexes under that pid.
 */
public interface UpdateTask extends Serializable {

	/**
	 * Writes each changed path onto the tag indexed under getId, so the id and persistor have to
	 * be set first.
	 */
	public void doUpdate();

	public String getId();

	public void setId(String id);

	public List<String> getChangedAtts();

	public Object getChangedObject();

	public void setChangedObject(Object changedObject);

	/**
	 * The persistor whose tag index doUpdate looks the id up in.
	 */
	public void setPersistor(Persistor persistor);
}
