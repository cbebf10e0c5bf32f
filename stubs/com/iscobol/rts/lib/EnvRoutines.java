// Part of the stand-in for the runtime's library (com.iscobol.rts.lib): the environment and system
// routines (C$GETENV, C$SETENV, C$UNSET, C$LIST-ENVIRONMENT, C$ENVMAP, C$CONFIG, C$GETPID,
// C$GETRUNENV, C$SYSINFO, C$VERSION, C$MONITOR). The environment is the runtime's settings
// (com.iscobol.rts.Config).
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;

import com.iscobol.rts.Config;
import com.iscobol.rts.Routine;
import com.iscobol.rts.Routines;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Reader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

public final class EnvRoutines {
	private static Map<String, String> snapshot;

	private EnvRoutines() {
	}

	public static void register() {
		reg("C$GETENV", a -> {
			String n = text(arg(a, 0)).trim();
			String v = n.isEmpty() ? null : Config.get(n);
			put(arg(a, 1), v == null ? "" : v);
			return v == null ? 0 : 1;
		});
		reg("C$SETENV", a -> {
			String n = text(arg(a, 0)), v = text(arg(a, 1));
			if (a.length > 2 && num(a[2]) == 1)
				System.setProperty(n, v);
			else
				Config.set(n, v);
			return 0;
		});
		reg("C$UNSET", a -> {
			Config.unset(text(arg(a, 0)));
			return 0;
		});
		reg("C$LIST-ENVIRONMENT", EnvRoutines::listEnv);
		reg("C$ENVMAP", a -> {
			if (num(arg(a, 0)) == 1)
				snapshot = new HashMap<>(Config.values());
			else if (snapshot != null) {
				Config.clear();
				snapshot.forEach(Config::set);
			}
			return 0;
		});
		reg("C$CONFIG", EnvRoutines::config);
		reg("C$GETPID", a -> ProcessHandle.current().pid());
		reg("C$GETRUNENV", a -> NumericVar.valueOf(Integer.parseInt(Config.get("runenv", "1").trim())));
		reg("C$SYSINFO", a -> {
			put(arg(a, 0), String.format("%-10.10s", System.getProperty("os.name")));
			return 0;
		});
		reg("C$VERSION", a -> {
			put(arg(a, 0), Integer.toString(Version.VERSION));
			return 0;
		});
		reg("C$MONITOR", EnvRoutines::monitor);
	}

	/** 1 opens a list of the names set, 2 gives the next name (spaces after the last), 3 closes it. */
	private static Object listEnv(Object[] a) {
		switch (num(arg(a, 0))) {
		case 1:
			TreeSet<String> names = new TreeSet<>(Config.values().keySet());
			names.addAll(System.getenv().keySet());
			names.removeIf(n -> n.isBlank() || Config.get(n) == null);
			return ObjectVar.handleOf(names.iterator());
		case 2:
			Object it = ObjectVar.objectOf(num(arg(a, 1)));
			if (!(it instanceof Iterator))
				return -1;
			Iterator<?> i = (Iterator<?>) it;
			put(arg(a, 2), i.hasNext() ? (String) i.next() : "");
			return 0;
		case 3:
			ObjectVar.free(num(arg(a, 1)));
			return 0;
		default:
			return -1;
		}
	}

	/** 1 resets the settings (and loads the file given), 9 adds the file's settings to them. */
	private static Object config(Object[] a) {
		int op = num(arg(a, 0));
		if (op != 1 && op != 9)
			return 1;
		Properties p = new Properties();
		if (arg(a, 1) != null) {
			try (Reader r = Files.newBufferedReader(CFileRoutines.file(text(a[1])).toPath())) {
				p.load(r);
			} catch (Exception e) {
				return 1;
			}
		}
		if (op == 1)
			Config.clear();
		p.forEach((k, v) -> Config.set(k.toString(), v.toString().trim()));
		return 0;
	}

	/** 0 gives the number of screens and the main one's number; 1 the sizes of screen n. */
	private static Object monitor(Object[] a) {
		if (GraphicsEnvironment.isHeadless())
			return 0;
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] sc = ge.getScreenDevices();
		if (num(arg(a, 0)) == 0) {
			setNum(arg(a, 1), sc.length);
			for (int i = 0; i < sc.length; i++)
				if (sc[i] == ge.getDefaultScreenDevice())
					setNum(arg(a, 2), i + 1);
			return 1;
		}
		int n = num(arg(a, 1));
		if (n < 1 || n > sc.length || !(arg(a, 2) instanceof CobolVar))
			return 0;
		Rectangle r = sc[n - 1].getDefaultConfiguration().getBounds();
		Insets in = Toolkit.getDefaultToolkit().getScreenInsets(sc[n - 1].getDefaultConfiguration());
		CobolVar d = (CobolVar) a[2];
		byte[] m = d.getMemory();
		int o = d.getOffset();
		int[] v = { r.height - in.top - in.bottom, r.width - in.left - in.right, r.height, r.width };
		for (int i = 0; i < 4; i++) {
			m[o + 2 * i] = (byte) (v[i] >> 8);
			m[o + 2 * i + 1] = (byte) v[i];
		}
		for (int i = 0; i < 4; i++) {
			m[o + 8 + i] = (byte) (r.y >> (8 * i));
			m[o + 12 + i] = (byte) (r.x >> (8 * i));
		}
		d.changed();
		return 1;
	}

	/** Registers a routine whose number result goes back as a numeric item. */
	static void reg(String name, Routine r) {
		Routines.register(name, a -> {
			Object o = r.call(a);
			return o instanceof Number ? NumericVar.valueOf(((Number) o).longValue()) : o;
		});
	}

	/** An argument's text: up to the first NUL, without trailing spaces. */
	static String text(Object o) {
		if (o == null)
			return "";
		String s = o.toString();
		int z = s.indexOf('\0');
		return (z >= 0 ? s.substring(0, z) : s).stripTrailing();
	}

	static int num(Object o) {
		if (o instanceof Number)
			return ((Number) o).intValue();
		return o instanceof CobolVar ? ((CobolVar) o).toint() : 0;
	}

	static void setNum(Object o, long n) {
		if (o instanceof CobolVar)
			((CobolVar) o).set(n);
	}

	/** Writes text into an argument passed by reference. */
	static void put(Object o, String s) {
		if (o instanceof CobolVar)
			((CobolVar) o).set(s);
	}
}
