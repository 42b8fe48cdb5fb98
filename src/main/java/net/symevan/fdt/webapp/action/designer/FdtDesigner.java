/*
 * Supplies the designer page with the runtime URLs of a form's JSP. The form id, defaulting to
 * "mapdao", selects a FormClassBean from the list FormClassFactory returns. That bean's JSP url
 * and the process definition id are turned into a path by HtmlFileUtil and normalized to forward
 * slashes. getRunurl resolves the path without a base directory, and getTmpurl resolves it against
 * the ESB JSP source path. The ESB bean map is also exposed for the page.
 */
package net.symevan.fdt.webapp.action.designer;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import net.symevan.bpm.data.FormClassBean;
import net.symevan.bpm.data.mapdao.FormClassFactory;
import net.symevan.bpm.data.xmlproxy.JDSBusException;
import net.symevan.bpm.data.xmlproxy.manager.EsbBean;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.common.util.FileUtility;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;

public class FdtDesigner {
  public String formId = "mapdao";
  private String  activityDefId;
  private String processDefId;
  private String tmpurl;
  public String fileName;
  public String getProcessDefId() {
    return processDefId;
  }
  public void setProcessDefId(String processDefId) {
    this.processDefId = processDefId;
  }
  /**
   * Entry action that only returns "success"; the page pulls its data later through the getters.
   */
  public String init(){
    return "success";
  }
  
  @SuppressWarnings("unchecked")
  public Map<String,EsbBean> getEsbType() throws JDSBusException{
    EsbBeanFactory factory = EsbBeanFactory.newInstance();
    Map beans = factory.getEsbBeanListBean().getEsbBeanMap();
    return beans;
   }
 public String getActivityDefId() {
    return activityDefId;
  }
  public void setActivityDefId(String activityDefId) {
    this.activityDefId = activityDefId;
  }
  public String getFormId() {
    return formId;
  }
  public void setFormId(String formId) {
    this.formId = formId;
  }
  private String runurl;
  public String getRunurl() {
    // Passes a null base path, unlike getTmpurl; runurl is recomputed on every call rather than
    // read back.
    String fileName = HtmlFileUtil.getFdtRunTimeAbsolutePath(processDefId,this.getFormClassBeanById(this.formId).getJspUrl(), null);
    runurl =  FileUtility.getPath(fileName,'/');
    return runurl;
  }
  
  public String getTmpurl() throws JDSBusException {
    // Base directory comes from the ESB configuration, so the temporary URL points into the JSP
    // source tree.
    String basepath  = EsbBeanFactory.newInstance().getEsbBeanListBean().getJspsrcpath();
    String fileName = HtmlFileUtil.getFdtRunTimeAbsolutePath(processDefId,this.getFormClassBeanById(this.formId).getJspUrl(), basepath);
    tmpurl =  FileUtility.getPath(fileName,'/');
    
    return tmpurl;
  }
  /**
   * Linear scan comparing each bean id with the formId field.
   */
  private FormClassBean getFormClassBeanById(String formId){
     FormClassBean formClassBean=null;
     List<FormClassBean> formClassList = getFormClassList();
     for(int i = 0 ;i < formClassList.size();i ++){
       formClassBean = formClassList.get(i);
       if(formClassBean.getId().equals(this.getFormId())){
         return formClassBean;
       }
     }
    return formClassBean;
  }
  public List<FormClassBean>  getFormClassList(){
    // Any failure from the factory is printed and swallowed, leaving the result null.
    List<FormClassBean> formClassList = null;
    try {
       formClassList = FormClassFactory.getInstance().getAllFormClassList();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return formClassList;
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
