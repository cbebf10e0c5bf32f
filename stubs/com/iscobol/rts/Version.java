// Stand-in for the runtime class com.iscobol.rts.Version: checks a program against the runtime's
// version when it starts, and gives its data items their initial values.
package com.iscobol.rts;

public final class Version {
	/** The runtime version this stand-in answers for. */
	public static final int VERSION = 1131;

	private Version() {
	}

	public static void checkVersion(Object program) {
		if (program instanceof IscobolClass && ((IscobolClass) program).iscobolRequired() > VERSION)
			throw new IllegalStateException(program.getClass().getName() + " needs runtime version "
					+ ((IscobolClass) program).iscobolRequired());
		com.iscobol.types.Init.flush();
	}
}
