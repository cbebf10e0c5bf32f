// Part of the stand-in for the runtime's screens (com.iscobol.gui.server): help for controls and
// the keys the settings give. When help is asked for a control that has a HELP-ID (the key whose
// action is ITEM-HELP, or the mouse stopping on it for help_program_mouse_stop_delay ms), the
// program named by HELP-PROGRAM runs as by CALL RUN (on its own thread, its items fresh each time)
// with EVENT-DATA (the control's window, handle and id, and the help id in EVENT-DATA-2). A key
// set to "exception=n" (key.^f1 for Ctrl+F1) ends the accept with n.
package com.iscobol.gui.server;

import com.iscobol.rts.Config;
import com.iscobol.rts.Factory;
import com.iscobol.types.PicX;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.WeakHashMap;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

final class GUIHelp {
	/** the windows by their content */
	static final Map<Component, GUIDisplayWindow> WINDOWS = new WeakHashMap<>();
	private static Timer mouseStop;
	private static Point mouseAt;

	private GUIHelp() {
	}

	/** Starts following the keys and the mouse (once, on the event thread). */
	static void install(GUIDisplayWindow w) {
		WINDOWS.put(w.content, w);
		if (mouseStop != null)
			return;
		mouseStop = new Timer(0, e -> {
			if (mouseAt == null)
				return;
			Component c = SwingUtilities.getDeepestComponentAt(
					javax.swing.FocusManager.getCurrentManager().getActiveWindow(), mouseAt.x, mouseAt.y);
			help(control(c));
		});
		mouseStop.setRepeats(false);
		Toolkit.getDefaultToolkit().addAWTEventListener(GUIHelp::event,
				AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	private static void event(AWTEvent e) {
		if (e instanceof MouseEvent && e.getID() == MouseEvent.MOUSE_MOVED) {
			int delay = BaseGUIControl.num(Config.get("help_program_mouse_stop_delay", "0"));
			MouseEvent m = (MouseEvent) e;
			java.awt.Window w = SwingUtilities.getWindowAncestor(m.getComponent());
			mouseAt = w == null ? null : SwingUtilities.convertPoint(m.getComponent(), m.getPoint(), w);
			mouseStop.stop();
			if (delay > 0) {
				mouseStop.setInitialDelay(delay);
				mouseStop.start();
			}
		} else if (e instanceof KeyEvent && e.getID() == KeyEvent.KEY_PRESSED) {
			KeyEvent k = (KeyEvent) e;
			int f = k.getKeyCode() - KeyEvent.VK_F1 + 1;
			if (f < 1 || f > 12)
				return;
			BaseGUIControl c = control(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
			String key = Config.get("key." + (k.isControlDown() ? "^" : "") + "f" + f, "");
			if (key.toLowerCase().startsWith("exception=") && c != null) {
				k.consume();
				c.postException(BaseGUIControl.num(key.substring(10)));
			} else if (!k.isControlDown() && "ITEM-HELP".equalsIgnoreCase(Config.get("action." + f, ""))) {
				k.consume();
				help(c);
			}
		}
	}

	/** The control of a shown window whose component is, or holds, c. */
	static BaseGUIControl control(Component c) {
		for (Component p = c; p != null; p = p.getParent()) {
			GUIDisplayWindow w = WINDOWS.get(p);
			if (w != null) {
				for (BaseGUIControl b : w.shown)
					if (b.component != null && SwingUtilities.isDescendingFrom(c, b.component))
						return b;
				return null;
			}
		}
		return null;
	}

	/** Calls the help program for a control that has a help id. */
	static void help(BaseGUIControl c) {
		String program = Config.get("HELP-PROGRAM", "").trim();
		if (c == null || program.isEmpty() || BaseGUIControl.num(c.helpId) == 0)
			return;
		PicX data = PicX.valueOf(new byte[25]);
		byte[] m = data.getMemory();
		CobolGUIEnvironment.put(m, 4, 4, CobolGUIEnvironment.handle(c.window), true);
		CobolGUIEnvironment.put(m, 8, 4, CobolGUIEnvironment.handle(c), true);
		CobolGUIEnvironment.put(m, 12, 2, BaseGUIControl.num(c.id), false);
		CobolGUIEnvironment.put(m, 16, 8, BaseGUIControl.num(c.helpId), true);
		Factory.callRun(program, null, new Object[] { data }, null);
	}
}
