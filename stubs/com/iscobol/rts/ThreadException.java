// Stand-in for the runtime class com.iscobol.rts.ThreadException: a RECEIVE that got no message in
// its time, or a WAIT for a thread that is none.
package com.iscobol.rts;

public class ThreadException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ThreadException() {
		super(null, null, false, false);
	}
}
