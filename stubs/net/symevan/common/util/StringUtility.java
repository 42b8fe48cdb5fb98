/*
 * Stand-in for the platform library's StringUtility (not this project's code): only the members
 * the designer calls.
 */
package net.symevan.common.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtility {

	/** Replaces every occurrence of old in src by the replacement; null or empty old leaves src. */
	public static String replace(String src, String old, String replacement) {
		if (src == null || old == null || old.length() == 0 || replacement == null) {
			return src;
		}
		return src.replace(old, replacement);
	}

	/** Splits on the literal delimiter, keeping empty pieces: split("f10.A1", ".") gives f10, A1. */
	public static String[] split(String src, String delimiter) {
		List<String> parts = new ArrayList<String>();
		int start = 0;
		int index;
		while ((index = src.indexOf(delimiter, start)) > -1) {
			parts.add(src.substring(start, index));
			start = index + delimiter.length();
		}
		parts.add(src.substring(start));
		return parts.toArray(new String[parts.size()]);
	}
}
