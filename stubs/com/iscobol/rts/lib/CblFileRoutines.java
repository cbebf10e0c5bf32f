// Part of the stand-in for the runtime's library (com.iscobol.rts.lib): the CBL_ routines on
// files and directories (CBL_CHECK_FILE_EXIST, CBL_COPY_FILE, CBL_CREATE_FILE, CBL_DIR_SCAN_START,
// CBL_SPLIT_FILENAME, ...). A failure answers the file status the callers test: '9' and a binary
// byte (14605 = 9/013 not found, 14613 = 9/021 a directory, 14628 = 9/036 exists, 14629 = 9/037
// no permission). A JVM can't change its working directory, so CBL_CHANGE_DIR sets the user.dir
// property (as C$CHDIR does) and relative names resolve against it (resolve()).
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.item;

import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CblFileRoutines {
	static final int NOT_FOUND = 14605, IS_DIR = 14613, EXISTS = 14628, NO_PERMISSION = 14629, ERROR = 14622;
	/** "10": a read past the end of the file */
	static final int AT_END = 0x3130;

	private CblFileRoutines() {
	}

	public static void register() {
		Routines.register("CBL_CHECK_FILE_EXIST", CblFileRoutines::checkFileExist);
		Routines.register("CBL_COPY_FILE", a -> rc(io(() -> Files.copy(src(a), path(a, 1), StandardCopyOption.REPLACE_EXISTING))));
		Routines.register("CBL_RENAME_FILE", a -> rc(io(() -> Files.move(src(a), path(a, 1)))));
		Routines.register("CBL_DELETE_FILE", a -> rc(io(() -> Files.delete(src(a)))));
		Routines.register("CBL_CREATE_DIR", a -> rc(io(() -> Files.createDirectory(path(a, 0)))));
		Routines.register("CBL_DELETE_DIR", a -> rc(io(() -> {
			Path p = path(a, 0);
			if (!Files.isDirectory(p))
				throw new NoSuchFileException(p.toString());
			Files.delete(p);
		})));
		Routines.register("CBL_CHANGE_DIR", a -> {
			Path p = path(a, 0);
			if (!Files.isDirectory(p))
				return rc(NOT_FOUND);
			System.setProperty("user.dir", p.normalize().toString());
			return rc(0);
		});
		Routines.register("CBL_GET_CURRENT_DIR", a -> rc(putText(item(a, 2), cwd().toString())));
		Routines.register("CBL_READ_DIR", a -> rc(putText(item(a, 0), cwd().toString())));
		Routines.register("CBL_CREATE_FILE", a -> open(a, true));
		Routines.register("CBL_OPEN_FILE", a -> open(a, false));
		Routines.register("CBL_READ_FILE", a -> readWrite(a, false));
		Routines.register("CBL_WRITE_FILE", a -> readWrite(a, true));
		Routines.register("CBL_FLUSH_FILE", a -> rc(onFile(a, f -> f.getFD().sync())));
		Routines.register("CBL_CLOSE_FILE", a -> rc(onFile(a, f -> {
			f.close();
			ObjectVar.free(num(a, 0));
		})));
		Routines.register("CBL_SPLIT_FILENAME", CblFileRoutines::split);
		Routines.register("CBL_JOIN_FILENAME", CblFileRoutines::join);
		Routines.register("CBL_DIR_SCAN_START", CblFileRoutines::scanStart);
		Routines.register("CBL_DIR_SCAN_READ", CblFileRoutines::scanRead);
		Routines.register("CBL_DIR_SCAN_END", a -> {
			boolean open = ObjectVar.objectOf(num(a, 0)) instanceof Iterator;
			ObjectVar.free(num(a, 0));
			return rc(open ? 0 : ERROR);
		});
	}

	/** A file name as the programs hand it over, resolved against the working directory. */
	public static Path resolve(String name) {
		return cwd().resolve(name);
	}

	/** The working directory that CBL_CHANGE_DIR set. */
	public static Path cwd() {
		return Paths.get(System.getProperty("user.dir")).toAbsolutePath();
	}

	// ---- arguments

	static NumericVar rc(long n) {
		return NumericVar.valueOf(n);
	}

	static long num(Object[] a, int i) {
		CobolVar v = item(a, i);
		return v == null ? 0 : v.tolong();
	}

	/** The text of an item up to its first NUL, without trailing spaces. */
	static String text(CobolVar v) {
		if (v == null)
			return "";
		String s = v.toString();
		int z = s.indexOf('\0');
		return (z >= 0 ? s.substring(0, z) : s).stripTrailing();
	}

	static Path path(Object[] a, int i) {
		return resolve(text(item(a, i)));
	}

	/** The source of a copy, rename or delete: an existing file that is not a directory. */
	static Path src(Object[] a) throws IOException {
		Path p = path(a, 0);
		if (Files.isDirectory(p))
			throw new DirectoryException();
		return p;
	}

	/** Writes text into an item padded with spaces; 14629 when it doesn't fit. */
	static int putText(CobolVar v, String s) {
		if (v == null)
			return ERROR;
		if (s.length() > v.length())
			return NO_PERMISSION;
		v.setBytes(Mem.bytes(s));
		return 0;
	}

	// ---- file system operations

	interface IoAction {
		void run() throws IOException;
	}

	static final class DirectoryException extends IOException {
	}

	/** Runs an action, answering 0 or the file status of its failure. */
	static int io(IoAction r) {
		try {
			r.run();
			return 0;
		} catch (DirectoryException e) {
			return IS_DIR;
		} catch (NoSuchFileException e) {
			return NOT_FOUND;
		} catch (FileAlreadyExistsException e) {
			return EXISTS;
		} catch (AccessDeniedException | DirectoryNotEmptyException e) {
			return NO_PERMISSION;
		} catch (IOException | InvalidPathException | SecurityException e) {
			return ERROR;
		}
	}

	static Object checkFileExist(Object[] a) {
		Path p = path(a, 0);
		if (Files.isDirectory(p))
			return rc(IS_DIR);
		CobolVar buf = item(a, 1);
		return rc(io(() -> {
			long size = Files.size(p);
			LocalDateTime t = LocalDateTime.ofInstant(Files.getLastModifiedTime(p).toInstant(), ZoneId.systemDefault());
			if (buf == null || buf.length() < 16)
				return;
			byte[] m = buf.getMemory();
			int o = buf.getOffset();
			putBE(m, o, 8, size);
			m[o + 8] = (byte) t.getDayOfMonth();
			m[o + 9] = (byte) t.getMonthValue();
			putBE(m, o + 10, 2, t.getYear());
			m[o + 12] = (byte) t.getHour();
			m[o + 13] = (byte) t.getMinute();
			m[o + 14] = (byte) t.getSecond();
			m[o + 15] = (byte) (t.getNano() / 10_000_000);
			buf.changed();
		}));
	}

	// ---- byte-stream files: CBL_CREATE_FILE/OPEN_FILE(name, access, deny, device, handle)

	static Object open(Object[] a, boolean create) {
		Path p = path(a, 0);
		long access = num(a, 1);
		CobolVar handle = item(a, 4);
		if (Files.isDirectory(p))
			return rc(IS_DIR);
		if (!create && !Files.exists(p))
			return rc(NOT_FOUND);
		RandomAccessFile[] f = new RandomAccessFile[1];
		int st = io(() -> {
			try {
				// The deny mode and device arguments (items 2 and 3) are never read in this stub,
				// so no sharing restriction is placed on other openers, unlike CBL_OPEN_FILE and
				// CBL_CREATE_FILE, which apply the deny mode; also every access mode other than 1
				// on open, and every mode on create, opens the file for both reading and writing.
				f[0] = new RandomAccessFile(p.toFile(), access == 1 && !create ? "r" : "rw");
				if (create)
					f[0].setLength(0);
			} catch (java.io.FileNotFoundException e) {
				throw Files.exists(p) ? new AccessDeniedException(p.toString()) : new NoSuchFileException(p.toString());
			}
		});
		if (st == 0 && handle != null)
			handle.set((long) ObjectVar.handleOf(f[0]));
		return rc(st);
	}

	interface FileAction {
		void run(RandomAccessFile f) throws IOException;
	}

	static int onFile(Object[] a, FileAction r) {
		Object f = ObjectVar.objectOf(num(a, 0));
		if (!(f instanceof RandomAccessFile))
			return ERROR;
		return io(() -> r.run((RandomAccessFile) f));
	}

	/** CBL_READ_FILE/WRITE_FILE(handle, offset, length, flags, buffer). */
	static Object readWrite(Object[] a, boolean write) {
		CobolVar offset = item(a, 1), buf = item(a, 4);
		int len = (int) Math.min(num(a, 2), buf == null ? 0 : buf.length());
		int[] st = { 0 };
		int r = onFile(a, f -> {
			if (!write && num(a, 3) == 128) {
				offset.set(f.length());
				return;
			}
			f.seek(offset.tolong());
			if (write) {
				f.write(buf.getMemory(), buf.getOffset(), len);
				return;
			}
			int n = Math.max(0, f.read(buf.getMemory(), buf.getOffset(), len));
			buf.changed();
			if (n < len)
				st[0] = AT_END;
		});
		return rc(r != 0 ? r : st[0]);
	}

	// ---- CBL_SPLIT_FILENAME(buffer, name) and CBL_JOIN_FILENAME(buffer, join, path, base, ext)

	static long getBE(byte[] m, int o, int n) {
		long v = 0;
		for (int i = 0; i < n; i++)
			v = (v << 8) | (m[o + i] & 0xff);
		return v;
	}

	static void putBE(byte[] m, int o, int n, long v) {
		for (int i = n - 1; i >= 0; i--, v >>>= 8)
			m[o + i] = (byte) v;
	}

	static boolean isSep(char c) {
		return c == '/' || c == '\\';
	}

	static Object split(Object[] a) {
		CobolVar buf = item(a, 0);
		String name = text(item(a, 1));
		if (buf == null || buf.length() < 24)
			return rc(ERROR);
		if (name.isBlank() || name.indexOf('\0') >= 0)
			return rc(4);
		int sep = name.length() - 1;
		while (sep >= 0 && !isSep(name.charAt(sep)) && name.charAt(sep) != ':')
			sep--;
		String file = name.substring(sep + 1);
		int dot = file.lastIndexOf('.');
		int baseLen = dot > 0 ? dot : file.length();
		int extLen = dot > 0 ? file.length() - dot - 1 : 0;
		int first = 0;
		while (first <= sep && !isSep(name.charAt(first)))
			first++;
		if (first > sep)
			first = 0;
		byte[] m = buf.getMemory();
		int o = buf.getOffset();
		putBE(m, o + 4, 2, 1);
		putBE(m, o + 6, 2, sep + 1);
		putBE(m, o + 8, 2, sep + 2);
		putBE(m, o + 10, 2, baseLen);
		putBE(m, o + 12, 2, extLen > 0 ? sep + 2 + dot + 1 : 0);
		putBE(m, o + 14, 2, extLen);
		putBE(m, o + 22, 2, first);
		buf.changed();
		return rc(0);
	}

	/** A part of a join: length bytes of the item from a 1-based offset, trimmed. */
	static String part(CobolVar v, byte[] m, int o) {
		if (v == null)
			return "";
		int off = (int) Math.max(1, getBE(m, o, 2)), len = (int) getBE(m, o + 2, 2);
		len = Math.min(len, v.length() - off + 1);
		return len <= 0 ? "" : text(v.sub(off, len));
	}

	static Object join(Object[] a) {
		CobolVar buf = item(a, 0), out = item(a, 1);
		if (buf == null || buf.length() < 22 || out == null)
			return rc(ERROR);
		byte[] m = buf.getMemory();
		int o = buf.getOffset();
		String dir = part(item(a, 2), m, o + 4), base = part(item(a, 3), m, o + 8), ext = part(item(a, 4), m, o + 12);
		StringBuilder sb = new StringBuilder(dir);
		if (!dir.isEmpty() && !isSep(dir.charAt(dir.length() - 1)) && !dir.endsWith(":"))
			sb.append(dir.indexOf('\\') >= 0 && dir.indexOf('/') < 0 ? '\\' : '/');
		sb.append(base);
		if (!ext.isEmpty())
			sb.append('.').append(ext);
		int cap = (int) Math.min(out.length(), getBE(m, o + 20, 2) > 0 ? getBE(m, o + 20, 2) : out.length());
		if (sb.length() > cap)
			return rc(4);
		out.sub(1, cap).setBytes(Mem.bytes(sb.toString()));
		return rc(0);
	}

	// ---- CBL_DIR_SCAN_START(handle, pattern, attributes, flags), _READ(handle, entry), _END(handle)

	static Object scanStart(Object[] a) {
		CobolVar handle = item(a, 0), pat = item(a, 1);
		if (handle == null || pat == null || pat.length() < 3)
			return rc(ERROR);
		byte[] m = pat.getMemory();
		int o = pat.getOffset();
		int len = (m[o] & 0xff) | (m[o + 1] & 0xff) << 8;
		if (len <= 0 || len > pat.length() - 2)
			len = pat.length() - 2;
		String s = text(pat.sub(3, len));
		int cut = s.length() - 1;
		while (cut >= 0 && !isSep(s.charAt(cut)))
			cut--;
		int sep = cut;
		String glob = s.substring(sep + 1);
		long attrs = num(a, 2);
		List<String> names = new ArrayList<>();
		int st = io(() -> {
			Path dir = resolve(sep >= 0 ? s.substring(0, sep + 1) : ".");
			PathMatcher pm = FileSystems.getDefault().getPathMatcher("glob:" + (glob.isEmpty() || glob.equals("*.*") ? "*" : glob));
			try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir)) {
				for (Path p : ds) {
					boolean d = Files.isDirectory(p);
					boolean show = attrs == 0 || (attrs & (d ? 2 : 1)) != 0 && ((attrs & 4) != 0 || !Files.isHidden(p));
					if (pm.matches(p.getFileName()) && show)
						names.add(p.getFileName().toString());
				}
			}
		});
		if (st != 0)
			return rc(st);
		names.sort(null);
		handle.set((long) ObjectVar.handleOf(names.iterator()));
		return rc(0);
	}

	static Object scanRead(Object[] a) {
		Object it = ObjectVar.objectOf(num(a, 0));
		CobolVar entry = item(a, 1);
		if (!(it instanceof Iterator) || entry == null || entry.length() < 31)
			return rc(ERROR);
		Iterator<?> i = (Iterator<?>) it;
		if (!i.hasNext())
			return rc(1);
		String name = (String) i.next();
		CobolVar field = entry.sub(32, entry.length() - 31);
		name = name.length() > field.length() ? name.substring(0, field.length()) : name;
		field.setBytes(Mem.bytes(name));
		byte[] m = entry.getMemory();
		int o = entry.getOffset() + 29;
		m[o] = (byte) name.length();
		m[o + 1] = (byte) (name.length() >> 8);
		entry.changed();
		return rc(0);
	}
}
