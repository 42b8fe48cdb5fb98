/*
 * Renders the @Attribute-annotated fields declared on an object as text: atts2json gives a
 * brace-delimited literal and atts2styleStr gives a name:value; style string. Both read plain
 * values through Obj2json.getCurrentValue. When a field is a Selector whose child type has
 * subtypes, both call the field's getter and recurse into the ObjectSelector's current object, so
 * nested objects are rendered in place. The string constants are the delimiters they join with.
 */
package net.symevan.fdt.define.designer.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import net.symevan.fdt.define.designer.core.Obj2json;
import net.symevan.fdt.define.designer.core.ObjectSelector;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Type;

public class JsonUtil {

	public static final String leftBrace = "{";
	public static final String rightBrace = "}";
	public static final String leftBracket = "[";
	public static final String rightBracket = "]";
	public static final String comma = ",";
	public static final String equal = "=";
	public static final String doubledot = ":";
	public static final String dot = ".";
	public static final String quote = "\"";
	public static final String singleQuote = "'";
	public static final String semicolon = ";";
	public static final boolean debug = true;

	/**
	 *  将一个对象的属性转为一个literal, true 和 false 不加引号, 其余属性值用单引号包裹
	 */
	public static String atts2json(Object curObj,String curObjId){
		StringBuffer sb = new StringBuffer();
		sb.append(leftBrace);
		// With a non-empty id the literal is wrapped one level deeper, e.g. id c1 gives
		// {c1:{width:'10',flag:true}}; without an id it is {width:'10',flag:true}.
		if(curObjId!=null&&!curObjId.equals("")){
			sb.append(curObjId).append(doubledot).append(leftBrace);
		}
		// getDeclaredFields skips inherited fields, so only annotations on the object's own class
		// count.
		Field[] fields = curObj.getClass().getDeclaredFields();
		try{
			for(Field aField:fields){
				if (aField.isAnnotationPresent(Attribute.class)) {
					Attribute attribute = aField.getAnnotation(Attribute.class);
					// The subtype test looks only at the first constant of the child type's
					// associated enum. When it passes, the ObjectSelector's current object is
					// rendered recursively under the field name, using the selector's own id.
					if(EditType.Selector.name().equals(attribute.editType().name())&&((Type)attribute.childType().getAssociateClass().getEnumConstants()[0]).hasSubType()){
						ObjectSelector objectSelector = (ObjectSelector)Obj2json.getGetterByPropertyName(curObj.getClass(),aField.getName()).invoke(curObj);
						sb.append(aField.getName()).append(doubledot).append(atts2json(objectSelector.getCurObj(),objectSelector.getCurObjId())).append(comma);
					}else{
						String objValue = Obj2json.getCurrentValue(curObj, aField, attribute);
						// Only the exact strings true and false are written bare; every other
						// value, numbers included, is single-quoted.
						if(objValue.equals("true")||objValue.equals("false")){
							sb.append(aField.getName()).append(doubledot).append(objValue).append(comma);
						}else{
							// Backslashes and quotes are escaped so the text reads back as one value.
							sb.append(aField.getName()).append(doubledot).append(singleQuote).append(objValue.replace("\\", "\\\\").replace(singleQuote, "\\'")).append(singleQuote).append(comma);
						}
					
					}
				}
			}
			// Drops the comma left by the last field; with no annotated fields there is none, and
			// the result is {} or {c1:{}}.
			if(sb.toString().endsWith(comma)){
				sb.deleteCharAt(sb.length()-1);
			}
			sb.append(rightBrace);
			if(curObjId!=null&&!curObjId.equals("")){
				sb.append(rightBrace);
			}	
		}catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return  sb.toString();
		
	}
	

	/**
	 *  将一个对象的非空属性转为样式字符串 (name:value;...), 属性名中的 _ 替换为 -
	 */
	public static String atts2styleStr(Object curObj){
		StringBuffer sb = new StringBuffer();
		Field[] fields = curObj.getClass().getDeclaredFields();
		String value="";
		try{
			for(Field aField:fields){
				if (aField.isAnnotationPresent(Attribute.class)) {
					Attribute attribute = aField.getAnnotation(Attribute.class);
					// A nested style string is spliced in without the field's own name, e.g. a
					// child returning color:red adds color:red; to the parent.
					if(EditType.Selector.name().equals(attribute.editType().name())&&((Type)attribute.childType().getAssociateClass().getEnumConstants()[0]).hasSubType()){
						ObjectSelector objectSelector = (ObjectSelector)Obj2json.getGetterByPropertyName(curObj.getClass(),aField.getName()).invoke(curObj);
						value = atts2styleStr(objectSelector.getCurObj());
						if(!"".equals(value)){
							sb.append(value).append(semicolon);
						}
					}else{
						value = Obj2json.getCurrentValue(curObj, aField, attribute);
						// Null and whitespace-only values are skipped; a field font_size with
						// value 12px becomes font-size:12px.
						if(value!=null&&!"".equals(value.trim())){
							sb.append(aField.getName().replace("_","-")).append(doubledot).append(value).append(semicolon);					
						}
					}
				}
			
			}
			// Removing the final semicolon gives e.g. color:red;font-size:12px, and an object with
			// no usable values yields an empty string.
			if(sb.toString().endsWith(semicolon)){
				sb.deleteCharAt(sb.length()-1);
			}	
		}catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return  sb.toString();	
	}
}
