/*
 * Reads cell attributes for whole rows. On a "get" request, toJson first rewrites the request's
 * row ids into the ids of every cell in those rows. It then returns a newly built CellAttribute
 * under the cellAttribute prefix, along with the rewritten id list. update is inherited unchanged
 * from CellAccessor.
 */
package net.symevan.fdt.define.designer.accessor;

import java.util.ArrayList;
import java.util.List;

import net.symevan.common.util.StringUtility;
import net.symevan.fdt.define.designer.core.Obj2json;
import net.symevan.fdt.define.designer.metadata.attribute.CellAttribute;

import org.htmlparser.Parser;

public class RowCellAccessor extends CellAccessor {

    @Override
    public String toJson() {
        if ("get".equals(request.getMethod())) {
            // The rewrite happens before request2json, so the echoed ids are cell ids. The request
            // is changed in place, and any later use of it sees the cell ids too. preToJson is not
            // called here.
            expandToCellIds();
            String json = Obj2json.obj2json(this.getPrefix(),
                this.getTargetObjectById(request.getId().get(0)));
            String requestStr = request2json();
            return new StringBuilder("{accessorRequest:").append(requestStr).append(",")
                .append("data:").append(json).append("}").toString();
        }
        return null;
    }
    
    // 将请求中的行 id 展开为该行下所有单元格的 id
    private void expandToCellIds(){
        List<String> ids = new ArrayList<String>();
        for (String aId : request.getId()) {
            String tableId = StringUtility.split(aId, ".")[0];
            String cellId = StringUtility.split(aId, ".")[1];
            // Each row yields its cell ids, and the table id is put back in front: row t1.r2 with
            // cells r2c1 and r2c2 becomes t1.r2c1 and t1.r2c2.
            for (String aCell : report.getTableMap().get(tableId).getRowByRowId(cellId)) {
                ids.add(tableId + "." + aCell);
            }
        }
        request.setId(ids);
    }

    /**
     * Ignores the id and returns a fresh attribute built from null, so the data does not come from
     * any stored cell.
     */
    @Override
    public Object getTargetObjectById(String id) {
        CellAttribute cellAttribute = new CellAttribute();
        cellAttribute.build(null, new Parser());
        return cellAttribute;
    }
}
