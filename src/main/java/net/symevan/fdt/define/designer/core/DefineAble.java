package net.symevan.fdt.define.designer.core;

import org.htmlparser.Parser;

/**
 * Contract for objects that populate themselves from a parsed source.
 */
public interface DefineAble {
	/**
	 * @param obj:需要转换的对象，类型可以是TagNode和JSONObject，其他类型待实现
	 * @param parser
	 * @return void  
	 */
	public void build(Object obj,Parser parser);
}
