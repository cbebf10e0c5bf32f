// Stand-in for the runtime's mouse, hint and key routines (com.iscobol.rts.lib): W$MOUSE (where
// the pointer is in the current window, in cells and pixels, which buttons are down; the pointer's
// shape), the mouse events that end an accept (after setMouseFlags), W$HINT (a tooltip-like hint
// at a cell) and W$GETC (the next key typed in the current window, as its text: "^[" for Esc).
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.lib.BitmapRoutines.num;
import static com.iscobol.rts.lib.BitmapRoutines.rc;
import static com.iscobol.rts.lib.BitmapRoutines.text;

import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.GUIBitmap;
import com.iscobol.gui.server.GUIDisplayWindow;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

public final class MouseRoutines {
	private MouseRoutines() {
	}

	public static void register() {
		Routines.register("W$MOUSE", MouseRoutines::mouse);
		Routines.register("W$HINT", MouseRoutines::hint);
		Routines.register("W$GETC", MouseRoutines::getc);
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			KeyEvent k = (KeyEvent) e;
			Component c = k.getComponent();
			Window w = c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
			if (k.getID() == KeyEvent.KEY_TYPED && w != null)
				TYPED.computeIfAbsent(w, x -> new LinkedBlockingQueue<>(32)).offer(k.getKeyChar());
		}, AWTEvent.KEY_EVENT_MASK);
	}

	/** the buttons down: bit 0 left, 1 middle, 2 right */
	private static volatile int buttons;
	private static boolean listening;

	/** Follows the buttons, and hands mouse events to the accepts that asked for them. */
	private static synchronized void listen() {
		if (listening)
			return;
		listening = true;
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			MouseEvent m = (MouseEvent) e;
			int bit = SwingUtilities.isLeftMouseButton(m) ? 1 : SwingUtilities.isMiddleMouseButton(m) ? 2
					: SwingUtilities.isRightMouseButton(m) ? 4 : 0;
			if (e.getID() == MouseEvent.MOUSE_PRESSED)
				buttons |= bit;
			else if (e.getID() == MouseEvent.MOUSE_RELEASED)
				buttons &= ~bit;
			notify(m, bit);
		}, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	// ---- mouse events in the accept

	/** the window whose mouse events end its program's accepts, that queue, and the flags */
	private static volatile GUIDisplayWindow flagWindow;
	private static volatile BlockingQueue<CobolRecordAccept> flagQueue;
	private static volatile int flags;

	/**
	 * The mouse flags of the accepts of the calling thread in its current window: 2 left button
	 * down (key status 81), 4 left button up (82), 1024 the mouse moved (80).
	 */
	public static void setFlags(int f) {
		listen();
		flags = f;
		flagWindow = CobolGUIEnvironment.currentWindow();
		flagQueue = CobolGUIEnvironment.queue();
	}

	private static void notify(MouseEvent m, int bit) {
		GUIDisplayWindow w = flagWindow;
		BlockingQueue<CobolRecordAccept> q = flagQueue;
		if (w == null || q == null || flags == 0 || w.frame() == null
				|| SwingUtilities.getWindowAncestor(m.getComponent()) != w.frame() && m.getComponent() != w.frame())
			return;
		int status = 0;
		if (m.getID() == MouseEvent.MOUSE_PRESSED && bit == 1 && (flags & 2) != 0)
			status = 81;
		else if (m.getID() == MouseEvent.MOUSE_RELEASED && bit == 1 && (flags & 4) != 0)
			status = 82;
		else if ((m.getID() == MouseEvent.MOUSE_MOVED || m.getID() == MouseEvent.MOUSE_DRAGGED) && (flags & 1024) != 0)
			status = 80;
		if (status == 0)
			return;
		Point at = m.getLocationOnScreen();
		if (status == 80)
			for (Object[] p : posted)
				if (((CobolRecordAccept) p[0]).exception == 80 && q.contains(p[0])) {
					p[1] = at;
					return;
				}
		CobolRecordAccept r = new CobolRecordAccept(status, null);
		posted.add(new Object[] { r, at });
		q.offer(r);
	}

	/** the mouse events handed to the accepts, with where they happened (on the screen) */
	private static final java.util.Deque<Object[]> posted = new java.util.concurrent.ConcurrentLinkedDeque<>();
	/** where the last mouse event that an accept took happened */
	private static volatile Point eventPoint;

	/**
	 * Where the pointer is for W$MOUSE: while mouse events end the accepts of the window, where
	 * the last one the program took happened; else where the pointer is now.
	 */
	private static Point pointer(GUIDisplayWindow w) {
		BlockingQueue<CobolRecordAccept> q = flagQueue;
		while (!posted.isEmpty() && (q == null || !q.contains(posted.peekFirst()[0])))
			eventPoint = (Point) posted.pollFirst()[1];
		if (flags != 0 && w == flagWindow && eventPoint != null)
			return eventPoint;
		PointerInfo p = MouseInfo.getPointerInfo();
		return p == null ? null : p.getLocation();
	}

	// ---- W$MOUSE

	private static Object mouse(Object[] a) {
		listen();
		switch ((int) num(arg(a, 0))) {
		case 1:
			return arg(a, 1) instanceof CobolVar && ((CobolVar) arg(a, 1)).length() >= 23 ? info((CobolVar) arg(a, 1))
					: rc(-1);
		case 5:
			return shape(a);
		default:
			return rc(-1);
		}
	}

	/**
	 * Fills MOUSE-INFO: row and column (cells, from 1; 0 when the pointer is outside the current
	 * window) as 2-byte COMP-X @0 and @2; left, middle and right button down ("1") @4-6; row and
	 * column with two decimals (4-byte binary) @7 and @11, and in pixels @15 and @19.
	 */
	private static Object info(CobolVar v) {
		GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
		int[] pos = new int[2];
		boolean[] in = new boolean[1];
		BaseGUIControl.edt(() -> {
			Point s = pointer(w);
			if (w == null || w.content() == null || !w.content().isShowing() || s == null)
				return;
			Point c = w.content().getLocationOnScreen();
			pos[0] = s.x - c.x;
			pos[1] = s.y - c.y;
			in[0] = pos[0] >= 0 && pos[1] >= 0 && pos[0] < w.content().getWidth() && pos[1] < w.content().getHeight();
		});
		int[] cell = w == null ? new int[] { BaseGUIControl.CELL_W, BaseGUIControl.CELL_H } : w.cellSize();
		byte[] m = v.getMemory();
		int o = v.getOffset();
		java.util.Arrays.fill(m, o, o + 23, (byte) 0);
		int b = buttons;
		m[o + 4] = (byte) ((b & 1) != 0 ? '1' : '0');
		m[o + 5] = (byte) ((b & 2) != 0 ? '1' : '0');
		m[o + 6] = (byte) ((b & 4) != 0 ? '1' : '0');
		if (in[0]) {
			put(m, o, 2, pos[1] / cell[1] + 1);
			put(m, o + 2, 2, pos[0] / cell[0] + 1);
			put(m, o + 7, 4, Math.round((pos[1] / (double) cell[1] + 1) * 100));
			put(m, o + 11, 4, Math.round((pos[0] / (double) cell[0] + 1) * 100));
			put(m, o + 15, 4, pos[1]);
			put(m, o + 19, 4, pos[0]);
		}
		Mem.changed(m);
		return rc(0);
	}

	private static void put(byte[] m, int o, int len, long v) {
		for (int i = len - 1; i >= 0; i--, v >>= 8)
			m[o + i] = (byte) v;
	}

	/**
	 * The pointer's shape over the current window: 1 arrow, 2 text bar, 3 cross, 4 wait, 5 help,
	 * 9 a bitmap (its handle, then the hot spot x and y).
	 */
	private static Object shape(Object[] a) {
		GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
		Cursor c;
		switch ((int) num(arg(a, 1))) {
		case 1:
			c = Cursor.getDefaultCursor();
			break;
		case 2:
			c = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
			break;
		case 3:
			c = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
			break;
		case 4:
			c = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
			break;
		case 5:
			c = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			break;
		case 9:
			Image img = GUIBitmap.image(arg(a, 2));
			if (img == null)
				return rc(-1);
			c = Toolkit.getDefaultToolkit().createCustomCursor(img,
					new Point((int) num(arg(a, 3)), (int) num(arg(a, 4))), "bitmap");
			break;
		default:
			return rc(-1);
		}
		if (w == null || w.frame() == null)
			return rc(-1);
		BaseGUIControl.edt(() -> w.frame().setCursor(c));
		return rc(0);
	}

	// ---- W$HINT

	private static JWindow hint;

	/**
	 * W$HINT (text[, column, row[, timeout in milliseconds]]): shows the text as a hint at that
	 * cell of the current window (at the pointer when no cell is given) until the timeout, or the
	 * tooltips' own delay when there is none.
	 */
	private static Object hint(Object[] a) {
		String s = text(arg(a, 0));
		int col = (int) num(arg(a, 1)), row = (int) num(arg(a, 2)), ms = (int) num(arg(a, 3));
		GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
		BaseGUIControl.edt(() -> {
			if (hint != null)
				hint.dispose();
			JLabel l = new JLabel(s);
			l.setName("HINT");
			l.setOpaque(true);
			l.setBackground(UIManager.getColor("ToolTip.background"));
			l.setForeground(UIManager.getColor("ToolTip.foreground"));
			JPanel p = new JPanel(new java.awt.BorderLayout());
			p.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY),
					BorderFactory.createEmptyBorder(2, 4, 2, 4)));
			p.setBackground(l.getBackground());
			p.add(l);
			hint = new JWindow(w == null ? null : w.frame());
			hint.setName("HINT");
			hint.setContentPane(p);
			hint.pack();
			Point at;
			if (col > 0 && row > 0 && w != null && w.content() != null && w.content().isShowing()) {
				int[] cell = w.cellSize();
				at = w.content().getLocationOnScreen();
				at.translate((col - 1) * cell[0], (row - 1) * cell[1]);
			} else {
				PointerInfo pi = MouseInfo.getPointerInfo();
				at = pi == null ? new Point() : pi.getLocation();
				at.translate(0, 20);
			}
			hint.setLocation(at);
			hint.setFocusableWindowState(false);
			hint.setVisible(true);
			JWindow shown = hint;
			Timer t = new Timer(ms > 0 ? ms : ToolTipManager.sharedInstance().getDismissDelay(), e -> shown.dispose());
			t.setRepeats(false);
			t.start();
		});
		return rc(0);
	}

	// ---- W$GETC

	/**
	 * Waits for a key typed in the current window (keys typed before the call wait for it) and
	 * puts its text into the item: the character,
	 * or "^" and a letter for a control key ("^[" for Esc, "^M" for Enter). An event for the
	 * window (such as its closing) goes to its event procedure and ends the wait, the item left
	 * as it was.
	 */
	private static Object getc(Object[] a) {
		GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
		BlockingQueue<Character> keys = typed(w);
		BlockingQueue<CobolRecordAccept> q = CobolGUIEnvironment.queue();
		try {
			while (true) {
				Character k = keys.poll(50, TimeUnit.MILLISECONDS);
				if (k != null) {
					char ch = k == '\n' ? '\r' : k;
					if (arg(a, 0) instanceof CobolVar)
						((CobolVar) arg(a, 0)).set(ch < 32 ? "^" + (char) (ch + 64) : ch == 127 ? "^?" : String.valueOf(ch));
					return rc(0);
				}
				CobolRecordAccept r = q.poll();
				if (r != null && r.eventType != 0) {
					CobolGUIEnvironment.manageAccept(null, null, null, null, r, false, false);
					return rc(0);
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return rc(-1);
		}
	}

	/** the last keys typed in each window, which W$GETC reads */
	private static final java.util.Map<Window, BlockingQueue<Character>> TYPED = new java.util.concurrent.ConcurrentHashMap<>();

	private static BlockingQueue<Character> typed(GUIDisplayWindow w) {
		return w == null || w.frame() == null ? new LinkedBlockingQueue<>()
				: TYPED.computeIfAbsent(w.frame(), k -> new LinkedBlockingQueue<>(32));
	}
}
