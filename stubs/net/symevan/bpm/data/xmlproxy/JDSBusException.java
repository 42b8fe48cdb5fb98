/*
 * Stand-in for the BPM platform's bus exception (not this project's code).
 */
package net.symevan.bpm.data.xmlproxy;

public class JDSBusException extends Exception {

	private static final long serialVersionUID = 1L;
}
