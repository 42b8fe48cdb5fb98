/*
 * Returns the cache map that the cache manager keeps under the engine code "fdt" and the queue
 * name "form".
 */
package net.symevan.fdt.define.designer.utils;

import java.util.Map;

import net.symevan.common.cache.CacheManagerFactory;

public class ContextUtil {
	/**
	 * 获取缓存中的cache
	 * @return
	 */
	public static Map getDefaultCache(){
		return CacheManagerFactory.getCache(FdtConst.FDTCODE,FdtConst.CACHEQNAME);
	}
}
