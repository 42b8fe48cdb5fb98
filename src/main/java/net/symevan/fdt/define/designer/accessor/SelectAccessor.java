/*
 * Edits select elements through SelectUpdateTask entries. The whole long id keys the select map of
 * its table, and toJson serializes the element's selectattribute under the prefix Selectattribute.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.fdt.define.designer.persistence.SelectUpdateTask;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class SelectAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return new SelectUpdateTask();
    }

    @Override
    public Object getChangedObjectById(String Id) {
        return this.getTableByLongId(Id).getSelectMap().get(Id);
    }

    @Override
    public Object getTargetObjectById(String Id) {
        return this.getTableByLongId(Id).getSelectMap().get(Id).getSelectattribute();
    }

    @Override
    public String getPrefix() {
        return "Selectattribute";
    }
}
