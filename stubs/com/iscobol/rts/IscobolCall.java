// Stand-in for the runtime interface com.iscobol.rts.IscobolCall: a program that CALL runs.
package com.iscobol.rts;

public interface IscobolCall {
	Object call(Object[] args);
}
