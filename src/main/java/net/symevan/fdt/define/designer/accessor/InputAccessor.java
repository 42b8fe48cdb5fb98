/*
 * Edits inputs. The whole long id keys the input map of its table, and update records
 * InputUpdateTask entries on that input. toJson serializes the input's inputattribute under the
 * prefix inputattribute.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.fdt.define.designer.persistence.InputUpdateTask;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class InputAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return new InputUpdateTask();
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
        return "inputattribute";
    }

}
