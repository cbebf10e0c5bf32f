// Stand-in for the runtime class com.iscobol.rts.NewRunUnitException: ends the running run unit and starts another program in its place (CHAIN).
package com.iscobol.rts;

public class NewRunUnitException extends RuntimeException {
	public IscobolCall call;
	public Object[] argv;

	public NewRunUnitException(IscobolCall call, Object[] argv) {
		super(null, null, false, false);
		this.call = call;
		this.argv = argv;
	}
}
