// Stands in for the runtime's registry routines REG_OPEN_KEY_EX, REG_CREATE_KEY_EX, REG_ENUM_KEY,
// REG_SET_VALUE_EX, REG_QUERY_VALUE_EX, REG_ENUM_VALUE, REG_DELETE_VALUE, REG_DELETE_KEY,
// REG_CLOSE_KEY and their DISPLAY_REG_* forms (the registry of the machine that shows the
// screens, here the same one). The registry is kept in java.util.prefs: each root key
// (HKEY_LOCAL_MACHINE, ...) is the user node "registry/<root>", a key a node under it, a value a
// string of the node. Keys are opened and made as Preferences names them, so every access is
// granted. Each routine gives 0, or the registry's error code (2 not found, 6 bad handle, 259 no
// more items). Enumerations count from 1.
package com.iscobol.rts.lib;

import com.iscobol.rts.Routine;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public final class RegistryRoutines {
	static final int NOT_FOUND = 2, BAD_HANDLE = 6, NO_MORE_ITEMS = 259;
	private static final String[] ROOTS = { "HKEY_CLASSES_ROOT", "HKEY_CURRENT_USER", "HKEY_LOCAL_MACHINE",
		"HKEY_USERS", "HKEY_PERFORMANCE_DATA", "HKEY_CURRENT_CONFIG" };

	/** An open key: each open has a handle of its own. */
	private static final class Key {
		final Preferences node;

		Key(Preferences node) {
			this.node = node;
		}
	}

	private RegistryRoutines() {
	}

	public static void register() {
		reg("REG_OPEN_KEY_EX", "DISPLAY_REG_OPEN_KEY_EX", a -> {
			Preferences p = node(a[0]).node(path(a[1]));
			((CobolVar) a[3]).set((long) ObjectVar.handleOf(new Key(p)));
			return 0;
		});
		reg("REG_CREATE_KEY_EX", "DISPLAY_REG_CREATE_KEY", a -> {
			Preferences parent = node(a[0]);
			String path = path(a[1]);
			boolean existed = parent.nodeExists(path);
			Preferences p = parent.node(path);
			p.flush();
			((CobolVar) a[5]).set((long) ObjectVar.handleOf(new Key(p)));
			if (a.length > 6 && a[6] != null)
				((CobolVar) a[6]).set(existed ? 2L : 1L);
			return 0;
		});
		reg("REG_ENUM_KEY", "DISPLAY_REG_ENUM_KEY", a -> {
			String[] names = node(a[0]).childrenNames();
			int i = ((CobolVar) a[1]).toint();
			if (i < 1 || i > names.length)
				return NO_MORE_ITEMS;
			put(a[2], a[3], names[i - 1]);
			return 0;
		});
		reg("REG_SET_VALUE_EX", "DISPLAY_REG_SET_VALUE_EX", a -> {
			CobolVar data = (CobolVar) a[2];
			int n = Math.min(((CobolVar) a[3]).toint(), data.length());
			String s = new String(data.getBytes(), 0, Math.max(n, 0), java.nio.charset.StandardCharsets.ISO_8859_1);
			int nul = s.indexOf('\0');
			Preferences p = node(a[0]);
			p.put(text(a[4]), nul >= 0 ? s.substring(0, nul) : s);
			p.flush();
			return 0;
		});
		reg("REG_QUERY_VALUE_EX", "DISPLAY_REG_QUERY_VALUE_EX", a -> {
			String v = node(a[0]).get(text(a[1]), null);
			if (v == null)
				return NOT_FOUND;
			((CobolVar) a[2]).set(1L);
			put(a[3], a[4], v);
			return 0;
		});
		reg("REG_ENUM_VALUE", "DISPLAY_REG_ENUM_VALUE", a -> {
			Preferences p = node(a[0]);
			String[] names = p.keys();
			int i = ((CobolVar) a[1]).toint();
			if (i < 1 || i > names.length)
				return NO_MORE_ITEMS;
			put(a[2], a[3], names[i - 1]);
			((CobolVar) a[4]).set(1L);
			put(a[5], a[6], p.get(names[i - 1], ""));
			return 0;
		});
		reg("REG_DELETE_VALUE", "DISPLAY_REG_DELETE_VALUE", a -> {
			Preferences p = node(a[0]);
			String name = text(a[1]);
			if (p.get(name, null) == null)
				return NOT_FOUND;
			p.remove(name);
			p.flush();
			return 0;
		});
		reg("REG_DELETE_KEY", "DISPLAY_REG_DELETE_KEY", a -> {
			Preferences parent = node(a[0]);
			String path = path(a[1]);
			if (!parent.nodeExists(path))
				return NOT_FOUND;
			parent.node(path).removeNode();
			parent.flush();
			return 0;
		});
		reg("REG_CLOSE_KEY", "DISPLAY_REG_CLOSE_KEY", a -> {
			long h = ((CobolVar) a[0]).tolong();
			if (!(ObjectVar.objectOf(h) instanceof Key))
				return BAD_HANDLE;
			ObjectVar.free(h);
			return 0;
		});
	}

	private interface Op {
		int run(Object[] a) throws BackingStoreException, BadHandle;
	}

	private static final class BadHandle extends Exception {
	}

	private static void reg(String name, String displayName, Op op) {
		Routine r = a -> {
			try {
				return NumericVar.valueOf(op.run(a));
			} catch (BadHandle e) {
				return NumericVar.valueOf(BAD_HANDLE);
			} catch (BackingStoreException | IllegalStateException e) {
				return NumericVar.valueOf(NOT_FOUND);
			}
		};
		Routines.register(name, r);
		Routines.register(displayName, r);
	}

	/** The node of a handle: a root key (0x80000000 + n) or a key opened here. */
	private static Preferences node(Object handle) throws BadHandle {
		long h = ((CobolVar) handle).tolong();
		if (h >= 0x80000000L && h < 0x80000000L + ROOTS.length)
			return Preferences.userRoot().node("registry/" + ROOTS[(int) (h - 0x80000000L)]);
		Object o = ObjectVar.objectOf(h);
		if (!(o instanceof Key))
			throw new BadHandle();
		return ((Key) o).node;
	}

	/** A key's path as Preferences names it: backslashes as slashes, no leading one. */
	private static String path(Object name) {
		return text(name).replace('\\', '/').replaceAll("^/+|/+$", "");
	}

	private static String text(Object o) {
		String s = o.toString();
		int e = s.length();
		while (e > 0 && (s.charAt(e - 1) == ' ' || s.charAt(e - 1) == 0))
			e--;
		return s.substring(0, e);
	}

	/** Gives a name or data back in its item and its length in the size item (when there is one). */
	private static void put(Object item, Object size, String s) {
		((CobolVar) item).set(s);
		if (size instanceof CobolVar)
			((CobolVar) size).set((long) Math.min(s.length(), ((CobolVar) item).length()));
	}
}
