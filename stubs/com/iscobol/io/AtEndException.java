// Stand-in for the runtime class com.iscobol.io.AtEndException: a read found no next record
// (status 1x).
package com.iscobol.io;

public class AtEndException extends CobolIOException {
	public AtEndException(String msg) {
		super(msg);
	}
}
