// Part of the stand-in for the runtime's file system (com.iscobol.io): the file factories that
// Factory hands on to, file names (file.prefix, "-F "), the status codes of the file.status
// setting, the last file operation (for C$RERR, C$GETLASTFILEOP...) and the run units' ids.
package com.iscobol.io;

import com.iscobol.rts.Config;
import com.iscobol.rts.RunUnit;
import com.iscobol.types.CobolVar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class Files {
	/** The last file operation of a run unit. */
	public static final class Last {
		public final String op, name, status, ext, message;

		Last(String op, String name, String status, String ext, String message) {
			this.op = op;
			this.name = name;
			this.status = status;
			this.ext = ext;
			this.message = message;
		}
	}

	/** A device that a printer file opened on "-P name" writes to (set by the printing code). */
	public interface Device {
		void write(byte[] record, int a, int b, int c);

		void close();

		default boolean closeDeferred(Runnable job) {
			return false;
		}

		default void print() {
		}
	}

	/** Opens the device of a "-P ..." name (the text after "-P "), or null when there is none. */
	public static volatile Function<String, Device> devices;

	private static final Map<RunUnit, Integer> IDS = new WeakHashMap<>();
	private static final Map<RunUnit, Last> LAST = new WeakHashMap<>();
	private static final Map<RunUnit, Integer> HOLDER = new WeakHashMap<>();
	private static final List<CobolFile> OPEN = new ArrayList<>();
	private static int nextId = 1;

	static {
		// files left open by a run unit are closed when it ends, which frees its locks
		RunUnit.onEnd(() -> {
			RunUnit ru = RunUnit.current();
			List<CobolFile> mine = new ArrayList<>();
			synchronized (OPEN) {
				for (CobolFile f : OPEN)
					if (f.owner == ru)
						mine.add(f);
			}
			for (CobolFile f : mine)
				f.closeQuietly();
		});
	}

	private Files() {
	}

	// ---- factories (Factory.getFile... hand on to these)

	public static CobolFile indexed(String name, int maxLen, CobolVar record) {
		return new IndexedFile(name, maxLen, record, false);
	}

	public static CobolFile relative(String name, int maxLen, CobolVar record) {
		return new IndexedFile(name, maxLen, record, true);
	}

	public static CobolFile lineSequential(String name, int maxLen, CobolVar record) {
		return new LineFile(name, maxLen, record);
	}

	public static CobolFile printer(String name, int maxLen, CobolVar record) {
		return new PrinterFile(name, maxLen, record);
	}

	// ---- names

	/** The name as the program gave it: trimmed of spaces and NULs, without a "-F " option. */
	public static String clean(Object name) {
		String s = String.valueOf(name);
		int z = s.indexOf('\0');
		if (z >= 0)
			s = s.substring(0, z);
		s = s.trim();
		if (s.startsWith("-F ") || s.startsWith("-f "))
			s = s.substring(3).trim();
		return s;
	}

	/**
	 * The file a name stands for: an absolute name as it is; else the first directory of
	 * file.prefix (directories separated by LF or ';') that holds it, or for a new file the first
	 * directory; with no prefix, the current directory (user.dir, which C$CHDIR changes).
	 * A backslash separates directories too.
	 */
	public static File resolve(Object name, boolean create) {
		String n = clean(name).replace('\\', File.separatorChar);
		File f = new File(n);
		if (f.isAbsolute())
			return f;
		File cwd = new File(System.getProperty("user.dir"));
		String prefix = Config.get("file.prefix");
		if (prefix != null && !prefix.trim().isEmpty()) {
			File first = null;
			for (String d : prefix.split("[\n;]")) {
				d = d.trim();
				if (d.isEmpty())
					continue;
				File dir = new File(d).isAbsolute() ? new File(d) : new File(cwd, d);
				File c = new File(dir, n);
				if (first == null)
					first = c;
				if (c.exists())
					return c;
			}
			if (first != null)
				return first;
		}
		return new File(cwd, n);
	}

	// ---- status codes

	/**
	 * A status as the file.status setting spells it: only the record-locked and file-locked
	 * codes differ between the settings (default: 51 and 61).
	 */
	public static String status(String code) {
		if (!code.equals("51") && !code.equals("61"))
			return code;
		boolean rec = code.equals("51");
		String s = Config.get("file.status", "").trim();
		s = s.substring(s.lastIndexOf('.') + 1);
		switch (s) {
		case "FileStatus85":
		case "FileStatus74":
			return rec ? "99" : "93";
		case "FileStatusDG":
		case "FileStatusMS":
			return "94";
		case "FileStatusVax":
			return "91";
		case "FileStatusMF":
			return rec ? "9D" : "9A";
		case "FileStatusIBM":
			return rec ? "23" : "93";
		default:
			return code;
		}
	}

	/**
	 * The extended code of a failed status (F-ERRNO of I$IO, R$IO and S$IO): 1 system error,
	 * 4 mode clash, 5 record locked, 7 duplicate, 8 not found, 9 no next record, 11 file locked,
	 * 12 record size, 13 file mismatch, 15 file not found, 16 no permission.
	 */
	public static int errno(String st) {
		switch (st) {
		case "35":
			return 15;
		case "37":
			return 16;
		case "22":
			return 7;
		case "23":
			return 8;
		case "10":
		case "46":
			return 9;
		case "39":
			return 13;
		case "44":
			return 12;
		case "41":
		case "42":
		case "43":
		case "47":
		case "48":
		case "49":
			return 4;
		default:
			if (st.equals(status("51")))
				return 5;
			if (st.equals(status("61")))
				return 11;
			return 1;
		}
	}

	// ---- run units, the last operation and lock holders

	/** The id of the running run unit (1 for the first). */
	public static synchronized int taskId() {
		return IDS.computeIfAbsent(RunUnit.current(), k -> nextId++);
	}

	static synchronized void noteLast(String op, String name, String status, String ext, String msg) {
		LAST.put(RunUnit.current(), new Last(op, name, status, ext, msg));
	}

	/** The last file operation of the running run unit, or null. */
	public static synchronized Last last() {
		return LAST.get(RunUnit.current());
	}

	static synchronized void noteHolder(int id) {
		HOLDER.put(RunUnit.current(), id);
	}

	/** The id of the run unit that held the lock the last locked operation met (C$LOCKPID). */
	public static synchronized int lockHolder() {
		return HOLDER.getOrDefault(RunUnit.current(), 0);
	}

	/** The files open in this process: name, the id of the run unit that opened it, open mode. */
	public static List<Object[]> openFiles() {
		List<Object[]> r = new ArrayList<>();
		synchronized (OPEN) {
			for (CobolFile f : OPEN)
				synchronized (Files.class) {
					r.add(new Object[] { f.fileName, IDS.computeIfAbsent(f.owner, k -> nextId++), f.mode });
				}
		}
		return r;
	}

	static void opened(CobolFile f) {
		synchronized (OPEN) {
			OPEN.add(f);
		}
	}

	static void closed(CobolFile f) {
		synchronized (OPEN) {
			OPEN.remove(f);
		}
	}
}
