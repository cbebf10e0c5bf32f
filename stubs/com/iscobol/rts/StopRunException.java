// Stand-in for the runtime class com.iscobol.rts.StopRunException: STOP RUN, with the run unit's exit code.
package com.iscobol.rts;

public class StopRunException extends RuntimeException {
	private final int exitCode;

	public StopRunException(int exitCode) {
		super(null, null, false, false);
		this.exitCode = exitCode;
	}

	public int getExitCode() {
		return exitCode;
	}
}
