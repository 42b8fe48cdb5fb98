/*
 * Overrides both methods of AttachAccessor, so only AbstractAccessor behaviour remains, with the
 * checkboxlist prefix and a new BaseUpdateTask per change.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import net.symevan.fdt.define.formdesigner.persistence.BaseUpdateTask;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

/**
 * 复选框组的属性访问器
 *
 */
public class CheckBoxGroupAccessor extends AttachAccessor{
	
	@Override
	public UpdateTask getUpdateTaskInstance() {
		return new BaseUpdateTask();
	}
    
	@Override
	public String getPrefix() {
          return  "checkboxlist";	
	}

	
}
