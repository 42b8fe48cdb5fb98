/*
 * Serves a table-metadata browser and editor: every public action method fills the jsonTree field
 * and returns "success". getTreeJson builds tree nodes, either folders of table-name prefixes or
 * the tables under one selection, and getColJson builds grid data for the columns of one table or
 * for a list of tables. saveCol writes edited columns or table cnname values back. The type field
 * picks the branch in each method, and tableName, esbkey, tabList and colsMap are inputs that must
 * be set before the call. All database work goes through one TableAndJava instance owned by the
 * action.
 */
package net.symevan.fdt.daoutil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.bpm.data.xmlproxy.manager.MapDAOTempBean;
import net.symevan.common.dbutil.ColInfo;
import net.symevan.common.dbutil.TableAndJava;
import net.symevan.common.dbutil.TableInfo;

public class TableShowAction {

    
    /**
     * Single output slot, filled by whichever method ran last: tree JSON, grid JSON, a fixed
     * success message or an SQL error message.
     */
    private String jsonTree;

    private String tableName;
    /**
     * Read by saveCol after a column edit, which overwrites it with its part before the first dot.
     */
    private String esbkey;

    /**
     * Mode switch read by every action method: "col" and "table" select column or table handling,
     * and in getTreeJson a null or empty value selects the prefix folder tree.
     */
    private String type;
    /**
     * Input list passed whole to modifyTableCnname by saveCol when type is "table".
     */
    private List<TableInfo> tabList = new ArrayList<TableInfo>();
    

    public List<TableInfo> getTabList() {
        return tabList;
    }

    public void setTabList(List<TableInfo> tabList) {
        this.tabList = tabList;
    }
    /**
     * saveCol ignores the keys and sends only the values, in the map's iteration order, to
     * modifyTableCols.
     */
    private Map<String, ColInfo> colsMap = new HashMap<String, ColInfo>();

    public Map<String, ColInfo> getColsMap() {
        return colsMap;
    }

