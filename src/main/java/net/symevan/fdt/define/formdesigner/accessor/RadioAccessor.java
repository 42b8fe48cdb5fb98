/*
 * Supplies the radioAttribute prefix that toJson passes to Obj2json, and tracks changes in a new
 * BaseUpdateTask.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import net.symevan.fdt.define.formdesigner.persistence.BaseUpdateTask;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

public class RadioAccessor extends AbstractAccessor {

	
	@Override
	public UpdateTask getUpdateTaskInstance() {
		return new BaseUpdateTask();
	}

	@Override
	public String getPrefix() {
		return "radioAttribute";
	}

}
