// Stand-in for the runtime class com.iscobol.logger.LoggerFactory: gives the runtime's log, or
// null when no log is set up.
package com.iscobol.logger;

public final class LoggerFactory {
	private static Logger current;

	private LoggerFactory() {
	}

	public static Logger get(int level) {
		return current;
	}

	public static Logger getCurrLog() {
		return current;
	}
}
