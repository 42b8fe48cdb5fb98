/*
 * Form designer actions built on the Form model: open, edit, layout tree, attribute JSON, update
 * and save. init keeps one Form per file name in the shared default cache from ContextUtil. On a
 * hit it reuses the form and rereads the file as UTF-8 text; on a miss it builds the form through
 * formBuild. save hands the cached form to a Persistor bound to the same file name. toJson reads
 * the cache without init, so the file must have been opened first.
 */
package net.symevan.fdt.webapp.action.designer;

import java.io.IOException;
import java.util.List;

import net.symevan.bpm.data.FormClassBean;
import net.symevan.common.util.Strings;
import net.symevan.fdt.define.designer.core.AccessorRequest;
import net.symevan.fdt.define.designer.utils.ContextUtil;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;
import net.symevan.fdt.define.formdesigner.accessor.Accessor;
import net.symevan.fdt.define.formdesigner.core.AccessorBuilder;
import net.symevan.fdt.define.formdesigner.core.BusinessObjectTree;
import net.symevan.fdt.define.formdesigner.model.Form;
import net.symevan.fdt.define.formdesigner.persistence.Persistor;

import org.htmlparser.util.ParserException;

public class FdtFormDesigner {
  private String jsonTree;
  private String formId = "mapDao";
  private String fileName;
  private String accessorJson;
  private String attsJson;
  private AccessorRequest accessorRequest= new AccessorRequest();
  private Form form;
  private String htmlStr;
  private static final String 	SUCCESS 		= "success";
  public void init(){
    HtmlFileUtil.checkInServerHome(fileName);
    if(ContextUtil.getDefaultCache().containsKey(fileName)){
      form = (Form)ContextUtil.getDefaultCache().get(fileName);
      htmlStr = HtmlFileUtil.getText(fileName, "UTF-8");
    }else{
      // formBuild always returns a Form, so no null check precedes caching.
      form = formBuild(true);
      ContextUtil.getDefaultCache().put(fileName, form);
    }
    // Set on every call, so the cached form carries the form id of the latest request.
    form.setFormId(formId);
  }
	public String open() {
		init();
		return SUCCESS;
	}
	
	public String htmledit() {
	    init();
	    return SUCCESS;
	  }
	public String display() {
	  // Removing the entry makes init rebuild the form from the file.
	  ContextUtil.getDefaultCache().remove(fileName);
	  init();
	  return SUCCESS;
	}
	public String getLayoutTree(){
	  init();
	  BusinessObjectTree tree = new BusinessObjectTree(form);
	  jsonTree = tree.buildLayout();
	  return SUCCESS;
	}
	public String toJson(){
	  Form form = (Form)ContextUtil.getDefaultCache().get(fileName);
	  Accessor accessor = AccessorBuilder.build(accessorRequest,form);
    attsJson = accessor.toJson();
    
    // Newlines become spaces so the JSON stays on one line.
    if(attsJson!=null)
      attsJson = Strings.convertLineEndings(attsJson," ");
	  return SUCCESS;
	}
	public String update(){
		 init();
		 Accessor accessor = AccessorBuilder.build(accessorRequest,form);
		 accessor.update();		
		return SUCCESS;
	}
	public String save() throws ParserException, IOException{
	  init();
	  Persistor persistor = new Persistor(fileName);
	  // Persistor works from the file name plus the cached form, so edits applied through update
	  // are what gets written.
	  persistor.flushAndGenjsp(form);
	  return SUCCESS;
	}
	
	private String genTreeJson(List formClassList){
	    StringBuffer sb = new StringBuffer();
		sb.append("[");
	    // One leaf node per bean with text, id, leaf and cls fields; the trailing comma is removed
	    // after the loop, and an empty list gives [].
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
  private Form formBuild(boolean gen) {
    Form form = null;
    String srcFileAbsoluteName = fileName;
    if (gen) {
    	// With gen set, the Persistor runs genPid with "component" and its resulting HTML becomes
    	// htmlStr; Form.build then reads from the file name, not from that string.
    	Persistor persistor = new Persistor(srcFileAbsoluteName);
    	persistor.genPid("component");
    	htmlStr = persistor.getHtml();
    }
    form = new Form();
    form.build(srcFileAbsoluteName);
    return form;
  }
  private String getFileAbsoluteName(String basepath) {
  	return null;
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
  public String getFileName() {
    return fileName;
  }
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }
  public String getHtmlStr() {
    return htmlStr;
  }
  public void setHtmlStr(String htmlStr) {
    this.htmlStr = htmlStr;
  }
  public static void main(String[] args){
	  FdtFormDesigner designer = new FdtFormDesigner();
	  designer.init();
  }
}
