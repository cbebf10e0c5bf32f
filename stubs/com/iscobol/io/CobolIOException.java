// Stand-in for the runtime class com.iscobol.io.CobolIOException: a COBOL file operation that
// ended with an error status (the status itself is read from the file with getFileStatus()).
package com.iscobol.io;

import com.iscobol.rts.Config;

public class CobolIOException extends RuntimeException {
	public CobolIOException(String msg) {
		super(msg);
	}

	public CobolIOException(Throwable cause) {
		super(cause.getMessage(), cause);
	}

	/** file.errors_ok: whether a program goes on after a file error its code has seen. */
	public static boolean isErrorsOk(boolean b) {
		String v = Config.get("file.errors_ok", "0").trim().toLowerCase();
		return v.equals("1") || v.equals("true") || v.equals("yes") || v.equals("on");
	}
}
