// Part of the stand-in for the runtime class com.iscobol.io.CobolFile: a line sequential file,
// one record a line (trailing spaces dropped on write, the record padded with spaces on read).
// In i-o mode the lines are held until the close, so that REWRITE can replace the last read.
package com.iscobol.io;

import com.iscobol.types.CobolVar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class LineFile extends CobolFile {
	protected OutputStream out;
	private List<byte[]> lines;
	private File file;
	private int next, lastRead;
	private boolean dirty;

	LineFile(String name, int maxLen, CobolVar record) {
		super(name, maxLen, record);
	}

	@Override
	public void open(Object name, int mode, int flags) {
		if (this.mode != 0) {
			done("OPEN", "41", "file already open");
			return;
		}
		fileName = com.iscobol.io.Files.clean(name);
		file = com.iscobol.io.Files.resolve(name, mode == OUTPUT);
		try {
			if (mode == OUTPUT || mode == EXTEND)
				out = new FileOutputStream(file, mode == EXTEND);
			else if (!file.isFile()) {
				done("OPEN", "35", "file not found");
				return;
			} else
				lines = split(Files.readAllBytes(file.toPath()));
		} catch (IOException e) {
			done("OPEN", file.getParentFile() != null && !file.getParentFile().isDirectory() ? "35" : "37",
					e.getMessage());
			return;
		}
		next = 0;
		lastRead = -1;
		dirty = false;
		markOpen(name, mode);
		done("OPEN", "00", null);
	}

	private static List<byte[]> split(byte[] all) {
		List<byte[]> l = new ArrayList<>();
		int s = 0;
		for (int i = 0; i <= all.length; i++)
			if (i == all.length ? i > s : all[i] == '\n') {
				int e = i > s && all[i - 1] == '\r' ? i - 1 : i;
				byte[] b = new byte[e - s];
				System.arraycopy(all, s, b, 0, b.length);
				l.add(b);
				s = i + 1;
			}
		return l;
	}

	@Override
	public void close() {
		if (!checkOpen("CLOSE", INPUT, OUTPUT, IO, EXTEND))
			return;
		String code = "00";
		try {
			if (out != null)
				out.close();
			if (dirty) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				for (byte[] l : lines) {
					b.write(l);
					b.write('\n');
				}
				Files.write(file.toPath(), b.toByteArray());
			}
		} catch (IOException e) {
			code = "30";
		}
		out = null;
		lines = null;
		markClosed();
		done("CLOSE", code, null);
	}

	/** The record's first len bytes without trailing spaces (and without what follows a NUL). */
	protected byte[] line(int len) {
		byte[] r = recordBytes(len > 0 ? Math.min(len, maxLen) : maxLen);
		int n = r.length;
		for (int i = 0; i < n; i++)
			if (r[i] == 0)
				n = i;
		while (n > 0 && r[n - 1] == ' ')
			n--;
		byte[] b = new byte[n];
		System.arraycopy(r, 0, b, 0, n);
		return b;
	}

	@Override
	public void write(boolean b, int len) {
		if (!checkOpen("WRITE", OUTPUT, EXTEND))
			return;
		try {
			out.write(line(len));
			out.write('\n');
			done("WRITE", "00", null);
		} catch (IOException e) {
			done("WRITE", "30", e.getMessage());
		}
	}

	@Override
	public void readNext(int lock, Object o) {
		if (!checkOpen("READ", INPUT, IO))
			return;
		if (next >= lines.size()) {
			done("READ", "10", "no next record");
			return;
		}
		lastRead = next++;
		toRecord(lines.get(lastRead));
		done("READ", "00", null);
	}

	@Override
	public void rewrite(boolean b, int len) {
		if (!checkOpen("REWRITE", IO))
			return;
		if (lastRead < 0) {
			done("REWRITE", "43", "no record read");
			return;
		}
		lines.set(lastRead, line(len));
		lastRead = -1;
		dirty = true;
		done("REWRITE", "00", null);
	}
}
