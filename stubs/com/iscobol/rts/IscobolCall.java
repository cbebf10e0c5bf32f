// Stand-in for the runtime interface com.iscobol.rts.IscobolCall: a program that CALL runs.
package com.iscobol.rts;

public interface IscobolCall {
	Object call(Object[] args);

	/** Gives the program its command-line arguments. */
	default Object[] _setCommandLineArgs(String[] args) {
		return null;
	}
}
