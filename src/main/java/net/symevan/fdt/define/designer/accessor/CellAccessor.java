/*
 * Edits single cells. update resolves each table.cell id to the cell itself and records
 * CellUpdateTask entries, while toJson serializes that cell's attribute under the prefix
 * cellAttribute.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.fdt.define.designer.persistence.CellUpdateTask;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class CellAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return new CellUpdateTask();
    }

    @Override
    public Object getChangedObjectById(String Id) {
        return this.getCellByLongId(Id);
    }

    @Override
    public Object getTargetObjectById(String Id) {
        return this.getCellByLongId(Id).getCellAttribute();
    }

    @Override
    public String getPrefix() {
        return "cellAttribute";
    }

}
