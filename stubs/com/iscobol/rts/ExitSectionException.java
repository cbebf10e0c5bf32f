// Stand-in for the runtime class com.iscobol.rts.ExitSectionException: EXIT SECTION.
package com.iscobol.rts;

public class ExitSectionException extends RuntimeException {
	public ExitSectionException() {
		super(null, null, false, false);
	}
}
