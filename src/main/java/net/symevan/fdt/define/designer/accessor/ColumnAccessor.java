/*
 * Edits table columns. The second segment of a table.column id picks the column within its table,
 * which update changes and records in ColumnUpdateTask entries. toJson serializes the column's
 * attribute under the prefix columnAttribute.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.common.util.StringUtility;
import net.symevan.fdt.define.designer.persistence.ColumnUpdateTask;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class ColumnAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return new ColumnUpdateTask();
    }

    @Override
    public Object getChangedObjectById(String Id) {
        String cellId = StringUtility.split(Id, ".")[1];
        return this.getTableByLongId(Id).getColumnById(cellId);
    }

    @Override
    public Object getTargetObjectById(String Id) {
        String cellId = StringUtility.split(Id, ".")[1];
        return this.getTableByLongId(Id).getColumnById(cellId).getColumnAttribute();
    }

    @Override
    public String getPrefix() {
        return "columnAttribute";
    }

}
