/*
 * Serializes an object's @Attribute fields marked isShow into a JavaScript-style object literal
 * (keys unquoted, values double-quoted). Each entry describes one field for an editor: its parent
 * path, caption, data types and current value. Sub-object fields nest their own fields under sub.
 * Selector fields add a values list of choices and, when the selector type has subtypes, a subType
 * list whose entries recurse into the matching property of the selector. Every writer appends to
 * one shared StringBuffer and leaves a trailing comma that rightTrimComma removes before a closing
 * brace or bracket, and the static debug flag decides whether newlines are written.
 */
package net.symevan.fdt.define.designer.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.attribute.CellAttribute;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Type;

import org.htmlparser.Parser;

public class Obj2json {
	public static String leftBrace = "{"; // 左大括号
	public static String rightBrace = "}"; // 右大括号
	public static String leftBracket = "["; // 左中括号
	public static String rightBracket = "]"; // 右中括号
	public static String comma = ","; // 逗号
	public static String equal = "="; // 等号
	public static String doubledot = ":"; // 冒号
	public static String dot = "."; // 点
	public static String quote = "\""; // 引号

	public static String label = "label";
	public static String type = "type";
	public static String value = "value";
	public static String values = "values";
	public static String key = "key";
	public static String text = "text";
	public static String subType = "subType";
	public static String parentName = "parentName";
	public static String sub = "sub";
	
	public static boolean debug = true;

	/**
	 * @Title obj2json
	 * @Description 自动转换成json
	 * @return String
	 */
	public static String obj2json(String prefix, Object obj) {
		StringBuffer json = new StringBuffer();
		// The private overload writes only the field entries; this wrapper adds the outer braces.
		return new StringBuilder(leftBrace).append(
				obj2json(prefix, obj, json)).append(rightBrace).toString();
	}

	private static String obj2json(String prefix, Object obj, StringBuffer json) {

		// Only declared fields are visited, in the order reflection returns them;
		// getGetterByPropertyName likewise finds only getters declared on the object's own class.
		Field[] fields = obj.getClass().getDeclaredFields();
		for (Field aField : fields) {
			field2json(prefix, obj, aField, json);
		}
		rightTrimComma(json);
		return json.toString();
	}

	private static void field2json(String prefix, Object obj, Field field,
			StringBuffer json) {
		if (field.isAnnotationPresent(Attribute.class)
				&& field.getAnnotation(Attribute.class).isShow()) {
			Attribute attribute = field.getAnnotation(Attribute.class);

			json.append(field.getName()).append(doubledot).append(leftBrace);
			changeLine(json);
			// prefix is the dotted path to this object, for example "cellAttribute.font" for the
			// fields of a sub-object.
			json.append(parentName).append(doubledot).append(quote).append(
					prefix).append(quote).append(comma);
			changeLine(json);
			json.append(label).append(doubledot).append(quote).append(
					obj2str(attribute.caption())).append(quote).append(comma);
			changeLine(json);
			json.append(type).append(doubledot).append(quote).append(
					getCurrentType(attribute)).append(quote).append(comma);
			changeLine(json);
			// Only the value is escaped: backslashes are doubled first, then double quotes get a
			// backslash, so a"b becomes a\"b.
			json.append(value).append(doubledot).append(quote).append(
					obj2str(getCurrentValue(obj, field, attribute)).replace("\\", "\\\\").replace(quote, "\\" + quote)).append(quote)
					.append(comma);
			changeLine(json);
			// genSub and genOptions each write only for their own edit type, so at most one of
			// them adds anything.
			genSub(prefix, obj, field, attribute, json);
			genOptions(prefix, obj, field, attribute, json);

			rightTrimComma(json);
			json.append(rightBrace).append(comma);
			changeLine(json);
		}

	}

