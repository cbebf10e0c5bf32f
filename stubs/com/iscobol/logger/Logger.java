// Stand-in for the runtime class com.iscobol.logger.Logger: the runtime's trace log.
package com.iscobol.logger;

public class Logger {
	public void info(String msg) {
	}
}
