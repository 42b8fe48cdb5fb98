package net.symevan.fdt.define.designer.metadata.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

/** 在配置项中用于注释，javabean 用于和页面交互。
 * 主要用于json化
 *  
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Attribute {
	/**
	 * 在domain中属性的字段名称，也用于json的属性的名称
	 * @return
	 */
	String name();
	/** 属性名称
	 * @return
	 */
	String caption();
	/** 
	 * 在属性页面是鼠标放到编辑框上时的提示
	 * @return
	 */
	String tip() default "";
	/**
	 * 是否在页面显示
	 * @return
	 */
	boolean isShow() default true;
	/**
	 * 定义该字段对应前端的编辑方式
	 * @return
	 */
	EditType editType() default EditType.TextEditor;
	/**
	 * 如果是binderSelector，表示其子集合
	 * @return
	 */
	ChildType childType() default ChildType.Null;
	/**
	 * 描述该字段的值类型
	 * @return
	 */
	DataType[] dataType() default DataType.TextType;
	/**
	 * 描述该字段的显示级别，分成：普通、监听、保留。当该字段为保留类型时，在界面上不显示
	 * @return
	 */
	Level[] level() default Level.Normal;
}
