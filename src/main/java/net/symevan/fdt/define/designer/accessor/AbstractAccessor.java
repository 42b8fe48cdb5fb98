/*
 * Shared flow for designer accessors, each of which edits or reads one kind of element of a
 * Report. After setReport and setRequest, update takes each request parameter that is a dotted
 * property path and applies it through Ognl to the element named by each request id. Each edit is
 * recorded in an UpdateTask queued on the element's table. toJson answers "get" requests with the
 * target object serialized under the subclass prefix, wrapped with an echo of the request.
 * Subclasses supply the task type, the changed and target objects and the prefix, while preUpdate
 * and preToJson are empty hooks.
 */
package net.symevan.fdt.define.designer.accessor;

import java.util.List;
import java.util.Set;

import net.symevan.common.util.StringUtility;
import net.symevan.esb.Ognl;
import net.symevan.esb.OgnlException;
import net.symevan.fdt.define.designer.core.AccessorRequest;
import net.symevan.fdt.define.designer.core.Obj2json;
import net.symevan.fdt.define.designer.define.Cell;
import net.symevan.fdt.define.designer.define.Report;
import net.symevan.fdt.define.designer.define.Table;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

public abstract class AbstractAccessor implements Accessor {

    protected Report report;

    protected String accessorJson;

    protected AccessorRequest request;

    public String request2json() {
        return request2json("post");
    }

    /**
     * Produces a JavaScript object literal with unquoted keys. For ids t1.c1 and t1.c2 with method
     * post it gives {id:["t1.c1","t1.c2"],method:"post",type:"..."}.
     */
    public String request2json(String method) {
        StringBuffer sb = new StringBuffer();
        sb.append("{").append("id:[");
        for (String aId : request.getId()) {
            sb.append("\"").append(aId).append("\",");
        }
        // Drops the comma after the last id. With no ids the buffer ends in '[' and the list stays
        // empty.
        if (sb.toString().endsWith(",")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append("],");
        sb.append("method:").append("\"").append(method).append("\",");
        sb.append("type:").append("\"").append(request.getType()).append("\"");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Long ids take the form table.item, and the first segment is the key into the report's table
     * map.
     */
    protected Table getTableByLongId(String Id) {
        String tableId = StringUtility.split(Id, ".")[0];
        return report.getTableMap().get(tableId);
    }

    /**
     * The second segment names the cell within that table, so the id needs at least one dot.
     */
    protected Cell getCellByLongId(String Id) {
        Table table = getTableByLongId(Id);
        String itemId = StringUtility.split(Id, ".")[1];
        return table.getCellById(itemId);
    }

    /**
     * Runs preUpdate first, then handles the ids one by one. An OgnlException is printed and ends
     * the whole loop, so ids after the failing one stay unchanged while earlier tasks remain
     * queued.
     */
    public void update() {
        this.preUpdate();
        try {
            List<String> ids = request.getId();
            String tempKey = "";
            for (String aId : ids) {
                Object obj = null;
                Table table = getTableByLongId(aId);
                // A task already pending on the table for this id is reused, so repeated edits
                // gather in one task and keep acting on its stored object.
                UpdateTask task = table.getUpdateTaskById(aId);
                if (task == null) {
                    task = this.getUpdateTaskInstance();
                    obj = this.getChangedObjectById(aId);
                    task.setId(aId);
                    task.setChangedObject(obj);
                } else {
                    obj = task.getChangedObject();
                }
                Set<String> keys = request.getParameters().keySet();
                for (String aKey : keys) {
                    if (!isPropertyPath(aKey)) {
                        continue;
                    }
                    //处理类似-tableAttribute.allBorder.size
                    if (aKey.indexOf(".") > -1) {
                        // Changed attributes are recorded by at most their first two segments:
                        // tableAttribute.allBorder.size records tableAttribute.allBorder, while
                        // a.b and a stay whole.
                        if (aKey.indexOf(".", aKey.indexOf(".") + 1) > -1) {
                            tempKey = aKey.substring(0, aKey.indexOf(".", aKey.indexOf(".") + 1));
                        } else {
                            tempKey = aKey;
                        }
                    } else {
                        tempKey = aKey;
                    }

                    // Keeps each recorded attribute once, even when several keys share a
                    // two-segment prefix.
                    if (!task.getChangedAtts().contains(tempKey)) {
                        task.getChangedAtts().add(tempKey);
                    }
                    
                  // The value is set at the full key path, not at the shortened one.
                  Ognl.setValue(aKey, obj, request.getParameters().get(aKey));
                }
                // Queued on the table even when the task was reused.
                table.addBatchUpdate(task);
            }
        } catch (OgnlException e) {
            e.printStackTrace();
        }
    }

    public String toJson() {
        // Only "get" requests produce output, and any other method returns null. Only the first id
        // is serialized, so the id list must not be empty. The echoed request always reports
        // method post.
        if ("get".equals(request.getMethod())) {
            this.preToJson();
            String json = Obj2json.obj2json(this.getPrefix(),
                this.getTargetObjectById(request.getId().get(0)));
            String requestStr = request2json();
            return new StringBuilder("{accessorRequest:").append(requestStr).append(",")
                .append("data:").append(json).append("}").toString();
        }
        return null;
    }

    /**
     * True for a non-empty path of dot-separated Java identifiers. The -1 limit keeps empty
     * segments, so "a.", ".a" and "a..b" fail. cellAttribute.font.size passes, while font-size and
     * 1a fail.
     */
    private static boolean isPropertyPath(String key) {
        if (key == null || key.length() == 0) {
            return false;
        }
        for (String part : key.split("\\.", -1)) {
            if (part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                if (!Character.isJavaIdentifierPart(part.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public void preUpdate() {

    }

    public void preToJson() {

    }

    public abstract UpdateTask getUpdateTaskInstance();

    public abstract Object getChangedObjectById(String id);

    public abstract Object getTargetObjectById(String id);

    public abstract String getPrefix();

    public void setReport(Report report) {
        this.report = report;
    }

    public void setAccessorJson(String accessorJson) {
        this.accessorJson = accessorJson;
    }

    public void setRequest(AccessorRequest request) {
        this.request = request;
    }

}
