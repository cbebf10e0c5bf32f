// Stand-in for the runtime interface com.iscobol.io.DeviceFile: a file that goes to a device
// (a printer file opened on "-P ..."), which may print after its close.
package com.iscobol.io;

public interface DeviceFile {
	/** Runs job later and answers true when the device prints on its own; false: close now. */
	boolean closeDeferred(Runnable job);

	void print();
}