	/**
	 * 获取当前object的值
	 * @Title getCurrentValue
	 * @return String
	 */
	public static String getCurrentValue(Object obj, Field field,
			Attribute attribute) {
		String tarStr = null;
		try {
			// A selector with subtypes gives the id of the chosen subtype from the ObjectSelector.
			// A plain selector and ordinary fields need a getter returning String. Sub-objects
			// give "" because their content goes under sub.
			if (EditType.Selector.name().equals(attribute.editType().name())) {
				if (((Type) attribute.childType().getAssociateClass()
						.getEnumConstants()[0]).hasSubType()) {
					tarStr = ((ObjectSelector) getGetterByPropertyName(obj
							.getClass(), field.getName()).invoke(obj))
							.getCurObjId();
				} else {
					tarStr = (String) getGetterByPropertyName(obj.getClass(),
							field.getName()).invoke(obj);
				}
			} else if (EditType.SubObject.name().equals(attribute.editType()
					.name())) {
				tarStr = "";
			} else {
				tarStr = (String) getGetterByPropertyName(obj.getClass(),
						field.getName()).invoke(obj);
			}
			tarStr = obj2str(tarStr);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return tarStr;
	}

	/**
	 * @Title getCurrentType
	 * @return String
	 */
	private static String getCurrentType(Attribute attribute) {
		String type = "";
		for (DataType aDataType : attribute.dataType()) {
			// For example, data types named string and number give "string,number"; no data types
			// give "".
			type += aDataType.getTypeName() + ",";
		}
		if (type.endsWith(",")) {
			type = type.substring(0, type.length() - 1);
		}
		return type;
	}

	/**
	 * @Title genOptions
	 * @return void
	 */
	private static void genOptions(String prefix, Object obj, Field field,
			Attribute attribute, StringBuffer json) {
		if (EditType.Selector.name().equals(attribute.editType().name())) {
			json.append(values).append(doubledot).append(leftBracket);

			Object[] type = attribute.childType().getAssociateClass()
					.getEnumConstants();
			// There is one entry per enum constant: the key is the constant name, and the text is
			// the caption at the same position in that constant's caption list.
			for (int i = 0; i < type.length; i++) {
				changeLine(json);
				// The leading underscore is stripped only when the type has no subtypes, judged by
				// the first constant.
				json.append(leftBrace).append(key).append(doubledot).append(
						quote).append(
						trimFirst_(((Enum) type[i]).name(), (Type) type[0]))
						.append(quote).append(comma).append(text).append(
								doubledot).append(quote).append(
								((Type) type[i]).getCaptions().get(i))
						.append(quote).append(rightBrace).append(comma);
			}
			changeLine(json);
			rightTrimComma(json);
			json.append(rightBracket).append(comma);

			if (((Type) type[0]).hasSubType()) {
				changeLine(json);
				json.append(subType).append(doubledot).append(leftBracket);
				for (int i = 0; i < type.length; i++) {
					changeLine(json);
					json.append(leftBrace);
					changeLine(json);
					json.append(value).append(doubledot).append(quote).append(
							((Enum) type[i]).name()).append(quote)
							.append(comma);
					changeLine(json);
					json.append(label).append(doubledot).append(quote).append(
							((Type) type[i]).getCaption()).append(quote)
							.append(comma);
					changeLine(json);
					Object subObj;
					try {
						// The selector must declare a getter named get plus the exact constant
						// name, such as getNumberType, like the properties generated in
						// ObjectSelector.build.
						Object selector = getGetterByPropertyName(obj.getClass(), field.getName()).invoke(obj);
						Method method = selector.getClass()
								.getDeclaredMethod(
										new StringBuilder("get").append(
												((Enum) type[i]).name())
												.toString());
						subObj = method.invoke(selector);
						// The subtype's fields are written inline after label under the path
						// prefix.field.Constant, for example cellAttribute.font.NumberType.
						obj2json(new StringBuilder(prefix).append(dot).append(
								field.getName()).append(dot).append(
								((Enum) type[i]).name()).toString(), subObj,
								json);

					} catch (NoSuchMethodException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
					// Written even when the getter lookup or call above failed, so the list's
					// braces stay balanced.
					json.append(rightBrace).append(comma);

				}
				changeLine(json);
				rightTrimComma(json);
				json.append(rightBracket).append(comma);

			}
			changeLine(json);

		}
	}

	/**
	 * @Title genSub
	 * @return void
	 */
	private static void genSub(String prefix, Object obj, Field field,
			Attribute attribute, StringBuffer json) {
		if (EditType.SubObject.name().equals(attribute.editType().name())) {
			json.append(sub).append(doubledot).append(leftBrace);
			changeLine(json);
			Object subObj = null;
			try {
				subObj = getGetterByPropertyName(obj.getClass(),
						field.getName()).invoke(obj);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			obj2json(new StringBuilder(prefix).append(dot).append(
					field.getName()).toString(), subObj, json);
			json.append(rightBrace);
			changeLine(json);
		}
	}

	public static Method getGetterByPropertyName(Class clazz, String propName) {
		try {
			// For example, propName fontSize looks up getFontSize; null is returned when the class
			// doesn't declare it.
			return clazz.getDeclaredMethod(new StringBuilder("get").append(
					propName.substring(0, 1).toUpperCase()).append(
					propName.substring(1)).toString());
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * @Title rightTrimComma 去除尾部逗号
	 * @return void
	 */
	private static void rightTrimComma(StringBuffer json) {
		// A buffer ending in "," loses that comma; one ending in ",\n" loses the comma but keeps
		// the newline, so "a,\n" becomes "a\n".
		if (json.toString().endsWith(comma)) {
			json.replace(json.lastIndexOf(comma), json.length(), "");
		} else if (json.toString().endsWith(
				new StringBuilder(comma).append("\n").toString())) {
			json.replace(json.lastIndexOf(comma), json.length() - 1, "");
		}
	}

	private static void changeLine(StringBuffer sb) {
		if (debug) {
			sb.append("\n");
		}
	}

	/**
	 * @Title obj2str
	 * @return String
	 */
	private static String obj2str(Object obj) {
		if (obj == null)
			return "";
		else
			return obj.toString();
	}

	/**
	 * @Title trimFirst_
	 * @return String
	 */
	private static String trimFirst_(String str, Type type) {

		// For example, constant _1 becomes key 1 when the type has no subtypes.
		if (!type.hasSubType() && str.startsWith("_"))
			return str.substring(1);
		else
			return str;
	}

	/**
	 * Builds a CellAttribute from a null source, so only its defaults and freshly built
	 * sub-objects are printed.
	 */
	public static void main(String[] args) throws Exception {
		CellAttribute cellAttribute = new CellAttribute();
		cellAttribute.build(null, new Parser());
		String json_str = obj2json("cellAttribute", cellAttribute);
		System.out.println(json_str);
	}

}
