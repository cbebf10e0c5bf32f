// Stand-in for the runtime's keyboard and character-screen routines: W$KEYBUF, C$KEYMAP,
// C$KEYSTROKE, C$SCRD and C$SCWR. A key's exception value is the setting key.fN ("exception=N"),
// which the accept reads when the key is pressed.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.lib.StringRoutines.num;
import static com.iscobol.rts.lib.StringRoutines.rc;
import static com.iscobol.rts.lib.StringRoutines.rtrim;
import static com.iscobol.rts.lib.StringRoutines.text;

import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.GUIDisplayWindow;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.Config;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.PicX;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.JTextComponent;

public final class KeyRoutines {
	private static final Pattern KEYSTROKE = Pattern.compile("(?i)\\s*exception\\s*=\\s*(\\d+)\\s+k(\\d+)\\s*");
	/** the key settings saved by C$KEYMAP(1) */
	private static Map<String, String> saved;

	private KeyRoutines() {
	}

	/** A big-endian binary halfword. */
	private static int half(byte[] d, int off) {
		return (d[off] & 0xff) << 8 | d[off + 1] & 0xff;
	}

	public static void register() {
		// W$KEYBUF(1, text): the text's keys go to the field that has the focus, as if typed
		Routines.register("W$KEYBUF", a -> {
			GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
			if (num(arg(a, 0), 0) != 1 || w == null)
				return rc(1);
			String t = rtrim(text(arg(a, 1)));
			BaseGUIControl.edt(() -> {
				Component c = w.frame() == null ? null : w.frame().getMostRecentFocusOwner();
				if (c instanceof JTextComponent)
					((JTextComponent) c).replaceSelection(t);
			});
			return rc(0);
		});
		// C$SCRD(buffer, length, line, column): the characters on the screen there
		Routines.register("C$SCRD", a -> {
			GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
			if (w == null || !(arg(a, 0) instanceof CobolVar))
				return rc(1);
			CobolVar b = (CobolVar) a[0];
			int n = (int) Math.min(num(arg(a, 1), b.length()), b.length());
			b.sub(1, n).set(w.screenText((int) num(arg(a, 2), 1), (int) num(arg(a, 3), 1), n));
			return rc(0);
		});
		// C$SCWR(description, buffer): the description's binary halfwords are version, unit, line,
		// column, length, exception code and value; the buffer's characters are displayed there
		Routines.register("C$SCWR", a -> {
			if (!(arg(a, 0) instanceof CobolVar) || !(arg(a, 1) instanceof CobolVar) || ((CobolVar) a[0]).length() < 14)
				return rc(1);
			byte[] d = ((CobolVar) a[0]).getBytes();
			CobolVar b = (CobolVar) a[1];
			int len = Math.min(half(d, 8), b.length());
			ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(PicX.valueOf(b.sub(1, len).getBytes()))
					.setAtLine(half(d, 4)).setAtColumn(half(d, 6)));
			return rc(0);
		});
		// C$KEYSTROKE("Exception=N kF"): function key F gives the exception value N
		Routines.register("C$KEYSTROKE", a -> {
			Matcher m = KEYSTROKE.matcher(text(arg(a, 0)).trim());
			if (!m.matches())
				return rc(1);
			Config.set("key.f" + Integer.parseInt(m.group(2)), "exception=" + Integer.parseInt(m.group(1)));
			return rc(0);
		});
		// C$KEYMAP(1) saves the key settings, C$KEYMAP(0) puts the saved ones back
		Routines.register("C$KEYMAP", a -> {
			Map<String, String> now = Config.values();
			synchronized (KeyRoutines.class) {
				if (num(arg(a, 0), 0) == 1) {
					saved = new HashMap<>();
					now.forEach((k, v) -> {
						if (k.startsWith("key."))
							saved.put(k, v);
					});
				} else {
					if (saved == null)
						return rc(1);
					now.keySet().removeIf(k -> k.startsWith("key."));
					saved.forEach(Config::set);
				}
			}
			return rc(0);
		});
	}
}
