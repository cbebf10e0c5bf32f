// Stand-in for the runtime class com.iscobol.rts.GobackException: GOBACK / EXIT PROGRAM, with the value to give back (null: RETURN-CODE).
package com.iscobol.rts;

public class GobackException extends RuntimeException {
	public static final GobackException go = new GobackException(null);
	private final com.iscobol.types.CobolVar returnValue;

	public GobackException(com.iscobol.types.CobolVar returnValue) {
		super(null, null, false, false);
		this.returnValue = returnValue;
	}

	public com.iscobol.types.CobolVar getReturnValue() {
		return returnValue;
	}
}
