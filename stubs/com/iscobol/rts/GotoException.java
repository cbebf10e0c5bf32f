// Stand-in for the runtime class com.iscobol.rts.GotoException: GO TO a paragraph (parNum) outside the running perform range.
package com.iscobol.rts;

public class GotoException extends RuntimeException {
	public int parNum;

	public GotoException(int parNum) {
		super(null, null, false, false);
		this.parNum = parNum;
	}
}
