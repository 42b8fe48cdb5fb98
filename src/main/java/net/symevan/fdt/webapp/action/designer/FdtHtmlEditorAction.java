/*
 * Action for the HTML editor page: htmledit looks up the FormClassBean whose id equals formId and
 * exposes it as currformClassBean for the view.
 */
package net.symevan.fdt.webapp.action.designer;

import java.util.List;

import net.symevan.bpm.data.FormClassBean;
import net.symevan.bpm.data.mapdao.FormClassFactory;

public class FdtHtmlEditorAction{
   private String formId;
   private FormClassBean currformClassBean;
   private static final String 	SUCCESS 		= "success";
   public void init(){
     currformClassBean = this.getFormClassBeanById(this.getFormId());
   }
   
   public String htmledit(){
     init();
     return SUCCESS;
   }
     public String getFormId() {
     return formId;
  }
  public void setFormId(String formId) {
    this.formId = formId;
  }

  private FormClassBean getFormClassBeanById(String formId){
     FormClassBean formClassBean=null;
     List<FormClassBean> formClassList = getFormClassList();
     // Returns the first bean whose id matches, or null when none does, which leaves
     // currformClassBean null.
     for(int i = 0 ;i < formClassList.size();i ++){
       formClassBean = formClassList.get(i);
       // equals is called on the bean id, so a null formId never matches.
       if(formClassBean.getId().equals(this.getFormId())){
         return formClassBean;
       }
     }
    return null;
  }
  public List<FormClassBean>  getFormClassList(){
    List<FormClassBean> formClassList = null;
    try {
       // Failures are printed and swallowed, so the method then returns null.
       formClassList = FormClassFactory.getInstance().getAllFormClassList();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return formClassList;

  }
  public FormClassBean getCurrformClassBean() {
    return currformClassBean;
  }
  public void setCurrformClassBean(FormClassBean currformClassBean) {
    this.currformClassBean = currformClassBean;
  }
}
