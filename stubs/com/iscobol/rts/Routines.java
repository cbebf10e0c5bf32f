// Part of the stand-in for the runtime's library: the table of library routines by name.
// Each family of routines is one class with a static register() that adds its names here; the
// families are loaded the first time a name is looked up.
package com.iscobol.rts;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Routines {
	/** The routine families, one class each under com.iscobol.rts.lib. */
	private static final String[] FAMILIES = {
		"CFileRoutines", "EnvRoutines", "ProgramRoutines",
		"FileIoRoutines",
		"RunRoutines",
		"LafRoutines",
		"HexRoutines",
		"BitmapRoutines",
		"FontRoutines",
		"MouseRoutines",
		"SqlRoutines", "RegistryRoutines", "SocketRoutines", "SoundRoutines", "HelpRoutines",
		"CblFileRoutines", "CblMiscRoutines", "CblScreenRoutines", "OpenSaveBox",
		"WindowRoutines",
		"HostRoutines", "PrintRoutines",
		"StringRoutines", "CryptoRoutines", "MemoryRoutines", "KeyRoutines", "FileErrorRoutines",
	};
	private static final Map<String, Routine> TABLE = new ConcurrentHashMap<>();
	private static volatile boolean loaded;

	private Routines() {
	}

	/** Argument i of a call, or null where the caller passed fewer. */
	public static Object arg(Object[] a, int i) {
		return a != null && i < a.length ? a[i] : null;
	}

	/** Argument i of a call when it is a data item, else null. */
	public static com.iscobol.types.CobolVar item(Object[] a, int i) {
		Object o = arg(a, i);
		return o instanceof com.iscobol.types.CobolVar ? (com.iscobol.types.CobolVar) o : null;
	}

	public static void register(String name, Routine r) {
		TABLE.put(key(name), r);
	}

	/** The routine of that name, ignoring case, or null. */
	public static Routine find(String name) {
		load();
		return TABLE.get(key(name));
	}

	private static String key(String name) {
		return name.trim().toUpperCase(Locale.ROOT);
	}

	private static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		for (String f : FAMILIES) {
			try {
				Class.forName("com.iscobol.rts.lib." + f).getMethod("register").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("routine family " + f, e);
			}
		}
	}
}
