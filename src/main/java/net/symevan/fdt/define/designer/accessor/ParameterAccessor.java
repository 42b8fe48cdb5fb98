/*
 * Accessor whose four hooks each return null, so it supplies no update task, changed or target
 * object, or prefix to the shared flow.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class ParameterAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return null;
    }

    @Override
    public Object getChangedObjectById(String id) {
        return null;
    }

    @Override
    public String getPrefix() {
        return null;
    }

    @Override
    public Object getTargetObjectById(String id) {
        return null;
    }

}
