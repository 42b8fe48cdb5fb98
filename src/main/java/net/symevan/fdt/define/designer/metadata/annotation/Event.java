/*
 * Runtime field annotation that describes one event of a configuration bean by name, caption, edit
 * type, data type and level, all as plain strings with no defaults.
 */
package net.symevan.fdt.define.designer.metadata.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 在配置项中用于注释，javabean 用于和页面交互。
 * 主要用于json化
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Event {
	/**
	 * 在domain中属性的字段名称，也用于json的属性的名称
	 * @return
	 */
	String name();
	/** 在页面上显示的名称
	 * @return
	 */
	String caption();

	/** 定义该字段对应前端的编辑方式
	 * @return
	 */
	String editType();
	
	// Value type of the event, a free string rather than the DataType enum used by Attribute, so
	// no compile-time check limits it.
	String dataType();
	/** 描述该字段的显示级别，分成：普通、监听、保留。当该字段为保留类型时，在界面上不显示
	 * @return
	 */
	String level();
}
