/*
 * Edits table rows. A table.row id is split: its first segment picks the table straight from the
 * report's table map, and its second picks the row through getRowByRowId. update records
 * RowUpdateTask entries on the row, and toJson serializes the row's attribute under the prefix
 * rowAttribute.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.common.util.StringUtility;
import net.symevan.fdt.define.designer.persistence.RowUpdateTask;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class RowAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return new RowUpdateTask();
    }

    @Override
    public Object getChangedObjectById(String Id) {
        String tableId = StringUtility.split(Id, ".")[0];
        String cellId = StringUtility.split(Id, ".")[1];
        return report.getTableMap().get(tableId).getRowByRowId(cellId);
    }

    @Override
    public Object getTargetObjectById(String Id) {
        String tableId = StringUtility.split(Id, ".")[0];
        String cellId = StringUtility.split(Id, ".")[1];
        return report.getTableMap().get(tableId).getRowByRowId(cellId).getRowAttribute();
    }

    @Override
    public String getPrefix() {
        return "rowAttribute";
    }
}
