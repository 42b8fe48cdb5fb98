/*
 * Form-engine constants: attribute names, cache identifiers and path fragments, with paths written
 * with "/" literals rather than File.separator. Callers that need platform separators pass these
 * through HtmlFileUtil.toSeparatorChar. TEMP_PREFIX reads BPMConfig.getServerHome() when the class
 * is loaded. A server home that is unavailable at that moment fails class initialization.
 */
package net.symevan.fdt.define.designer.utils;

import net.symevan.bpm.engine.config.BPMConfig;

/**
 * <p>Title: FdtConst</p>
 * <p>Description: 表单引擎常量</p>
 */
public class FdtConst {
	
	/**参数属性名*/
	public static final String PARAMETERNAME="parameter";
	/**单选多选框对应具体值的选项设置，group属性名*/
	public static final String GROUPNAME="group";
	
	/**
	 * ContextUtil passes this as the first argument to CacheManagerFactory.getCache, together with
	 * CACHEQNAME, to pick the shared cache.
	 */
	public static final String FDTCODE="fdt";
	
	/**根对象*/
	public static final String TABLE="table";
	/**cglib动态生成类属性的前缀*/
	public static final String CGLIBPROPERTYPREFIX="$cglib_prop_";
	/**Cache cache Queue Name**/
	public static final String CACHEQNAME = "form"; 
	/**表头开始索引位置地址**/
	public static final String HEADBEGIN = "headBeginIndex";
	/**表头结束索引位置地址**/
	public static final String HEADEND = "headEndIndex";
	/**表尾开始索引位置地址**/
	public static final String FOOTBEGIN = "footBeginIndex";
	/**表尾结束索引位置地址**/
	public static final String FOOTEND = "footEndIndex";
	/**列表头开始索引位置**/
	public static final String COLHEADBEGIN = "colHeadBeginIndex";
	/**列表头结束索引位置**/
	public static final String COLHEADEND = "colEndIndex";
	/**行表头开始索引位置**/
	public static final String ROWHEADBEGIN = "rowHeadBeginIndex";
	/**行表头结束索引位置**/
	public static final String ROWHEADEND = "rowEndIndex";
	/**存储数据设置 字段名称和行列索引位置的对应**/
	public static final String WWVALUE = "wwwvale";
	/**存储数据设置 计算表达式配置**/
	public static final String THEOREMEXPRESSION= "theoremexpression";
	/**报表数据星系设置 数据类型**/
	public static final String DATATYPE= "datatype";
	/**报表数据设置value**/
	public static final String VALUE= "value";
	
	/**模板文件存放路径**/
	public static final String FORMPATH = "/fdt/form";
	public static final String PID = "pid";
	
	/**行表单元格前缀*/
	public static final String ROWIDPRIFEX = "row_";
	/**列表单元格前缀*/
	public static final String COLUMNIDPRIFEX = "col_";
	
    
    public static final String DIV="div";
    public static final String INPUT="input";
    public static final String HTML="html";
    public static final String TYPE="type";
    public static final String COMPONENT_TYPE="cusType";
    
    /**
     * HtmlFileUtil.getRunTimePath puts "_" plus this value before the first dot of a file name, so
     * "report.html" becomes "report_runtime.html".
     */
    public static final String JSP_RUNTIME_PREFIX="runtime";
    /**表单模板保存目录*/
    public static final String TEMP_PREFIX=BPMConfig.getServerHome()+"/formTemp";
    /**模版文件存放配置文件路径配置**/
	public static final String FORMTEMP_PREFIX = "/formTemp";
	/**报表模板存放路径配置**/
	public static final String REPORTTEMP_PREFIX = "/reportTemp";
	/**流程定义文件存放配置文件路径配置**/
	public static final String PROCESSDEF_PREFIX = "/applicationManager/workflowCenter";

    public static final String MAINFORM_JSP_NAME="mainform.jsp";
}
