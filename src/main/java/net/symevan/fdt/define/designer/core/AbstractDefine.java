/*
 * Base for definition objects that fill their own @Attribute fields by reflection, from either an
 * HTML tag's attributes or a JSON object, and serialize themselves back to JSON. build walks the
 * declared fields of the class named by getSubClass. Plain attributes are copied as values,
 * selector attributes are built through BeanUtil, and sub-object attributes are built recursively
 * as new AbstractDefine instances. Tag attributes holding "key:value;..." text are first rewritten
 * by checkAndFormatJson so JSONObject can parse them.
 */
package net.symevan.fdt.define.designer.core;

import java.lang.reflect.Field;
import java.util.StringTokenizer;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Type;
import net.symevan.fdt.define.designer.utils.BeanUtil;
import net.symevan.fdt.define.designer.utils.JsonUtil;
import net.sf.json.JSONObject;

import org.htmlparser.Parser;
import org.htmlparser.nodes.TagNode;

public abstract class AbstractDefine implements DefineAble {
	
	public AbstractDefine() {
		
	}
	
	public void build(Object obj, Parser parser) {
		// Only fields declared directly on this class are read, so annotated fields on its
		// superclasses are not filled.
		Class clazz = getSubClass();
		Field[] fields = clazz.getDeclaredFields();
		Object objValue = null;
		AbstractDefine ad = null;
		Object objSelector = null;
		// The try wraps the whole loop, so an instantiation or access failure on one field prints
		// a trace and leaves every later field unset.
		try {
			for(Field aField : fields) {
				if(aField.isAnnotationPresent(Attribute.class)){
					Attribute attribute = aField.getAnnotation(Attribute.class);
					// By Java precedence this reads (childType is not Null and (there is no
					// associate class or its first constant has a subtype)) or editType is
					// SubObject; anything else takes the plain-value branch below.
					if(!ChildType.Null.name().equals(attribute.childType().name()) && (!attribute.childType().hasAssociateClass() || ((Type)attribute.childType().getAssociateClass().getEnumConstants()[0]).hasSubType()) || EditType.SubObject.name().equals(attribute.editType().name())){
						objValue = null;
						if(obj!=null && obj instanceof TagNode){
							String json = ((TagNode)obj).getAttribute(aField.getName());
							if(null!=json && !"".equals(json)){
								// The field name is the wrapper key, which is why the SubObject
								// branch below unwraps by field name again.
								json = checkAndFormatJson(json,aField.getName());
								objValue = JSONObject.fromObject(json);
							}
						}else if(obj!=null && obj instanceof JSONObject){
							objValue = ((JSONObject)obj).get(aField.getName());
						}
						// A complex attribute whose edit type is neither Selector nor SubObject is
						// left unset.
						if(EditType.Selector.name().equals(attribute.editType().name())){
							// The first enum constant stands for the whole associated type.
							objSelector = BeanUtil.buildObjectSelector(attribute.childType().getAssociateClass().getEnumConstants()[0], objValue,parser);
							BeanUtil.setValue(aField.getName(), this,objSelector);
						}else if(EditType.SubObject.name().equals(attribute.editType().name())){
							if(null!=objValue){
								objValue = ((JSONObject)objValue).get(aField.getName());
							}
							// The field's declared type must be a concrete AbstractDefine subclass
							// with a public no-arg constructor; it is built even when objValue is
							// null, so it then keeps its own defaults.
							ad = (AbstractDefine)aField.getType().newInstance();
							ad.build(objValue, parser);
							BeanUtil.setValue(aField.getName(), this,ad);
						}
					}else{
						/*简单属性直接赋值*/
						objValue = null;
						if(obj!=null && obj instanceof TagNode){
							objValue = ((TagNode)obj).getAttribute(aField.getName());
						}else if(obj!=null && obj instanceof JSONObject){
							objValue = ((JSONObject)obj).get(aField.getName());
						}
						// Booleans from JSON are stored as "true"/"false" strings; a null value is
						// skipped, so the field keeps its initial value.
						if(objValue instanceof Boolean){
							objValue = Boolean.valueOf((Boolean)objValue).toString();
						}
						if(objValue!=null)
							BeanUtil.setValue(aField.getName(), this,objValue);
					}
				}
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Turns "font-size:12;color:red" into {prefix:{font_size:'12',color:'red'}}. Dashes in keys
	 * become underscores, tokens without a colon are dropped, and all the text after the first colon
	 * is the value, its backslashes and single quotes escaped.
	 */
	public String checkAndFormatJson(String str,String prefix){
		StringBuffer sb = new StringBuffer();
		if(null!=str && !"".equals(str)){
			if(!str.startsWith("{")){
				sb.append("{").append(prefix).append(":{");
				StringTokenizer st = new StringTokenizer(str,";");
				String tempStr = "";
				while(st.hasMoreTokens()){
					tempStr  = st.nextToken();
					if(null!=tempStr && tempStr.indexOf(":")>-1){
						sb.append(tempStr.split(":")[0].replace("-", "_")).append(":").append("'").append(tempStr.substring(tempStr.indexOf(":")+1).replace("\\", "\\\\").replace("'", "\\'")).append("'").append(",");
					}
				}
				if(sb.toString().endsWith(","))
					sb.deleteCharAt(sb.length()-1);
				sb.append("}}");
				return sb.toString();
			}else{
				return str;
			}
		}
		
		return str;
	}
	public abstract Class getSubClass();
	public String toJson(){
		return JsonUtil.atts2json(this,"");
	}
	
}
