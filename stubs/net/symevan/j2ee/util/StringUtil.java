/*
 * Stand-in for the platform library's StringUtil (not this project's code): the replace helper and
 * the two conversions between a Map and an OGNL map literal such as #{'a':'1','b':'2'}.
 */
package net.symevan.j2ee.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.symevan.common.util.StringUtility;

public class StringUtil {

	public static String replace(String src, String old, String replacement) {
		return StringUtility.replace(src, old, replacement);
	}

	/**
	 * Reads the entries of a map literal without evaluating them. Keys and values are quoted ('x'
	 * or "x") or bare text. In "property" mode escapes such as \' are kept as written and text that
	 * is no map literal gives an empty map; in any other mode ("normal") escapes are resolved and
	 * such text gives null.
	 */
	public static Map<String, String> transferOGNLToMap(String literal, String mode) {
		boolean property = "property".equals(mode);
		Map<String, String> map = new LinkedHashMap<String, String>();
		String text = literal == null ? "" : literal.trim();
		if (!text.startsWith("#{") || !text.endsWith("}")) {
			return property ? map : null;
		}
		int[] pos = { 2 };
		int end = text.length() - 1;
		while (skipBlank(text, pos) < end) {
			String key = readItem(text, pos, end, property);
			if (skipBlank(text, pos) >= end || text.charAt(pos[0]) != ':') {
				return property ? new LinkedHashMap<String, String>() : null;
			}
			pos[0]++;
			skipBlank(text, pos);
			map.put(key, readItem(text, pos, end, property));
			if (skipBlank(text, pos) < end && text.charAt(pos[0]) == ',') {
				pos[0]++;
			}
		}
		return map;
	}

	private static int skipBlank(String text, int[] pos) {
		while (pos[0] < text.length() && Character.isWhitespace(text.charAt(pos[0]))) {
			pos[0]++;
		}
		return pos[0];
	}

	private static String readItem(String text, int[] pos, int end, boolean keepEscapes) {
		StringBuilder sb = new StringBuilder();
		char quote = text.charAt(pos[0]);
		if (quote == '\'' || quote == '"') {
			for (pos[0]++; pos[0] < end && text.charAt(pos[0]) != quote; pos[0]++) {
				char c = text.charAt(pos[0]);
				if (c == '\\' && pos[0] + 1 < end) {
					if (keepEscapes) {
						sb.append(c);
					}
					c = text.charAt(++pos[0]);
				}
				sb.append(c);
			}
			pos[0]++;
			return sb.toString();
		}
		while (pos[0] < end && ",:".indexOf(text.charAt(pos[0])) < 0) {
			sb.append(text.charAt(pos[0]++));
		}
		return sb.toString().trim();
	}

	/** Writes a map as #{'key':'value',...}, escaping backslashes and single quotes. */
	public static String transferDocMapToOGNL(Map map) {
		StringBuilder sb = new StringBuilder("#{");
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			sb.append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
			if (it.hasNext()) {
				sb.append(',');
			}
		}
		return sb.append('}').toString();
	}

	private static String quote(Object value) {
		return "'" + String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'") + "'";
	}
}
