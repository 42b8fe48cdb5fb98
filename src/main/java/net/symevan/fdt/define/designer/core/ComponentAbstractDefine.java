/*
 * Base for component definitions that populate their own @Attribute fields by reflection from an
 * HTML tag or a JSON object and render themselves back to JSON, using the same build and
 * checkAndFormatJson logic as AbstractDefine. Subclasses also supply the class whose fields are
 * read, a base-array value and an advance string.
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

public abstract class ComponentAbstractDefine implements DefineAble {
	private String name;
	public ComponentAbstractDefine() {
	}
	
	public void build(Object obj, Parser parser) {
		Class clazz = getSubClass();
		Field[] fields = clazz.getDeclaredFields();
		Object objValue = null;
		AbstractDefine ad = null;
		Object objSelector = null;
		// One try surrounds the loop, so the first reflection failure prints its trace and the
		// remaining fields stay unset.
		try {
			for(Field aField : fields) {
				if(aField.isAnnotationPresent(Attribute.class)){
					Attribute attribute = aField.getAnnotation(Attribute.class);
					// The complex branch is taken when (childType isn't Null and either it has no
					// associate class or that class's first constant has a subtype) or the edit
					// type is SubObject; otherwise the value is copied as-is.
					if(!ChildType.Null.name().equals(attribute.childType().name()) && (!attribute.childType().hasAssociateClass() || ((Type)attribute.childType().getAssociateClass().getEnumConstants()[0]).hasSubType()) || EditType.SubObject.name().equals(attribute.editType().name())){
						objValue = null;
						if(obj!=null && obj instanceof TagNode){
							String json = ((TagNode)obj).getAttribute(aField.getName());
							if(null!=json && !"".equals(json)){
								// For example, an attribute "font-size:12" on field style becomes
								// {style:{font_size:'12'}}, and that JSONObject is objValue.
								json = checkAndFormatJson(json,aField.getName());
								objValue = JSONObject.fromObject(json);
							}
						}else if(obj!=null && obj instanceof JSONObject){
							objValue = ((JSONObject)obj).get(aField.getName());
						}
						if(EditType.Selector.name().equals(attribute.editType().name())){
							objSelector = BeanUtil.buildObjectSelector(attribute.childType().getAssociateClass().getEnumConstants()[0], objValue,parser);
							BeanUtil.setValue(aField.getName(), this,objSelector);
						}else if(EditType.SubObject.name().equals(attribute.editType().name())){
							if(null!=objValue){
								// Unwraps one level by field name, matching the prefix wrapper
								// that checkAndFormatJson adds for tag input.
								objValue = ((JSONObject)objValue).get(aField.getName());
							}
							// Nested fields are instantiated as AbstractDefine, not
							// ComponentAbstractDefine, and are built even from a null source so
							// their defaults apply.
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
						// Boolean JSON values become their string form before BeanUtil.setValue;
						// nulls are skipped, leaving the field's initial value.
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
						// The key is the text before the first colon, with dashes turned into
						// underscores; the value is everything after that colon, so "url:a:b"
						// gives url:'a:b'.
						sb.append(tempStr.split(":")[0].replace("-", "_")).append(":").append("'").append(tempStr.substring(tempStr.indexOf(":")+1).replace("\\", "\\\\").replace("'", "\\'")).append("'").append(",");
					}
				}
				// Drops the comma after the last pair; if no token had a colon, the result is
				// {prefix:{}}.
				if(sb.toString().endsWith(","))
					sb.deleteCharAt(sb.length()-1);
				sb.append("}}");
				return sb.toString();
			}else{
				// Text already starting with a brace is taken as JSON and returned untouched, as
				// are null and empty input.
				return str;
			}
		}
		
		return str;
	}
	public abstract Class getSubClass();
	public abstract Object getBasearr();
	public String toJson(){
		return JsonUtil.atts2json(this,"");
	}
	
	public abstract String getAdvance();
	
}
