/*
 * Stand-in for the platform library's Log (not this project's code), handing on to java.util.logging.
 */
package net.symevan.common.logging;

import java.util.logging.Logger;

public class Log {

	private final Logger logger;

	Log(Logger logger) {
		this.logger = logger;
	}

	public void info(Object message) {
		logger.info(String.valueOf(message));
	}
}
