// Part of the stand-in for the runtime (com.iscobol.rts): its settings. A setting is read from
// the values set while running (C$SETENV, C$CONFIG), then from -D system properties, then
// from environment variables (exact name, then upper case with '.' and '-' as '_').
package com.iscobol.rts;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class Config {
	private static final Map<String, String> SET = new ConcurrentSkipListMap<>(String.CASE_INSENSITIVE_ORDER);
	private static final Map<String, Boolean> UNSET = new ConcurrentHashMap<>();

	private Config() {
	}

	public static String get(String name) {
		return get(name, null);
	}

	public static String get(String name, String def) {
		if (name == null)
			return def;
		String n = name.trim();
		String k = n.toLowerCase(Locale.ROOT);
		if (SET.containsKey(k))
			return SET.get(k);
		if (UNSET.containsKey(k))
			return def;
		String v = System.getProperty(n);
		if (v == null)
			v = System.getProperty(k);
		if (v == null)
			v = System.getenv(n);
		if (v == null)
			v = System.getenv(n.toUpperCase(Locale.ROOT).replace('.', '_').replace('-', '_'));
		return v != null ? v : def;
	}

	public static void set(String name, String value) {
		String k = name.trim().toLowerCase(Locale.ROOT);
		UNSET.remove(k);
		SET.remove(k);
		SET.put(name.trim(), value);
	}

	public static void unset(String name) {
		String k = name.trim().toLowerCase(Locale.ROOT);
		SET.remove(k);
		UNSET.put(k, Boolean.TRUE);
	}

	/** The settings set while running, by name as set (looked up in any case). */
	public static Map<String, String> values() {
		return SET;
	}

	public static void clear() {
		SET.clear();
		UNSET.clear();
	}
}
