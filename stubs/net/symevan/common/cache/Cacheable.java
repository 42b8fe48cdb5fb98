/*
 * Stand-in for the platform library's Cacheable (not this project's code).
 */
package net.symevan.common.cache;

public interface Cacheable {

	int getCachedSize();
}
