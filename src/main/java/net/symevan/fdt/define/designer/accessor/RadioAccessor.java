/*
 * Edits radio inputs through RadioInputUpdateTask entries. The whole long id keys the input map of
 * its table, and toJson serializes the input's inputattribute under the prefix radioattribute.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.fdt.define.designer.persistence.RadioInputUpdateTask;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class RadioAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return new RadioInputUpdateTask();
    }

    @Override
    public Object getChangedObjectById(String Id) {
        return this.getTableByLongId(Id).getInputMap().get(Id);
    }

    @Override
    public Object getTargetObjectById(String Id) {
        return this.getTableByLongId(Id).getInputMap().get(Id).getInputattribute();
    }

    @Override
    public String getPrefix() {
        return "radioattribute";
    }
}
