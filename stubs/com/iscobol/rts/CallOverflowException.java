// Stand-in for the runtime class com.iscobol.rts.CallOverflowException: raised by CALL when no routine or program of that name can be found.
package com.iscobol.rts;

public class CallOverflowException extends RuntimeException {
	public CallOverflowException(String name) {
		super("Program not found: " + name);
	}
}
