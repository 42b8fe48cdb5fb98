/*
 * Like the other accessors, except that changes are tracked in a CheckBoxInputUpdateTask, with
 * checkboxAttribute as the toJson prefix.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import net.symevan.fdt.define.formdesigner.persistence.CheckBoxInputUpdateTask;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

public class CheckboxAccessor extends AbstractAccessor {

	
	@Override
	public UpdateTask getUpdateTaskInstance() {
		return new CheckBoxInputUpdateTask();
	}

	@Override
	public String getPrefix() {
		return "checkboxAttribute";
	}

}
