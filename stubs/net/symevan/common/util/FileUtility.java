/*
 * Stand-in for the platform library's FileUtility (not this project's code).
 */
package net.symevan.common.util;

public class FileUtility {

	/** The folder part of fileName, before its last separator; "" when it has none. */
	public static String getPath(String fileName, char separator) {
		int index = fileName.lastIndexOf(separator);
		return index < 0 ? "" : fileName.substring(0, index);
	}
}
