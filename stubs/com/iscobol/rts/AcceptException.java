// Stand-in for the runtime class com.iscobol.rts.AcceptException: raised when an accept ends on an exception value (push button, key, menu, tool bar).
package com.iscobol.rts;

public class AcceptException extends RuntimeException {
	public AcceptException() {
		super(null, null, false, false);
	}
}
