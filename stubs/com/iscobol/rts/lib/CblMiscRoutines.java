// Part of the stand-in for the runtime's library (com.iscobol.rts.lib): the CBL_ routines on bytes
// (CBL_AND, CBL_OR, CBL_XOR, CBL_NOT, CBL_IMP, CBL_EQ, CBL_TOUPPER, CBL_TOLOWER), on memory
// (CBL_ALLOC_MEM, CBL_FREE_MEM), the error and exit procedures (CBL_ERROR_PROC, CBL_EXIT_PROC)
// and the keyboard (CBL_GET_KBD_STATUS, CBL_READ_KBD_CHAR).
package com.iscobol.rts.lib;

import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.Factory;
import com.iscobol.rts.RunUnit;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.ObjectVar;
import com.iscobol.types.PicX;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.IntBinaryOperator;

public final class CblMiscRoutines {
	/** the procedures each run unit installed, the latest first */
	private static final Map<RunUnit, List<String>> ERROR_PROCS = new WeakHashMap<>();
	private static final Map<RunUnit, List<String>> EXIT_PROCS = new WeakHashMap<>();
	/** the characters typed in the windows since the keyboard was first asked about */
	private static final BlockingQueue<Character> KEYS = new LinkedBlockingQueue<>(256);
	private static boolean listening;

	private CblMiscRoutines() {
	}

	public static void register() {
		// CBL_xxx(source, target[, length]): target = source op target, byte by byte
		bool("CBL_AND", (s, t) -> s & t);
		bool("CBL_OR", (s, t) -> s | t);
		bool("CBL_XOR", (s, t) -> s ^ t);
		bool("CBL_IMP", (s, t) -> ~s | t);
		bool("CBL_EQ", (s, t) -> ~(s ^ t));
		Routines.register("CBL_NOT", a -> {
			CobolVar t = Routines.item(a, 0);
			if (t == null)
				return CblFileRoutines.rc(1);
			byte[] m = t.getMemory();
			int o = t.getOffset();
			for (int i = 0, n = length(a, 1, t.length()); i < n; i++)
				m[o + i] = (byte) ~m[o + i];
			t.changed();
			return CblFileRoutines.rc(0);
		});
		Routines.register("CBL_TOUPPER", a -> recase(a, true));
		Routines.register("CBL_TOLOWER", a -> recase(a, false));
		Routines.register("CBL_ALLOC_MEM", a -> {
			CobolVar p = Routines.item(a, 0);
			long size = CblFileRoutines.num(a, 1);
			if (p == null || size <= 0 || size > Integer.MAX_VALUE)
				return CblFileRoutines.rc(1);
			try {
				p.set((long) ObjectVar.handleOf(new byte[(int) size]));
			} catch (OutOfMemoryError e) {
				return CblFileRoutines.rc(1);
			}
			return CblFileRoutines.rc(0);
		});
		Routines.register("CBL_FREE_MEM", a -> {
			long h = CblFileRoutines.num(a, 0);
			if (!(ObjectVar.objectOf(h) instanceof byte[]))
				return CblFileRoutines.rc(1);
			ObjectVar.free(h);
			return CblFileRoutines.rc(0);
		});
		// CBL_ERROR_PROC/CBL_EXIT_PROC(0 install / 1 remove, program name)
		Routines.register("CBL_ERROR_PROC", a -> install(ERROR_PROCS, a));
		Routines.register("CBL_EXIT_PROC", a -> install(EXIT_PROCS, a));
		// CBL_GET_KBD_STATUS(status): 1 when a character is waiting; CBL_READ_KBD_CHAR(character) waits for one
		Routines.register("CBL_GET_KBD_STATUS", a -> {
			CobolVar st = Routines.item(a, 0);
			boolean any = key(10) != null;
			if (st != null)
				st.set(any ? 1L : 0L);
			return CblFileRoutines.rc(0);
		});
		Routines.register("CBL_READ_KBD_CHAR", a -> {
			CobolVar c = Routines.item(a, 0);
			Character k;
			while ((k = key(100)) == null)
				if (Thread.currentThread().isInterrupted())
					return CblFileRoutines.rc(1);
			KEYS.poll();
			if (c != null && c.length() > 0) {
				c.getMemory()[c.getOffset()] = (byte) k.charValue();
				c.changed();
			}
			return CblFileRoutines.rc(0);
		});
		RunUnit.onEnd(CblMiscRoutines::runExitProcs);
		ErrorBox.onError(CblMiscRoutines::runErrorProcs);
	}

