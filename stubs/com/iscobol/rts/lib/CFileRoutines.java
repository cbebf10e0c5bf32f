// Part of the stand-in for the runtime's library (com.iscobol.rts.lib): the file system routines
// (C$DELETE, C$DELTREE, C$FILEINFO, C$FSCOPY, C$COPY, C$FSDELETE, C$FSRENAME, C$MAKEDIR, C$CHDIR,
// C$CREATE_TMP_FILE, DELETE, RENAME, C$FULLNAME, C$FSFULLNAME). Names are space-padded or end at
// a NUL; relative names are taken from the runtime's current directory (the user.dir property,
// which C$CHDIR changes).
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.lib.EnvRoutines.put;
import static com.iscobol.rts.lib.EnvRoutines.reg;
import static com.iscobol.rts.lib.EnvRoutines.text;

import com.iscobol.rts.Config;
import com.iscobol.types.CobolVar;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.stream.Stream;

public final class CFileRoutines {
	private CFileRoutines() {
	}

	public static void register() {
		// an indexed file is one file of the stand-in's own format, so every file type is one delete
		reg("C$DELETE", a -> delete(file(text(arg(a, 0)))));
		reg("C$FSDELETE", a -> delete(file(text(arg(a, 0)))));
		reg("DELETE", a -> delete(file(text(arg(a, 0)))));
		reg("C$DELTREE", a -> {
			Path p = file(text(arg(a, 0))).toPath();
			if (!Files.isDirectory(p))
				return 1;
			try (Stream<Path> s = Files.walk(p)) {
				for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator)
					Files.delete(f);
				return 0;
			} catch (IOException e) {
				return 1;
			}
		});
		reg("C$FSCOPY", CFileRoutines::copy);
		reg("C$COPY", CFileRoutines::copy);
		reg("C$FSRENAME", CFileRoutines::rename);
		reg("RENAME", CFileRoutines::rename);
		reg("C$MAKEDIR", a -> {
			try {
				Files.createDirectory(file(text(arg(a, 0))).toPath());
				return 0;
			} catch (IOException | RuntimeException e) {
				return 1;
			}
		});
		reg("C$CHDIR", a -> {
			String d = text(arg(a, 0)).trim();
			if (d.isEmpty()) {
				put(arg(a, 0), System.getProperty("user.dir"));
				return 0;
			}
			File f = file(d);
			if (!f.isDirectory())
				return 1;
			System.setProperty("user.dir", f.toPath().normalize().toString());
			return 0;
		});
		reg("C$FILEINFO", CFileRoutines::fileInfo);
		reg("C$CREATE_TMP_FILE", CFileRoutines::createTmp);
		reg("C$FULLNAME", CFileRoutines::fullName);
		reg("C$FSFULLNAME", CFileRoutines::fullName);
	}

	/** A file name as the runtime takes it: either separator, relative to the current directory. */
	public static File file(String name) {
		File f = new File(File.separatorChar == '/' ? name.trim().replace('\\', '/') : name.trim());
		return f.isAbsolute() ? f : new File(System.getProperty("user.dir"), f.getPath());
	}

	private static int delete(File f) {
		return f.isFile() && f.delete() ? 0 : 1;
	}

	private static Object copy(Object[] a) {
		try {
			Files.copy(file(text(arg(a, 0))).toPath(), file(text(arg(a, 1))).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
			return 0;
		} catch (IOException | RuntimeException e) {
			return 1;
		}
	}

	private static Object rename(Object[] a) {
		try {
			Files.move(file(text(arg(a, 0))).toPath(), file(text(arg(a, 1))).toPath());
			return 0;
		} catch (IOException | RuntimeException e) {
			return 1;
		}
	}

	/** Size (8 bytes), date YYYYMMDD and time HHMMSShh (4 bytes each), binary big-endian. */
	private static Object fileInfo(Object[] a) {
		File f = file(text(arg(a, 0)));
		if (!f.exists() || !(arg(a, 1) instanceof CobolVar))
			return 1;
		LocalDateTime t = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(f.lastModified()),
				ZoneId.systemDefault());
		CobolVar d = (CobolVar) a[1];
		byte[] m = d.getMemory();
		int o = d.getOffset();
		long[] v = { f.length(), t.getYear() * 10000L + t.getMonthValue() * 100 + t.getDayOfMonth(),
				t.getHour() * 1000000L + t.getMinute() * 10000 + t.getSecond() * 100 + t.getNano() / 10000000 };
		int[] w = { 8, 4, 4 };
		for (int i = 0, p = o; i < 3; p += w[i++])
			for (int k = 0; k < w[i]; k++)
				m[p + k] = (byte) (v[i] >> (8 * (w[i] - 1 - k)));
		d.changed();
		return 0;
	}

	/** A new empty file named prefix...suffix in the directory given (or the temporary one). */
	private static Object createTmp(Object[] a) {
		String dir = text(arg(a, 3)).trim();
		Path p;
		try {
			p = Files.createTempFile(dir.isEmpty() ? Path.of(System.getProperty("java.io.tmpdir"))
					: file(dir).toPath(), text(arg(a, 1)).trim(), text(arg(a, 2)).trim());
		} catch (IOException | RuntimeException e) {
			return 1;
		}
		String name = p.toAbsolutePath().toString();
		if (!(arg(a, 0) instanceof CobolVar) || ((CobolVar) a[0]).length() < name.length()) {
			p.toFile().delete();
			return 2;
		}
		put(a[0], name);
		return 0;
	}

	/**
	 * The full name of a file found through the file.prefix directories (separated by LF, ';' or
	 * the path separator), else the name in the first of them. The indexed files are one file each,
	 * so the file system name of a COBOL file is found the same way.
	 */
	private static Object fullName(Object[] a) {
		String name = text(arg(a, 0)).trim();
		File found = null;
		String prefix = Config.get("file.prefix", "");
		for (String dir : prefix.split("[\n;" + File.pathSeparator + "]")) {
			File f = dir.isBlank() || new File(name).isAbsolute() ? file(name) : new File(file(dir.trim()), name);
			if (found == null || f.exists() && !found.exists())
				found = f;
		}
		put(arg(a, 1), found.toPath().normalize().toString());
		return found.exists() ? 0 : 1;
	}
}
