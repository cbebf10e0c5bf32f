// Part of the stand-in for the runtime's library routines (com.iscobol.rts.lib): W$MENU (menu
// bars, hamburger and pop-up menus, tray icons), W$CENTER-WINDOW and W$FLUSH. Handles are
// numbers of the runtime's handle table.
package com.iscobol.rts.lib;

import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.GUIDisplayWindow;
import com.iscobol.gui.server.GUIMenu;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers W$MENU, W$CENTER-WINDOW and W$FLUSH with Routines. W$MENU picks its action from the
 * first argument and finds the menu whose handle is given through ObjectVar. Each new menu gets a
 * copy of the attributes that op 34 has stored so far in one static map shared by all calls.
 * Results are 0 when done, 1 when not, or a new menu's handle.
 */
public final class WindowRoutines {
	/** the attributes (W$MENU 34) that the menus made next take */
	private static final Map<String, String> MENU_ATTRIBUTES = new HashMap<>();

	private static final int OK = 0, FAILED = 1;

	private WindowRoutines() {
	}

	public static void register() {
		Routines.register("W$MENU", WindowRoutines::menu);
		Routines.register("W$CENTER-WINDOW", a -> {
			Object w = object(a, 0);
			if (!(w instanceof GUIDisplayWindow))
				return FAILED;
			((GUIDisplayWindow) w).center();
			return OK;
		});
		Routines.register("W$FLUSH", a -> {
			BaseGUIControl.edt(() -> {
			});
			return OK;
		});
	}

	private static int num(Object[] a, int i) {
		return i < a.length && a[i] instanceof CobolVar ? ((CobolVar) a[i]).toint() : 0;
	}

	private static String str(Object[] a, int i) {
		return i < a.length && a[i] != null ? BaseGUIControl.str(a[i]) : null;
	}

	private static Object object(Object[] a, int i) {
		return i < a.length && a[i] instanceof CobolVar ? ObjectVar.objectOf(((CobolVar) a[i]).tolong()) : null;
	}

	private static GUIMenu menuArg(Object[] a, int i) {
		Object o = object(a, i);
		return o instanceof GUIMenu ? (GUIMenu) o : null;
	}

	private static NumericVar handle(Object o) {
		return NumericVar.valueOf((long) ObjectVar.handleOf(o));
	}

	/** W$MENU op, args...: gives a new menu's handle, else 0 when done and 1 when not. */
	private static Object menu(Object[] a) {
		int op = num(a, 0);
		GUIMenu m = menuArg(a, 1);
		switch (op) {
		case 1:
			return handle(new GUIMenu(GUIMenu.BAR, new HashMap<>(MENU_ATTRIBUTES)));
		case 33:
			return handle(new GUIMenu(GUIMenu.HAMBURGER, new HashMap<>(MENU_ATTRIBUTES)));
		case 26:
			return handle(new GUIMenu(GUIMenu.POPUP, new HashMap<>(MENU_ATTRIBUTES)));
		case 32: {
			Map<String, String> at = new HashMap<>(MENU_ATTRIBUTES);
			at.put("title", str(a, 1));
			at.put("click", Integer.toString(num(a, 2)));
			at.put("dblclick", Integer.toString(num(a, 3)));
			return handle(new GUIMenu(GUIMenu.TRAY, at));
		}
		case 34:
			MENU_ATTRIBUTES.put(str(a, 1).toLowerCase(), str(a, 2));
			return OK;
		case 2:
		case 21:
			if (m == null)
				return FAILED;
			m.destroy();
			return OK;
		case 3: {
			if (m == null)
				return FAILED;
			int flags = num(a, 3);
			String text = str(a, 4);
			m.add(text, num(a, 5), flags, menuArg(a, 6));
			return OK;
		}
		case 6:
		case 7:
			return m != null && m.check(num(a, 2), op == 6) ? OK : FAILED;
		case 10: {
			if (m == null)
				return FAILED;
			m.show(CobolGUIEnvironment.currentWindow());
			return OK;
		}
		case 28:
			return m != null && m.image(num(a, 2), object(a, 3), num(a, 4), num(a, 5)) ? OK : FAILED;
		case 31:
			return m != null && m.ensureVisible() ? OK : FAILED;
		default:
			return FAILED;
		}
	}
}
