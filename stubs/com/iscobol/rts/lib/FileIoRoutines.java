// Stands in for the runtime's file routines I$IO (indexed), R$IO (relative) and S$IO (line
// sequential), which work on the runtime's COBOL files through a handle, and for C$LOCKPID and
// C$EASYOPEN and C$DESKTOP. They answer 0 on failure and then fill the EXTERNAL items F-ERRNO and F-ERRMSG.
// Open modes: 0 input, 1 output, 2 i-o, 3 extend. Start modes: 0 equal, 1 not less, 2 greater,
// 3 not greater, 4 less.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.item;

import com.iscobol.io.CobolFile;
import com.iscobol.io.CobolIOException;
import com.iscobol.io.Files;
import com.iscobol.io.IndexedFile;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FileIoRoutines {
	private static final int[] START = { 0, 7, 8, 9, 10 };

	private FileIoRoutines() {
	}

	public static void register() {
		Routines.register("I$IO", a -> io(a, 'I'));
		Routines.register("R$IO", a -> io(a, 'R'));
		Routines.register("S$IO", a -> io(a, 'S'));
		Routines.register("C$LOCKPID", a -> NumericVar.valueOf(Files.lockHolder()));
		Routines.register("C$EASYOPEN", a -> {
			File f = Files.resolve(text(a, 0), false);
			try {
				if (!f.exists() || !Desktop.isDesktopSupported()
						|| !Desktop.getDesktop().isSupported(Desktop.Action.OPEN))
					return 1;
				Desktop.getDesktop().open(f);
				return 0;
			} catch (IOException | RuntimeException e) {
				return 1;
			}
		});
		// C$DESKTOP: 1 browses a URL with the desktop's browser, where there is one; else 1.
		Routines.register("C$DESKTOP", a -> {
			CobolVar op = item(a, 0);
			try {
				if (op == null || op.toint() != 1 || !Desktop.isDesktopSupported()
						|| !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
					return 1;
				Desktop.getDesktop().browse(new java.net.URI(text(a, 1)));
				return 0;
			} catch (IOException | java.net.URISyntaxException | RuntimeException e) {
				return 1;
			}
		});
	}

	static String text(Object[] a, int i) {
		CobolVar v = item(a, i);
		return v == null ? "" : Files.clean(v.toString());
	}

	static long num(Object[] a, int i) {
		CobolVar v = item(a, i);
		return v == null ? 0 : v.tolong();
	}

	/** A record area of its own for a file the routines open. */
	private static CobolVar area(int len) {
		return Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "RECORD", false, false);
	}

	/** The numbers of a text such as "0000000022,0000000022,001" (up to a NUL). */
	private static List<Integer> numbers(String s) {
		List<Integer> l = new ArrayList<>();
		for (String p : Files.clean(s).split(","))
			if (!p.trim().isEmpty())
				l.add(Integer.parseInt(p.trim()));
		return l;
	}

	private static Object io(Object[] a, char kind) {
		int op = (int) num(a, 0);
		try {
			if (op == 3)
				return create(a, kind);
			if (op == 1)
				return open(a, kind);
			Object o = ObjectVar.objectOf(num(a, 1));
			if (!(o instanceof CobolFile))
				return fail(2, "not an open file handle");
			CobolFile f = (CobolFile) o;
			return kind == 'I' ? indexed(f, op, a) : kind == 'R' ? relative(f, op, a) : sequential(f, op, a);
		} catch (CobolIOException e) {
			return fail(Files.errno(Files.last() == null ? "30" : Files.last().status), e.getMessage());
		} catch (RuntimeException e) {
			return fail(2, String.valueOf(e.getMessage()));
		}
	}

	private static Object create(Object[] a, char kind) {
		String name = text(a, 1);
		if (kind == 'S') {
			try {
				new java.io.FileOutputStream(Files.resolve(name, true)).close();
				return 1;
			} catch (IOException e) {
				return fail(16, e.getMessage());
			}
		}
		List<Integer> sizes = numbers(kind == 'I' ? text(a, 4) : text(a, 2));
		int max = sizes.get(0), min = sizes.size() > 1 ? sizes.get(1) : max;
		IndexedFile f = (IndexedFile) (kind == 'I' ? Files.indexed(name, max, area(max))
				: Files.relative(name, max, area(max)));
		if (kind == 'I') {
			// keys: for each key, segments, duplicates, then size and offset of each segment
			List<Integer> k = numbers(text(a, 5));
			int keys = sizes.size() > 2 ? sizes.get(2) : 1;
			for (int i = 0, p = 0; i < keys && p < k.size(); i++) {
				int segs = k.get(p++);
				boolean dups = k.get(p++) != 0;
				CobolVar[] items = new CobolVar[segs];
				for (int s = 0; s < segs; s++) {
					int len = k.get(p++), off = k.get(p++);
					items[s] = f.getRecordArea().sub(off + 1, len);
				}
				f.key(items, dups);
			}
		}
		return f.create(name, min) ? 1 : fail(16, "cannot create " + name);
	}

	private static Object open(Object[] a, char kind) {
		String name = text(a, 1);
		int mode = (int) num(a, 2) + 1;
		CobolFile f;
		if (kind == 'S')
			f = Files.lineSequential(name, (int) Math.max(1, num(a, 3)), area((int) Math.max(1, num(a, 3))));
		else {
			int max = maxLength(Files.resolve(name, false));
			if (max < 0)
				return fail(15, "file not found " + name);
			f = kind == 'I' ? Files.indexed(name, max, area(max))
					: ((IndexedFile) Files.relative(name, max, area(max))).relativeKey(
							Factory.getVarDisplayAcu(Factory.getMem(18), 0, 18, false, null, null, null, "KEY", false,
									18, 0, false, false, false));
		}
		f.open(name, mode, 0);
		if (kind == 'I' && item(a, 3) != null)
			logical((IndexedFile) f, item(a, 3));
		return ObjectVar.handleOf(f);
	}

	/** The record size in the first line of a file of the stand-in's format, or -1. */
	private static int maxLength(File f) {
		try (BufferedReader r = new BufferedReader(new FileReader(f, java.nio.charset.StandardCharsets.ISO_8859_1))) {
			String[] p = r.readLine().split(" ");
			return Integer.parseInt(p[1]);
		} catch (IOException | RuntimeException e) {
			return -1;
		}
	}

	private static void logical(IndexedFile f, CobolVar dest) {
		String s = String.format("%010d,%010d,%03d", f.getRecordArea().length(), f.minLength(), f.keyCount());
		dest.setBytes((s + "\0").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
	}

	private static void toArea(CobolFile f, CobolVar from) {
		if (from != null)
			f.getRecordArea().setBytes(from.getBytes());
	}

	private static void fromArea(CobolFile f, CobolVar to) {
		if (to != null)
			to.setBytes(f.getRecordArea().getBytes());
	}

	private static void close(CobolFile f) {
		f.close();
		ObjectVar.free(ObjectVar.handleOf(f));
	}

	private static Object indexed(CobolFile f, int op, Object[] a) {
		IndexedFile x = (IndexedFile) f;
		CobolVar area = f.getRecordArea();
		switch (op) {
		case 2:
			close(f);
			return 1;
		case 4:
			CobolVar dest = item(a, 3);
			long mode = num(a, 2);
			if (mode == -1)
				logical(x, dest);
			else if (mode == -4 || mode == -6)
				put(dest, mode == -4 ? x.recordCount() : x.lockCount());
			else
				return fail(17, "unsupported info mode");
			return 1;
		case 6:
			f.readNext(0, null);
			fromArea(f, item(a, 2));
			return 1;
		case 8:
			toArea(f, item(a, 2));
			int key = (int) num(a, 3);
			f.start(new CobolVar[] { x.keyItem(key) }, START[(int) Math.min(4, Math.max(0, num(a, 5)))],
					(int) num(a, 4));
			return 1;
		case 9:
			toArea(f, item(a, 2));
			f.write(false, len(a, 2, area));
			return 1;
		case 10:
			toArea(f, item(a, 2));
			f.rewrite(false, len(a, 2, area));
			return 1;
		case 11:
			toArea(f, item(a, 2));
			f.delete();
			return 1;
		default:
			return fail(17, "unsupported operation");
		}
	}

	private static int len(Object[] a, int i, CobolVar area) {
		CobolVar v = item(a, i);
		return v == null ? area.length() : Math.min(v.length(), area.length());
	}

	private static void put(CobolVar dest, long n) {
		if (dest instanceof NumericVar)
			dest.set(n);
		else if (dest != null)
			dest.setBytes(String.format("%010d", n).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
	}

	private static Object relative(CobolFile f, int op, Object[] a) {
		CobolVar key = ((IndexedFile) f).relativeKeyItem();
		switch (op) {
		case 2:
			close(f);
			return 1;
		case 5:
			f.readNext(0, null);
			fromArea(f, item(a, 2));
			return 1;
		case 7:
			key.set(num(a, 2));
			f.start(new CobolVar[] { key }, START[(int) Math.min(4, Math.max(0, num(a, 3)))], 0);
			return 1;
		case 8:
		case 9:
			toArea(f, item(a, 2));
			key.set(num(a, 4));
			if (op == 8)
				f.write(false, (int) num(a, 3));
			else
				f.rewrite(false, (int) num(a, 3));
			return 1;
		case 10:
			key.set(num(a, 2));
			f.delete();
			return 1;
		default:
			return fail(17, "unsupported operation");
		}
	}

	private static Object sequential(CobolFile f, int op, Object[] a) {
		switch (op) {
		case 2:
			close(f);
			return 1;
		case 4:
			f.readNext(0, null);
			fromArea(f, item(a, 2));
			return 1;
		case 5:
		case 6:
			toArea(f, item(a, 2));
			if (op == 5)
				f.write(false, f.getRecordArea().length());
			else
				f.rewrite(false, f.getRecordArea().length());
			return 1;
		default:
			return fail(17, "unsupported operation");
		}
	}

	private static int fail(int errno, String msg) {
		Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2, true, null, null, null, "F-ERRNO", false, 5, 0,
				true, false, false).set(errno);
		Factory.getVarAlphanumPrv(Factory.getSharedMem("F_ERRMSG", 256), 0, 256, true, null, null, null, "F-ERRMSG",
				false, false).set(msg == null ? "" : msg);
		return 0;
	}
}