    public void setColsMap(Map<String, ColInfo> cols) {
        this.colsMap = cols;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getJsonTree() {
        return jsonTree;
    }

    public void setJsonTree(String jsonTree) {
        this.jsonTree = jsonTree;
    }

    /**
     * Each action instance creates its own helper, and every query and update below goes through
     * it.
     */
    private TableAndJava tableAndJava = new TableAndJava("bpm");

    /**
     * Does no work and only returns the "success" outcome.
     */
    public String execute() throws Exception {
        return "success";
    }

    /**
     * Returns "success" both after a save and after an SQLException, so the outcome shows only in
     * jsonTree; other exceptions propagate. A type other than "col" or "table" writes nothing but
     * still sets the success message.
     */
    public String saveCol() throws Exception {

        try {
            if ("col".equals(type)) {
                List<ColInfo> list = new ArrayList<ColInfo>(colsMap.size());
                list.addAll(colsMap.values());
                // The mapping step below runs only if this call returns without an SQLException.
                tableAndJava.modifyTableCols(tableName, list);
                
              //修改字段后，重新生成映射关系
                if (esbkey != null && esbkey.indexOf(".") > -1) {
                    // Example: "$orderDao.save" becomes "$orderDao". The field itself is
                    // overwritten, so getEsbkey returns the shortened value afterwards. Keys
                    // without a dot skip regeneration.
                    esbkey = esbkey.substring(0, esbkey.indexOf("."));
                   if (esbkey.startsWith("$")) {
                       // Only keys starting with "$" are looked up, and without the "$":
                       // "$orderDao" looks up "orderDao". A null result skips regeneration.
                       MapDAOTempBean tempBean = (MapDAOTempBean)EsbBeanFactory.newInstance().getIdMap().get(esbkey.substring(1));
                       if (tempBean != null) {
                           tableAndJava.createJavaByInfo(tempBean,true);
                       }
                   }
               }
                
            } else if ("table".equals(type)) {
                tableAndJava.modifyTableCnname(tabList);
            }
            jsonTree = "保存成功";
        } catch (SQLException e) {
            // An SQL failure reaches the client through the same field as the success message.
            jsonTree = e.getMessage();
        }
        return "success";
    }

    /**
     * 获取树的节点
     */
    public String getTreeJson() throws Exception {
        if((this.type!=null)&&(!"".equals(this.type))){
            if(this.type.equals("table")){
                jsonTree = getTableTreeJson(this.tableName);
            }
        
        }else{
            jsonTree = getTypeTree();
        }
        // Collapses every run of CR/LF characters into one space, so the output is a single line
        // even when a name or cnname contains line breaks.
        jsonTree = jsonTree.replaceAll("[\r\n]+", " ");
        return "success";
    }

    /**
     * Here type must be non-null. For any type other than "col" or "table", jsonTree keeps its
     * previous value, and the null check below guards that case.
     */
    public String getColJson() throws Exception {
        if (this.type.equals("col")) {
            jsonTree = getColGridJson(tableName);
        } else if (this.type.equals("table")) {
            jsonTree = getTabGridJson(tableName);
        }
        if (jsonTree != null) {
            jsonTree = jsonTree.replaceAll("[\r\n]+", " ");
        }
        return "success";
    }

    /**
     * 根据表名，返回对应的表列表，用于grid显示
     * 
     * @return Store结构的json字符串
     */
    private String getTabGridJson(String tableName) throws SQLException {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // The first row holds the grid's column captions. Each table then adds one
        // ['name','cnname'] row, with the values placed inside single quotes as they are.
        sb.append("['表名','中文名']");
        List<TableInfo> tabs = tableAndJava.getSimpleTableInfo(tableName);
        int c = tabs.size();
        for (int i = 0; i < c; i++) {
            TableInfo info = tabs.get(i);
            sb.append(",");
            sb.append("['").append(info.getName()).append("','").append(info.getCnname()).append("']");
        }
        sb.append("]");
        return sb.toString();
    }
    /**
     * 根据表名，返回对应的字段结构，用于grid显示
     * 
     * @return Store结构的json字符串
     */
    private String getColGridJson(String tableName) throws SQLException {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // Caption row for the five fields appended per column: name, cnname, type, length and the
        // nullable flag, which prints as true or false.
        sb.append("['列名','中文名','类型','长度','是否可为空']");
        TableInfo info = tableAndJava.getTableInfoFromDb(tableName);
        // Rows follow the iteration order of the map returned by getCols.
        Collection<ColInfo> cols = info.getCols().values();
        for (ColInfo c : cols) {
            sb.append(",");
            sb.append("['").append(c.getName()).append("','").append(c.getCnname()).append("','")
                .append(c.getType()).append("','").append(c.getLength()).append("','").append(c.isCanNull()).append("']");
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Builds leaf nodes for the tables that getSimpleTableInfo returns for tabName, each tagged
     * with type "col", the value getColJson uses for the column grid. Example: table t_user with
     * cnname User gives text User, id t_user and qtip "t_user User".
     */
    private String getTableTreeJson(String tabName) throws SQLException {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        List<TableInfo> tabs = tableAndJava.getSimpleTableInfo(tabName);
        int c = tabs.size();
        for (int i = 0; i < c; i++) {
            // Commas go only between objects, so an empty result yields [].
            if (i > 0) {
                sb.append(",");
            }
            TableInfo info = tabs.get(i);
            sb.append("{");
            sb.append("\"text\":\"").append(info.getCnname()).append("\",");
            sb.append("\"id\":\"").append(info.getName()).append("\",");
            sb.append("\"leaf\":").append(true).append(",");
            sb.append("\"cls\":\"").append("file").append("\",");
            sb.append("\"qtip\":\"").append(info.getName()).append(" ").append(info.getCnname())
                .append("\",");
            sb.append("\"type\":\"col\"");
            sb.append("}");
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Groups all tables by name prefix into sorted, duplicate-free folder nodes tagged with type
     * "table".
     */
    private String getTypeTree() throws SQLException {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        List<TableInfo> tabs = tableAndJava.getSimpleTableInfo(null);
        Set<String> set = new TreeSet<String>();
        int c = tabs.size();
        for (int i = 0; i < c; i++) {
            TableInfo info = tabs.get(i);
            String name = info.getName();
            String pre = null;
            // The prefix runs up to and including the first underscore. A name with no underscore,
            // or one that starts with it, is used whole. Example: bpm_user and bpm_role both give
            // bpm_, while log gives log.
            if (name.indexOf('_') > 0) {
                pre = name.substring(0, name.indexOf('_') + 1);
            } else {
                pre = name;
            }
            // The TreeSet drops repeated prefixes and orders the folders alphabetically.
            set.add(pre);
        }
        int count = 0;
        for (String name : set) {
            if (count > 0) {
                sb.append(",");
            }
            sb.append("{");
            // The display text drops one trailing underscore, so bpm_ shows as bpm. The id keeps
            // it and gains a type_ lead, giving type_bpm_.
            String tmp = name.replaceFirst("_$", "");
            sb.append("\"text\":\"").append(tmp).append("\",");
            sb.append("\"id\":\"").append("type_").append(name).append("\",");
            sb.append("\"leaf\":").append(false).append(",");
            sb.append("\"cls\":\"").append("folder").append("\",");
            sb.append("\"type\":\"table\"");
            sb.append("}");
            count++;
        }
        sb.append("]");
        return sb.toString();
    }

	public String getEsbkey() {
		return esbkey;
	}

	public void setEsbkey(String esbkey) {
		this.esbkey = esbkey;
	}
}
