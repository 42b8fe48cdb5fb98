/*
 * Supplies the zattach prefix for toJson and a new BaseUpdateTask per change; the other behaviour
 * is inherited from AbstractAccessor.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import net.symevan.fdt.define.formdesigner.persistence.BaseUpdateTask;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

public class AttachAccessor extends AbstractAccessor{
	
	@Override
	public UpdateTask getUpdateTaskInstance() {
		return new BaseUpdateTask();
	}
    
	@Override
	public String getPrefix() {
          return  "zattach";	
	}	

}
