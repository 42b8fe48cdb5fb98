/*
 * Supplies the zdocument prefix for toJson and a new BaseUpdateTask per change; update and toJson
 * come from AbstractAccessor.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import net.symevan.fdt.define.formdesigner.persistence.BaseUpdateTask;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

/**
 * 文档的属性访问器
 *
 */
public class DocAccessor extends AbstractAccessor{
	
	@Override
	public UpdateTask getUpdateTaskInstance() {
		return new BaseUpdateTask();
	}
    
	@Override
	public String getPrefix() {
          return  "zdocument";	
	}

	
}
