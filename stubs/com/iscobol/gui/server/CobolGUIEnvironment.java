// Stand-in for the runtime class com.iscobol.gui.server.CobolGUIEnvironment: DISPLAY, ACCEPT,
// MODIFY, INQUIRE and DESTROY of windows and controls. An accept waits for what the user does;
// events go to the event procedures, on the program's own thread, with EVENT-STATUS filled.
package com.iscobol.gui.server;

import com.iscobol.rts.AcceptException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class CobolGUIEnvironment {
	static final CobolGUIEnvironment INSTANCE = new CobolGUIEnvironment();
	private static final Map<Thread, BlockingQueue<CobolRecordAccept>> QUEUES = new ConcurrentHashMap<>();
	private static final InheritableThreadLocal<GUIDisplayWindow> CURRENT = new InheritableThreadLocal<>();

	/** The queue of accept-ending events of the calling thread (its run unit's screens). */
	public static BlockingQueue<CobolRecordAccept> queue() {
		return QUEUES.computeIfAbsent(Thread.currentThread(), t -> new LinkedBlockingQueue<>());
	}

	public static GUIDisplayWindow currentWindow() {
		return CURRENT.get();
	}

	static void setCurrent(GUIDisplayWindow w) {
		CURRENT.set(w);
	}

	public void setProgName(String name) {
	}

	/**
	 * ACCEPT ... FROM TERMINAL-INFO: the terminal's abilities; byte 35 is "Y" when the program runs
	 * on a remote host (the setting runenv, as C$GETRUNENV answers it, other than 1).
	 */
	public void acceptFromTerminalInfo(CobolVar dest) {
		byte[] b = new byte[dest.length()];
		java.util.Arrays.fill(b, (byte) ' ');
		if (b.length > 34)
			b[34] = (byte) (com.iscobol.rts.Config.get("runenv", "1").trim().equals("1") ? 'N' : 'Y');
		dest.setBytes(b);
	}

	public void setAcceptTimeout(Object timeout) {
	}

	// ---- DISPLAY

	public BaseGUIControl display(BaseGUIControl c) {
		if (c == null || c instanceof GUIDisplayWindow)
			return c;
		GUIDisplayWindow w = currentWindow();
		if (w == null) {
			w = new GUIDisplayWindow("STANDARD");
			w.endDisplay();
		}
		GUIDisplayWindow win = w;
		BaseGUIControl.edt(() -> {
			c.displayIn(win);
			win.content().revalidate();
			win.content().repaint();
		});
		return c;
	}

	/** DISPLAY control UPON window (the window's handle item or the window). */
	/** DISPLAY control UPON window. */
	public BaseGUIControl display(Object window, BaseGUIControl c) {
		Object w = window instanceof NumericVar ? ((NumericVar) window).getId() : window;
		if (!(w instanceof GUIDisplayWindow))
			return display(c);
		GUIDisplayWindow win = (GUIDisplayWindow) w;
		BaseGUIControl.edt(() -> {
			c.displayIn(win);
			win.content().revalidate();
			win.content().repaint();
		});
		return c;
	}

	public BaseGUIControl display(Object window, BaseGUIControl screen, BaseGUIControl c) {
		return display(window, c);
	}

	/** DISPLAY control (a screen) UPON a window handle; on a tool bar it is shown there. */
	public BaseGUIControl display(BaseGUIControl c, CobolVar window) {
		display((Object) window, c);
		Object w = window instanceof NumericVar ? ((NumericVar) window).getId() : null;
		if (w instanceof GUIToolBar)
			BaseGUIControl.edt(((GUIToolBar) w)::shown);
		return c;
	}

	/** DISPLAY control (a screen) UPON a window or a control that holds others (a ribbon page). */
	public BaseGUIControl display(BaseGUIControl c, BaseGUIControl window) {
		return display((Object) window, c);
	}

	/** DISPLAY screen UPON a control that holds others (a ribbon page), in no window of its own. */
	public BaseGUIControl display(BaseGUIWindow w, BaseGUIControl screen, BaseGUIControl upon) {
		display((Object) upon, screen);
		if (upon instanceof GUIToolBar)
			BaseGUIControl.edt(((GUIToolBar) upon)::shown);
		return screen;
	}

	public BaseGUIControl addToScreen(BaseGUIControl screen, BaseGUIControl c) {
		if (screen != null && !screen.children.contains(c)) {
			screen.children.add(c);
			c.parent = screen;
			if (screen.window != null)
				display((Object) screen.window, c);
		}
		return screen;
	}

	public void removeFromScreen(BaseGUIControl screen, NumericVar handle) {
		Object o = handle.getId();
		if (o instanceof BaseGUIControl) {
			screen.children.remove(o);
			destroy(o);
		}
	}

	/** The control of a screen whose handle an item holds (the screen itself for a window's handle). */
	public BaseGUIControl getControl(BaseGUIControl screen, Object handle) {
		Object o = handle instanceof NumericVar ? ((NumericVar) handle).getId() : handle;
		return o instanceof BaseGUIControl && !(o instanceof GUIDisplayWindow) ? (BaseGUIControl) o : screen;
	}

	// ---- MODIFY, INQUIRE, DESTROY

	private static BaseGUIControl control(Object o) {
		if (o instanceof NumericVar)
			o = ((NumericVar) o).getId();
		if (o instanceof BaseGUIControl)
			return (BaseGUIControl) o;
		return new BaseGUIControl();
	}

	public BaseGUIControl modifyControl(Object c) {
		return control(c);
	}

	public BaseGUIControl modifyWindow(Object w) {
		return control(w);
	}

	public BaseGUIControl inquireControl(Object c) {
		return control(c);
	}

	public void setActiveWindow(NumericVar w) {
		Object o = w.getId();
		if (o instanceof GUIDisplayWindow)
			BaseGUIControl.edt(() -> {
				if (((GUIDisplayWindow) o).frame != null)
					((GUIDisplayWindow) o).frame.toFront();
			});
	}

	public void setCurrentWindow(NumericVar w) {
		Object o = w.getId();
		if (o instanceof GUIDisplayWindow)
			setCurrent((GUIDisplayWindow) o);
	}

	/** The mouse events that end the next accepts of this thread (see W$MOUSE). */
	public void setMouseFlags(NumericVar flags) {
		com.iscobol.rts.lib.MouseRoutines.setFlags(flags.toint());
	}

	/** DESTROY a control, a screen, a window or another handle; the handle item becomes 0. */
	public void destroy(Object o) {
		NumericVar hv = o instanceof NumericVar ? (NumericVar) o : null;
		Object target = hv != null ? hv.getId() : o;
		if (target instanceof BaseGUIControl) {
			BaseGUIControl c = (BaseGUIControl) target;
			BaseGUIControl.edt(c::remove);
			if (c == currentWindow())
				setCurrent(((GUIDisplayWindow) c).owner);
		}
		if (hv != null) {
			ObjectVar.free(hv.tolong());
			hv.set(0L);
		}
	}

	// ---- ACCEPT

	/** what ended the last accept of each thread, which manageAccept takes up */
	private static final ThreadLocal<CobolRecordAccept> LAST = new ThreadLocal<>();

	/** ACCEPT screen: waits for what ends it (or for an event for an event procedure). */
	public CobolRecordAccept accept(CobolVar crt, CobolVar sc, CobolVar es, Object a, Object b, BaseGUIControl screen,
			boolean c, Object d, CobolRecordAccept prev, boolean e) {
		return accept(crt, sc, es, a, screen, c, d, prev, e);
	}

	public CobolRecordAccept accept(CobolVar crt, CobolVar sc, CobolVar es, Object a, BaseGUIControl screen,
			boolean c, Object d, CobolRecordAccept prev, boolean e) {
		CobolRecordAccept r = waitFor(screen, sc);
		LAST.set(r);
		return r;
	}

	private CobolRecordAccept waitFor(BaseGUIControl screen, CobolVar sc) {
		GUIDisplayWindow w = currentWindow();
		if (screen instanceof GUITerminalAccept && w != null)
			BaseGUIControl.edt(() -> ((GUITerminalAccept) screen).show(w));
		else if (screen != null)
			BaseGUIControl.edt(screen::refresh);
		BlockingQueue<CobolRecordAccept> q = queue();
		CobolRecordAccept r;
		while (true) {
			try {
				r = q.take();
			} catch (InterruptedException ie) {
				Thread.currentThread().interrupt();
				throw new AcceptException();
			}
			if (r.before != null || r.after != null) {
				responseAccept(null, sc, null, null, r);
				if (r.before != null)
					perform(r.before.beforeProgram, r.before.beforeStart, r.before.beforeEnd);
				else
					perform(r.after.afterProgram, r.after.afterStart, r.after.afterEnd);
				continue;
			}
			if (r.terminates || r.eventType != 0)
				break;
		}
		if (screen != null)
			BaseGUIControl.edt(screen::collect);
		if (screen instanceof GUITerminalAccept && w != null)
			BaseGUIControl.edt(() -> ((GUITerminalAccept) screen).done(w));
		return r;
	}

	/**
	 * Takes up what ended the accept (the result of accept()) and hands its event, if any, to its
	 * event procedure with EVENT-STATUS filled.
	 */
	public static CobolRecordAccept manageAccept(CobolVar crt, CobolVar sc, CobolVar es, Object a,
			CobolGUIEnvironment env, Object result, boolean b, boolean c) {
		CobolRecordAccept r = result instanceof CobolRecordAccept ? (CobolRecordAccept) result : LAST.get();
		if (r == null || r.eventType == 0)
			return r;
		BaseGUIControl owner = r.control != null && r.control.eventProgram != null ? r.control : r.window;
		if (owner == null || owner.eventProgram == null) {
			fillEventStatus(es, r);
			r.done = true;
			return r;
		}
		CobolVar status = owner.eventStatus != null ? owner.eventStatus : es;
		deliver(owner, status, r);
		// Closing a window: MSG-CLOSE first; unless its procedure answers, CMD-CLOSE follows.
		if (r.eventType == MSG_CLOSE && r.eventAction == 0) {
			r.eventType = CMD_CLOSE;
			deliver(owner, status, r);
		}
		r.done = true;
		if (r.control != null)
			r.control.eventDone(r);
		return r;
	}

	public static CobolRecordAccept manageAccept(CobolVar crt, CobolVar sc, CobolVar es, Object a,
			Object result, boolean b, boolean c) {
		return manageAccept(crt, sc, es, a, INSTANCE, result, b, c);
	}

	/** the events of a window's close box */
	public static final int CMD_CLOSE = 1, MSG_CLOSE = 16415;

	/** Fills EVENT-STATUS and runs the event procedure; its EVENT-ACTION goes back in r. */
	private static void deliver(BaseGUIControl owner, CobolVar status, CobolRecordAccept r) {
		fillEventStatus(status, r);
		perform(owner.eventProgram, owner.eventStart, owner.eventEnd);
		if (status != null && status.length() >= 25)
			r.eventAction = status.getMemory()[status.getOffset() + 24] & 0xff;
	}

	/** EVENT-STATUS of an event (also one that has no event procedure and ends the accept). */
	static void fillEventStatus(CobolVar status, CobolRecordAccept r) {
		if (status != null && status.length() >= 25) {
			byte[] m = status.getMemory();
			int o = status.getOffset();
			put(m, o, 4, r.eventType, false);
			put(m, o + 4, 4, handle(r.window), true);
			put(m, o + 8, 4, handle(r.control), true);
			put(m, o + 12, 2, r.control == null ? 0 : BaseGUIControl.num(r.control.id), false);
			put(m, o + 14, 2, r.eventData1, true);
			put(m, o + 16, 8, r.eventData2, true);
			m[o + 24] = 0;
			Mem.changed(m);
		}
	}

	static long handle(BaseGUIControl c) {
		return c == null ? 0 : ObjectVar.handleOf(c);
	}

	/** Writes a number into bytes: big-endian (COMP-X) or native little-endian (COMP-N). */
	static void put(byte[] m, int o, int len, long v, boolean littleEndian) {
		for (int i = 0; i < len; i++, v >>= 8)
			m[littleEndian ? o + i : o + len - 1 - i] = (byte) v;
	}

	/** Runs an event procedure: the program's paragraphs start..end. */
	public static void perform(Object program, int start, int end) {
		try {
			Method m = program.getClass().getMethod("perform", int.class, int.class);
			m.invoke(program, start, end);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public int getEventActionOfEventStatus(Object es, Object r) {
		return r instanceof CobolRecordAccept && ((CobolRecordAccept) r).eventType != 0
				? ((CobolRecordAccept) r).eventAction
				: 0;
	}

	/** Sets CRT-STATUS and SCREEN-CONTROL (control handle and id) from how the accept ended. */
	public void responseAccept(CobolVar crt, CobolVar sc, CobolVar es, Object a, Object rec) {
		if (!(rec instanceof CobolRecordAccept))
			return;
		CobolRecordAccept r = (CobolRecordAccept) rec;
		if (crt != null)
			crt.set((long) r.exception);
		if (sc != null && sc.length() >= 10 && r.control != null) {
			byte[] m = sc.getMemory();
			int o = sc.getOffset();
			put(m, o + 4, 4, handle(r.control), true);
			put(m, o + 8, 2, BaseGUIControl.num(r.control.id), false);
			Mem.changed(m);
		}
	}

	/** Raises AcceptException when the accept ended on an exception value. */
	/**
	 * Raises AcceptException when the accept ended on an exception value (not Enter) and the
	 * statement has ON EXCEPTION (onException).
	 */
	public void manageAcceptException(CobolVar crt, CobolVar sc, CobolVar es, Object a, Object rec,
			boolean onException) {
		if (onException && rec instanceof CobolRecordAccept) {
			CobolRecordAccept r = (CobolRecordAccept) rec;
			if (terminated(r) && r.exception != 0 && !r.normalEnd)
				throw new AcceptException();
		}
	}

	public boolean isAcceptTerminated(CobolVar crt, CobolVar sc, CobolVar es, Object a, Object rec, boolean b) {
		return !(rec instanceof CobolRecordAccept) || terminated((CobolRecordAccept) rec);
	}

	private static boolean terminated(CobolRecordAccept r) {
		if (r.eventType != 0) {
			if (r.eventAction == 7 || r.eventAction == 1)
				return true;
			if (r.eventAction == 2 || r.eventAction == 4)
				return false;
		}
		return r.terminates;
	}
}
