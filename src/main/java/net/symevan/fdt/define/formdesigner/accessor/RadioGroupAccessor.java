/*
 * Overrides both methods of AttachAccessor, supplying the radiolist prefix and a new
 * BaseUpdateTask per change.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import net.symevan.fdt.define.formdesigner.persistence.BaseUpdateTask;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

public class RadioGroupAccessor extends AttachAccessor{
	
	@Override
	public UpdateTask getUpdateTaskInstance() {
		return new BaseUpdateTask();
	}
    
	@Override
	public String getPrefix() {
          return  "radiolist";	
	}
	
}
