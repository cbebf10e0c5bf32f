// Stand-in for the runtime class com.iscobol.logger.Logger: the runtime's trace log, a text file
// (logfile) that gets one line a message, with the time and, when logfile.thread is set, the
// thread. When logfile.maxlen is passed the file is rotated: with logfile.number n the older
// ones are kept as name.1 ... name.(n-1), else the file starts afresh.
package com.iscobol.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class Logger {
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
	final String settings;
	private final File file;
	private final boolean thread;
	private final long maxLen;
	private final int number;
	private OutputStream out;
	private long size;

	Logger(String settings, String file, boolean append, boolean thread, long maxLen, int number) {
		this.settings = settings;
		this.file = new File(file);
		this.thread = thread;
		this.maxLen = maxLen;
		this.number = number;
		try {
			if (this.file.getParentFile() != null)
				this.file.getParentFile().mkdirs();
			size = append ? this.file.length() : 0;
			out = new FileOutputStream(this.file, append);
		} catch (IOException e) {
			out = null;
		}
	}

	public synchronized void info(String msg) {
		if (out == null)
			return;
		String line = "[" + LocalDateTime.now().format(TIME) + "]"
				+ (thread ? " [" + Thread.currentThread().getName() + "]" : "") + " " + msg
				+ System.lineSeparator();
		byte[] b = line.getBytes(StandardCharsets.UTF_8);
		try {
			if (maxLen > 0 && size > 0 && size + b.length > maxLen)
				rotate();
			out.write(b);
			out.flush();
			size += b.length;
		} catch (IOException e) {
			// a log that can't be written is left out
		}
	}

	private void rotate() throws IOException {
		out.close();
		for (int i = number - 1; i >= 1; i--) {
			File from = i == 1 ? file : new File(file.getPath() + "." + (i - 1));
			File to = new File(file.getPath() + "." + i);
			if (from.exists()) {
				to.delete();
				from.renameTo(to);
			}
		}
		out = new FileOutputStream(file, false);
		size = 0;
	}

	void close() {
		try {
			if (out != null)
				out.close();
		} catch (IOException e) {
			// nothing more to write
		}
		out = null;
	}
}
