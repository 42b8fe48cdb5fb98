package net.symevan.fdt.define.designer.metadata.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义配置的事件对象列表
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface EventList {
	/**该配置对象所有事件的名称列表
	 * @return
	 */
	String[] events();
}
