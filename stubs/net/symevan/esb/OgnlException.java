/*
 * Stand-in for the platform's OgnlException (not this project's code).
 */
package net.symevan.esb;

public class OgnlException extends Exception {

	private static final long serialVersionUID = 1L;

	public OgnlException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
