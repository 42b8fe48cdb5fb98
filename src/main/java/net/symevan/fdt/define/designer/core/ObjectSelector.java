/*
 * Holds one chosen subtype object out of a set of alternatives. build uses cglib to generate, at
 * runtime, a subclass carrying one bean property per entry of a Type's subtype mapping. Obj2json
 * reads the current id and, through the generated getters, each alternative's fields.
 */
package net.symevan.fdt.define.designer.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.symevan.fdt.define.designer.metadata.referencetype.ColType;
import net.symevan.fdt.define.designer.metadata.referencetype.Type;
import net.symevan.fdt.define.designer.utils.JsonUtil;
import net.sf.cglib.beans.BeanGenerator;

public class ObjectSelector {
	private String curObjId;
	private Object curObj;
	private Map<String,String> objectMapping = new HashMap<String,String>();
	public boolean audit(String name){
		return objectMapping.containsKey(name);
	}
	/**
	 * type must be a Type, and each mapping value class needs a no-arg constructor. Every property
	 * gets a fresh instance through set plus its name. The id is always set to "NumberType", and
	 * the current object is that entry's instance, or null when the mapping has no such key.
	 */
	public Object build(Object type) throws Exception{
		BeanGenerator generator = new BeanGenerator();
		generator.setSuperclass(this.getClass());
		Map<String,Class> mapping = ((Type)type).getSubTypeMapping();
		if(mapping!=null && mapping.size()>0){
			Set<String> set = mapping.keySet();
			for (String aName : set) {
				generator.addProperty(aName, mapping.get(aName));
			}
		}
		Class bean = (Class)generator.createClass();
		Object obj = bean.newInstance();
		Object tempObj = null;
		Object currentObject = null;
		if(mapping!=null && mapping.size()>0){
			Set<String> set = mapping.keySet();
			for (String aName : set) {
				tempObj = mapping.get(aName).newInstance();
				if("NumberType".equals(aName)){
					currentObject = tempObj;
				}
				bean.getDeclaredMethod(new StringBuilder("set").append(aName).toString(),mapping.get(aName)).invoke(obj, tempObj);
			}
		}
		((ObjectSelector)obj).setCurObj(currentObject);
		((ObjectSelector)obj).setCurObjId("NumberType");
		return obj;
	}
	public String toJson(){
		// Serializes only the current object, using its id as the prefix.
		return JsonUtil.atts2json(this.curObj,this.curObjId);
	}
	
	public ObjectSelector() {
		
	}
	
	public String getCurObjId() {
		return curObjId;
	}
	public void setCurObjId(String curObjId) {
		this.curObjId = curObjId;
	}
	public Object getCurObj() {
		return curObj;
	}
	
	public void setCurObj(Object curObj) {
		this.curObj = curObj;
	}
	
	
	public static void main(String[] args) {
		ObjectSelector objectSelector = new ObjectSelector();
		try {
			objectSelector.build(ColType.DateType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
