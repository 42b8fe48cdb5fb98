/*
 * Stand-in for the platform library's ClassUtility (not this project's code).
 */
package net.symevan.common.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ClassUtility {

	/** Opens a classpath resource; an absent one is a FileNotFoundException. */
	public static InputStream loadResource(String name) throws IOException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = ClassUtility.class.getClassLoader();
		}
		InputStream in = loader.getResourceAsStream(name);
		if (in == null) {
			throw new FileNotFoundException("no resource " + name + " on the classpath");
		}
		return in;
	}
}
