/*
 * Stand-in for the platform library's cache manager (not this project's code): one live map per
 * system code and queue, kept for the life of the JVM.
 */
package net.symevan.common.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManagerFactory {

	private static final Map<String, Map> caches = new ConcurrentHashMap<String, Map>();

	public static Map getCache(String code, String queueName) {
		return caches.computeIfAbsent(code + "/" + queueName, key -> Collections.synchronizedMap(new HashMap()));
	}
}
