/*
 * Stand-in for the platform's Ognl facade (not this project's code), handing on to OGNL.
 */
package net.symevan.esb;

import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.Map;

import ognl.AbstractMemberAccess;
import ognl.MemberAccess;

public class Ognl {

	/** Public members only, as a bean property path needs. */
	private static final MemberAccess PUBLIC_MEMBERS = new AbstractMemberAccess() {
		public boolean isAccessible(Map context, Object target, Member member, String propertyName) {
			return Modifier.isPublic(member.getModifiers());
		}
	};

	public static Object getValue(String expression, Object root) throws OgnlException {
		try {
			return ognl.Ognl.getValue(expression, ognl.Ognl.createDefaultContext(root, PUBLIC_MEMBERS), root);
		} catch (ognl.OgnlException e) {
			throw new OgnlException(e);
		}
	}

	public static void setValue(String expression, Object root, Object value) throws OgnlException {
		try {
			ognl.Ognl.setValue(expression, ognl.Ognl.createDefaultContext(root, PUBLIC_MEMBERS), root, value);
		} catch (ognl.OgnlException e) {
			throw new OgnlException(e);
		}
	}
}
