/*
 * Backs the expression editor page as an XWork action: it carries the expression text and two
 * display flags to the view and exposes the ESB bean map, while execute does no work beyond
 * returning "success".
 */
package net.symevan.fdt.temp;

import com.opensymphony.xwork2.Action;

import java.util.Map;

import net.symevan.bpm.data.xmlproxy.manager.EsbBean;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;

public class ExpressionEditAction implements Action{
  private String expStr;
  /**
   * 是否包含左侧树
   */
  private String hasTree; 
  /**
   * 是否显示建言
   */
  private String buswin="true";
  
  
  public String getBuswin() {
    return buswin;
  }
  public void setBuswin(String buswin) {
    this.buswin = buswin;
  }
  /**
   * Only "false", in any case, yields "false"; null or any other value yields "true", so the tree
   * is shown by default.
   */
  public String getHasTree() {
    if("false".equalsIgnoreCase(hasTree))
      return "false";
    return "true";
  }
  public void setHasTree(String hasTree) {
    this.hasTree = hasTree;
  }
  public String getExpStr() {
    return expStr;
  }
  public void setExpStr(String expStr) {
    this.expStr = expStr;
  }
  /**
   * Asks EsbBeanFactory.newInstance() for the bean map on every call; nothing is cached in the
   * action.
   */
  @SuppressWarnings("unchecked")
  public Map<String,EsbBean> getEsbType(){
    EsbBeanFactory factory = EsbBeanFactory.newInstance();
    Map beans = factory.getEsbBeanListBean().getEsbBeanMap();
    return beans;
   }
  @Override
  public String execute() throws Exception {
    return "success";
  }

}
