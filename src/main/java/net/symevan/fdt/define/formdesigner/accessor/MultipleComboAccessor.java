/*
 * Overrides both methods of AttachAccessor, supplying the zmultipleselect prefix and a new
 * BaseUpdateTask per change.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import net.symevan.fdt.define.formdesigner.persistence.BaseUpdateTask;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

public class MultipleComboAccessor extends AttachAccessor{
	
	@Override
	public UpdateTask getUpdateTaskInstance() {
		return new BaseUpdateTask();
	}
    
	@Override
	public String getPrefix() {
          return  "zmultipleselect";	
	}
	
}
