// Stand-in for the runtime class com.iscobol.logger.LoggerFactory: gives the runtime's log when
// the settings ask for one (tracelevel with the level's bit, and logfile), or null. The log
// follows the settings as they are changed while running (logfile, logfile.append,
// logfile.thread, logfile.maxlen, logfile.number).
package com.iscobol.logger;

import com.iscobol.rts.Config;

public final class LoggerFactory {
	private static Logger current;

	private LoggerFactory() {
	}

	/** The log if tracelevel has the bit of this level (2 traces programs entered and left). */
	public static Logger get(int level) {
		Logger l = getCurrLog();
		return l != null && (traceLevel() & level) != 0 ? l : null;
	}

	/** The log while tracing is on, or null. */
	public static synchronized Logger getCurrLog() {
		String file = Config.get("logfile", "").trim();
		if (traceLevel() == 0 || file.isEmpty())
			return null;
		String append = Config.get("logfile.append", "0").trim();
		String thread = Config.get("logfile.thread", "0").trim();
		String maxLen = Config.get("logfile.maxlen", "0").trim();
		String number = Config.get("logfile.number", "1").trim();
		String settings = file + '|' + append + '|' + thread + '|' + maxLen + '|' + number;
		if (current == null || !current.settings.equals(settings)) {
			// the same file goes on after a change of the other settings
			boolean same = current != null && current.settings.startsWith(file + '|');
			if (current != null)
				current.close();
			current = new Logger(settings, file, same || on(append), on(thread), num(maxLen), (int) Math.max(1, num(number)));
		}
		return current;
	}

	private static int traceLevel() {
		return (int) num(Config.get("tracelevel", "0").trim());
	}

	private static boolean on(String v) {
		return v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on");
	}

	private static long num(String v) {
		try {
			return Long.parseLong(v.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
