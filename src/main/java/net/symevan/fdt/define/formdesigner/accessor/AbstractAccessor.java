/*
 * Base of the component accessors, holding the form and request that must be set before update or
 * toJson is called. update applies each request parameter to the component for every requested id.
 * It records the changed attribute paths in an UpdateTask, reused from the form or created by the
 * subclass, and then hands the task to form.addBatchUpdate. toJson answers get requests by
 * rendering the first id's component attribute under the subclass prefix, next to an echo of the
 * request. preUpdate and preToJson are empty hooks that run first.
 */
package net.symevan.fdt.define.formdesigner.accessor;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.symevan.esb.Ognl;
import net.symevan.esb.OgnlException;
import net.symevan.fdt.define.designer.core.AccessorRequest;
import net.symevan.fdt.define.designer.core.Obj2json;
import net.symevan.fdt.define.formdesigner.model.Form;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

public abstract class AbstractAccessor implements Accessor {
	/**
	 * Accepts a word followed by any mix of .word, [digits] and ['word'] segments, e.g.
	 * a.b[0]['c'].
	 */
	private static final Pattern PROPERTY_PATH = Pattern.compile("\\w+((\\.\\w+)|(\\[\\d+\\])|(\\['\\w+'\\]))*");
	protected Form form;
	protected String accessorJson;
	protected AccessorRequest request;

	public String request2json(){
		return request2json("post");
	}
	/**
	 * Echoes the request, e.g. ids a and b with type T give {id:["a","b"],method:"post",type:"T"};
	 * an empty id list gives id:[].
	 */
	public String request2json(String method){
		StringBuffer sb = new StringBuffer();
		sb.append("{").append("id:[");
		for(String aId:request.getId()){
			sb.append("\"").append(aId).append("\",");
		}
		if(sb.toString().endsWith(",")){
			sb.deleteCharAt(sb.length()-1);
		}
		sb.append("],");
		sb.append("method:\"").append(method).append("\",");
		sb.append("type:\"").append(request.getType()).append("\"");
		sb.append("}");
		return sb.toString();
	}
	public void update(){
		preUpdate();
		try{
		List<String> ids = request.getId();
		String tempKey ="";
		for(String aId:ids){
			UpdateTask task = form.getUpdateTaskById(aId);
			Object obj =null;
			// A task already held by the form keeps its changed object, so repeated edits add to
			// the same task.
			if(task==null){
				task = getUpdateTaskInstance();
				obj = getChangedObjectById(aId);
				task.setId(aId);
				task.setChangedObject(obj);
			}else {
				obj = task.getChangedObject();
			}
			Set<String> keys= request.getParameters().keySet();
			for(String aKey:keys){
				// Parameters that are not property paths are skipped, so they never reach Ognl.
				if(!isPropertyPath(aKey)){
					continue;
				}
				if(aKey.indexOf(".")>-1){
					//变更属性名只保留属性路径的前两级
					if(aKey.indexOf(".",aKey.indexOf(".")+1)>-1){
						// For style.font.size the first dot is at 5 and the second at 10, so the
						// recorded name is style.font.
						tempKey = aKey.substring(0,aKey.indexOf(".",aKey.indexOf(".")+1));
					}else {
						tempKey = aKey;
					}
				}else{
					tempKey=aKey;
				}
				// Each recorded name appears once per task.
				if(!task.getChangedAtts().contains(tempKey)){
					task.getChangedAtts().add(tempKey);
				}
				// The full key, not the shortened name, is used to set the value.
				Ognl.setValue(aKey,obj,request.getParameters().get(aKey));
			}
			// The task is passed to addBatchUpdate on every call, whether it was new or found on
			// the form.
			form.addBatchUpdate(task);
		}
		}catch (OgnlException e) {
			// An OgnlException ends the whole loop, so ids after the failing one are not
			// processed.
			e.printStackTrace();
		}
	}
	
	public String toJson(){
           // Only get requests produce output; any other method returns null, and only the first
           // id is rendered.
           if("get".equals(request.getMethod())){
        	   preToJson();
        	   String json = Obj2json.obj2json(getPrefix(),getTargetObjectById(request.getId().get(0)));
        	   String requestStr =request2json();
        	   return "{accessorRequest:"+requestStr +",data:"+json+"}";
           }
		return null;
	}
	
	public void preUpdate() {	
	}
	
	private static boolean isPropertyPath(String key) {
		return key != null && PROPERTY_PATH.matcher(key).matches();
	}
	
	
	public void preToJson() {	
	}
	
	public abstract UpdateTask getUpdateTaskInstance();
	public Object getChangedObjectById(String id){
		return form.getComponentById(id);
	}
	/**
	 * update writes to the component itself, while toJson reads this component attribute.
	 */
	public Object getTargetObjectById(String id){
		return form.getComponentById(id).getComponentAttribute();
	}
	
	public abstract String getPrefix(); 
	
	public void setForm(Form form) {
		this.form = form;
	}
	public void setAccessorJson(String accessorJson) {
		this.accessorJson = accessorJson;
	}
	public void setRequest(AccessorRequest request) {
		this.request = request;
	}
}
