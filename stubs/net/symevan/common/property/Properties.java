/*
 * Stand-in for the platform library's Properties (not this project's code). A system property of
 * the same name wins over the file, so -DclassPath=... or -DserverHome=... points a setting elsewhere.
 */
package net.symevan.common.property;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Properties {

	private final java.util.Properties values = new java.util.Properties();

	/** Reads a UTF-8 properties file and closes the stream. */
	public void load(InputStream in) throws IOException {
		try {
			values.load(new InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
	}

	public String getProperty(String key) {
		return System.getProperty(key, values.getProperty(key));
	}
}
