/*
 * Opens a form HTML file in the report designer and serves its layout tree, attribute JSON,
 * updates and saves. Each action except toJson first runs initForm, which keeps one built Report
 * per file name in the shared default cache from ContextUtil. On a cache hit the report is reused
 * and only the HTML text is reread; on a miss the file is parsed, given cell ids and cached. Later
 * requests on the same file therefore see changes made by earlier ones until display drops the
 * entry. toJson reads the cache directly, so that file must already have been opened.
 */
package net.symevan.fdt.webapp.action.designer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import net.symevan.bpm.data.FormClassBean;
import net.symevan.bpm.data.mapdao.MapDAODataConstants;
import net.symevan.common.util.Strings;
import net.symevan.fdt.define.designer.accessor.Accessor;
import net.symevan.fdt.define.designer.core.AccessorBuilder;
import net.symevan.fdt.define.designer.core.AccessorRequest;
import net.symevan.fdt.define.designer.core.BusinessObjectTree;
import net.symevan.fdt.define.designer.define.Report;
import net.symevan.fdt.define.designer.layout.CellUidGen;
import net.symevan.fdt.define.designer.utils.ContextUtil;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;

import org.htmlparser.util.ParserException;

/**
 * 描述 用于设计器打开文件操作，二次开发设计器时可以作为参考
 */
public class FdtFileManager {
  private String jsonTree;
  public String formId = "mapdao";
  public String fileName;
  private String accessorJson;
  private String attsJson;
  private AccessorRequest accessorRequest= new AccessorRequest();
  private Report report;
  private static final String 	SUCCESS 		= "success";
  private String htmlStr;
  public void initForm(){
    // Runs on every call, even when the report is already cached.
    HtmlFileUtil.checkInServerHome(fileName);
    if(ContextUtil.getDefaultCache().containsKey(fileName)){
      report = (Report)ContextUtil.getDefaultCache().get(fileName);
      htmlStr = HtmlFileUtil.getText(fileName, MapDAODataConstants.DEFAULT_CHARSET);
    }else{
      // true makes reportBuild stamp cell ids into the HTML before parsing; a null result means
      // the text was empty or null, and it is rejected before it can reach the cache.
      report = reportBuild(true);
      if (report == null)
        throw new IllegalArgumentException("no report in " + fileName);
      ContextUtil.getDefaultCache().put(fileName, report);
    }
    // Set on every call, so a cached report carries the form id of the latest request.
    report.setFormId(formId);
  }
	public String open() {
		initForm();
		return SUCCESS;
	}
	
	public String htmledit() {
	    initForm();
	    return SUCCESS;
	  }
	public String display() {
	  // Dropping the entry forces initForm to rebuild from the file, discarding any state held
	  // only in the cached report.
	  ContextUtil.getDefaultCache().remove(fileName);
	  initForm();
	  return SUCCESS;
	}
	public String getLayoutTree(){
	  initForm();
	  BusinessObjectTree tree = new BusinessObjectTree(report);
	  jsonTree = tree.buildLayout();
	  return SUCCESS;
	}
	public String toJson(){
	  Report report =   (Report)ContextUtil.getDefaultCache().get(fileName);
	  Accessor accessor = AccessorBuilder.build(accessorRequest,report);
    attsJson = accessor.toJson();
    
    // Line endings are replaced with spaces so the JSON stays on one line in the response.
    if(attsJson!=null)
      attsJson = Strings.convertLineEndings(attsJson," ");
	  return SUCCESS;
	}
	public String update(){
		 initForm();
		 // Works on the same Report instance held in the cache, so the change is visible to later
		 // requests on this file.
		 Accessor accessor = AccessorBuilder.build(accessorRequest,report);
		 accessor.update();		
		return SUCCESS;
	}
	public String save() throws ParserException, IOException{
	  initForm();
	  report.toFile(null, fileName);
	  return SUCCESS;
	}
	
	/**
	 * One leaf node per form class; for beans (a,"A") and (b,"B") the result is
	 * [{"text":"A","id":"a","leaf":true,"cls":"file"},{"text":"B",...}]. The trailing comma is cut
	 * after the loop, and an empty list gives [].
	 */
	private String genTreeJson(List formClassList){
	    StringBuffer sb = new StringBuffer();
		sb.append("[");
	    for(int i=0;i<formClassList.size();i++){
	        FormClassBean formClassBean = (FormClassBean)formClassList.get(i);
	        sb.append("{");
	        sb.append("\"text\":\"").append(formClassBean.getName()).append("\",");
	        sb.append("\"id\":\"").append(formClassBean.getId()).append("\",");
	        sb.append("\"leaf\":").append("true").append(",");
	        sb.append("\"cls\":\"").append("file").append("\"");
	        sb.append("},");
	    }
	    if (sb.toString().endsWith(",")) {
            sb.replace(sb.length() - 1, sb.length(), "");
        }
	    sb.append("]");
	    return sb.toString();
	}
  private Report reportBuild(boolean gen) {
    Report report = null;
    String srcFileAbsoluteName = fileName;
    String htmlStr = HtmlFileUtil.getText(srcFileAbsoluteName, MapDAODataConstants.DEFAULT_CHARSET);
    // Null or empty text leaves the report null, which initForm turns into an exception.
    if(htmlStr!=null&&!"".equals(htmlStr)){
      if (gen) {
        CellUidGen uidgen = new CellUidGen(srcFileAbsoluteName, htmlStr,formId);
        htmlStr = uidgen.gen();
      }
      report = new Report(formId, null,htmlStr);
      report.build();
    }
    // Stored even when empty, so getHtmlStr returns what was read, including any generated cell
    // ids.
    this.htmlStr = htmlStr;
    return report;
  }
  public String getAccessorJson() {
    return accessorJson;
  }
  public void setAccessorJson(String accessorJson) {
    this.accessorJson = accessorJson;
  }
  public String getAttsJson() {
    return attsJson;
  }
  public void setAttsJson(String attsJson) {
    this.attsJson = attsJson;
  }
  public String getJsonTree() {
    return jsonTree;
  }
  public void setJsonTree(String jsonTree) {
    this.jsonTree = jsonTree;
  }
  public AccessorRequest getAccessorRequest() {
      return accessorRequest;
  }

  public void setAccessorRequest(AccessorRequest accessorRequest) {
    this.accessorRequest = accessorRequest;
  }
  public String getFormId() {
    return formId;
  }
  public void setFormId(String formId) {
    this.formId = formId;
  }
  public String getHtmlStr() {
    return htmlStr;
  }
  public void setHtmlStr(String htmlStr) {
    this.htmlStr = htmlStr;
  }
  public String getFileName() {
    return fileName;
  }
  public void setFileName(String fileName) {
    this.fileName = getCN(fileName);
    this.fileName = fileName;
  }
  public String getCN(String dir) {
    if(dir != null && !dir.matches("[\u4e00-\u9fa5]+")){
        try {
          dir = new String(dir.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
    }                             
    return dir;
}
}
