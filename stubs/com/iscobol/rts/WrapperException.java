// Stand-in for the runtime class com.iscobol.rts.WrapperException: wraps a checked runtime condition so it can leave a paragraph.
package com.iscobol.rts;

public class WrapperException extends RuntimeException {
	public WrapperException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
