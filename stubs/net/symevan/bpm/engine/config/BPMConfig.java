/*
 * Stand-in for the BPM platform's configuration (not this project's code). Every stand-in of the
 * platform reads its settings here, from bpm_init.properties on the classpath.
 */
package net.symevan.bpm.engine.config;

import java.io.IOException;

import net.symevan.common.property.Properties;
import net.symevan.common.util.ClassUtility;

public class BPMConfig {

	public static String getServerHome() {
		return getProperty("serverHome");
	}

	/** A setting of the platform, or null when neither the file nor the system has it. */
	public static String getProperty(String key) {
		try {
			Properties props = new Properties();
			props.load(ClassUtility.loadResource("bpm_init.properties"));
			return props.getProperty(key);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read bpm_init.properties", e);
		}
	}
}
