/*
 * Stand-in for the BPM platform's MapDAO constants (not this project's code).
 */
package net.symevan.bpm.data.mapdao;

public class MapDAODataConstants {

	public static final String DEFAULT_CHARSET = "UTF-8";
}
