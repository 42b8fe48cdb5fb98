/*
 * Edits whole tables. Ids are bare keys in the report's table map, so the table itself is the
 * changed object, recorded in TableUpdateTask entries. toJson serializes the table's attribute
 * under the prefix tableAttribute.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.fdt.define.designer.persistence.TableUpdateTask;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class TableAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return new TableUpdateTask();
    }

    @Override
    public Object getChangedObjectById(String id) {
        return report.getTableMap().get(id);
    }

    @Override
    public Object getTargetObjectById(String id) {
        return report.getTableMap().get(id).getTableAttribute();
    }

    @Override
    public String getPrefix() {
        return "tableAttribute";
    }
}
