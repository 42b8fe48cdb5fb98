/*
 * Stand-in for the platform library's LogFactory (not this project's code).
 */
package net.symevan.common.logging;

import java.util.logging.Logger;

public class LogFactory {

	/** A logger named after the system code and the class, e.g. "FDT.net.symevan.fdt.X". */
	public static Log getLog(String systemCode, Class<?> clazz) {
		return new Log(Logger.getLogger(systemCode + "." + clazz.getName()));
	}
}
