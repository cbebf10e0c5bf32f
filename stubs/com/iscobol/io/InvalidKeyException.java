// Stand-in for the runtime class com.iscobol.io.InvalidKeyException: a keyed operation found no
// record or a duplicate key (status 2x).
package com.iscobol.io;

public class InvalidKeyException extends CobolIOException {
	public InvalidKeyException(String msg) {
		super(msg);
	}
}
