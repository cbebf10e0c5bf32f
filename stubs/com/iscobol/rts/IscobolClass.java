// Stand-in for the runtime interface com.iscobol.rts.IscobolClass: a compiled program class, with
// the runtime version it was built for and the least one it needs.
package com.iscobol.rts;

public interface IscobolClass {
	default int iscobolVersion() {
		return Version.VERSION;
	}

	default int iscobolRequired() {
		return 0;
	}
}
