/*
 * Runtime annotation placed on a configuration class to give its name, caption and type string;
 * all three must be set, as none has a default.
 */
package net.symevan.fdt.define.designer.metadata.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 在定于配置类，javabean 用于和页面交互  
 * 主要用于json化
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Tag {
	public String name();
	public String caption();
	public String type();
}
