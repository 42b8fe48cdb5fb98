/*
 * Stand-in for the platform library's Strings (not this project's code).
 */
package net.symevan.common.util;

public class Strings {

	/** Replaces each line ending (\r\n, \r or \n) by the given text. */
	public static String convertLineEndings(String text, String lineEnding) {
		return text.replaceAll("\r\n|\r|\n", java.util.regex.Matcher.quoteReplacement(lineEnding));
	}
}
