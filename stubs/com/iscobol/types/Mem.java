// Part of the stand-in for the runtime's data items (com.iscobol.types): the byte memory that
// items share, and the numeric items over it whose theValue is kept current when it is written.
package com.iscobol.types;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class Mem {
	/** One byte a character, as the COBOL items store their text. */
	public static final Charset CS = StandardCharsets.ISO_8859_1;
	private static final Map<byte[], List<WeakReference<NumericVar>>> VIEWS = new WeakHashMap<>();

	private Mem() {
	}

	static synchronized void register(byte[] mem, NumericVar v) {
		if (mem == null)
			return;
		VIEWS.computeIfAbsent(mem, k -> new ArrayList<>()).add(new WeakReference<>(v));
	}

	/** Moves the numeric items registered over one memory to another (a linked record). */
	static synchronized void relink(byte[] from, byte[] to) {
		if (from == null || to == null || from == to)
			return;
		List<WeakReference<NumericVar>> l = VIEWS.remove(from);
		if (l != null)
			VIEWS.computeIfAbsent(to, k -> new ArrayList<>()).addAll(l);
	}

	/** Tells the numeric items over this memory that its bytes have changed. */
	public static void changed(byte[] mem) {
		if (mem == null)
			return;
		List<NumericVar> live = new ArrayList<>();
		synchronized (Mem.class) {
			List<WeakReference<NumericVar>> l = VIEWS.get(mem);
			if (l == null)
				return;
			for (Iterator<WeakReference<NumericVar>> it = l.iterator(); it.hasNext();) {
				NumericVar v = it.next().get();
				if (v == null)
					it.remove();
				else
					live.add(v);
			}
		}
		for (NumericVar v : live)
			v.refresh();
	}

	public static String str(byte[] b, int off, int len) {
		return new String(b, off, len, CS);
	}

	public static byte[] bytes(String s) {
		return s.getBytes(CS);
	}
}
