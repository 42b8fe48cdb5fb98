/*
 * Edits textareas through TextareaUpdateTask entries. The whole long id keys the textarea map of
 * its table, and toJson serializes the textarea's textareaattribute under the prefix
 * textareaAttribute.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.fdt.define.designer.persistence.TextareaUpdateTask;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public class TextareaAccessor extends AbstractAccessor {

    @Override
    public UpdateTask getUpdateTaskInstance() {
        return new TextareaUpdateTask();
    }

    @Override
    public Object getChangedObjectById(String Id) {
        return this.getTableByLongId(Id).getTextareaMap().get(Id);
    }

    @Override
    public Object getTargetObjectById(String Id) {
        return this.getTableByLongId(Id).getTextareaMap().get(Id).getTextareaattribute();
    }

    @Override
    public String getPrefix() {
        return "textareaAttribute";
    }

}