	/**
	 * The next typed character, left waiting, or null after waiting ms for one. Meanwhile the
	 * events of the windows (a close) go to their event procedures, as during an accept.
	 */
	private static Character key(long ms) {
		synchronized (KEYS) {
			if (!listening) {
				listening = true;
				KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
					if (e.getID() == KeyEvent.KEY_TYPED && e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
						KEYS.offer(e.getKeyChar());
					return false;
				});
			}
		}
		for (CobolRecordAccept r; (r = CobolGUIEnvironment.queue().poll()) != null;)
			if (r.eventType != 0)
				CobolGUIEnvironment.manageAccept(null, null, null, null, ScrFactory.getGUIEnviroment(), r, false, false);
		try {
			if (KEYS.isEmpty())
				Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return KEYS.peek();
	}

	private static void bool(String name, IntBinaryOperator op) {
		Routines.register(name, a -> {
			CobolVar s = Routines.item(a, 0), t = Routines.item(a, 1);
			if (s == null || t == null)
				return CblFileRoutines.rc(1);
			byte[] sm = s.getMemory(), tm = t.getMemory();
			int so = s.getOffset(), to = t.getOffset();
			for (int i = 0, n = length(a, 2, Math.min(s.length(), t.length())); i < n; i++)
				tm[to + i] = (byte) op.applyAsInt(sm[so + i], tm[to + i]);
			t.changed();
			return CblFileRoutines.rc(0);
		});
	}

	/** The length argument at i, within the items' size; the size when it isn't passed. */
	private static int length(Object[] a, int i, int size) {
		return Routines.item(a, i) == null ? size : (int) Math.max(0, Math.min(size, CblFileRoutines.num(a, i)));
	}

	private static Object recase(Object[] a, boolean upper) {
		CobolVar t = Routines.item(a, 0);
		if (t == null)
			return CblFileRoutines.rc(1);
		int n = length(a, 1, t.length());
		PicX part = t.sub(1, n);
		String s = part.toString();
		part.set(upper ? s.toUpperCase(Locale.ROOT) : s.toLowerCase(Locale.ROOT));
		return CblFileRoutines.rc(0);
	}

	private static Object install(Map<RunUnit, List<String>> all, Object[] a) {
		String name = CblFileRoutines.text(Routines.item(a, 1)).trim().toUpperCase(Locale.ROOT);
		synchronized (all) {
			List<String> procs = all.computeIfAbsent(RunUnit.current(), k -> new ArrayList<>());
			procs.remove(name);
			if (CblFileRoutines.num(a, 0) == 0 && !name.isEmpty())
				procs.add(0, name);
		}
		return CblFileRoutines.rc(0);
	}

	/** The procedures of the current run unit; an ending run unit gives them up. */
	private static List<String> take(Map<RunUnit, List<String>> all, boolean end) {
		synchronized (all) {
			List<String> l = end ? all.remove(RunUnit.current()) : all.get(RunUnit.current());
			return l == null ? new ArrayList<>() : new ArrayList<>(l);
		}
	}

	/** A runtime error: the installed error procedures get its text, the latest first. */
	static void runErrorProcs(String text) {
		for (String p : take(ERROR_PROCS, false))
			callProc(p, PicX.valueOf(text));
	}

	/** The end of a run unit: the exit procedures it installed run, the latest first. */
	static void runExitProcs() {
		take(ERROR_PROCS, true);
		for (String p : take(EXIT_PROCS, true))
			callProc(p);
	}

	private static void callProc(String name, Object... args) {
		try {
			Factory.call(name, null, args);
		} catch (RuntimeException e) {
			System.err.println(name + ": " + e);
		}
	}
}
