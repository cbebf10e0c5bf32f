// Stand-in for the runtime class com.iscobol.gui.server.GUIMessageBox: a message box with text,
// title, icon (1 information, 2 warning, 3 error), type (the buttons), default button, colours,
// font, a time-out (BEFORE TIME, hundredths of a second) and CENTERED (on the screen, else over the
// current window), giving back the button pressed (0 when the time runs out). When the setting
// gui.messagebox.custom_prog names a program, that program is called in its place with the text,
// title, type, icon and default, and gives back the button pressed.
package com.iscobol.gui.server;

import com.iscobol.rts.Config;
import com.iscobol.rts.Factory;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public class GUIMessageBox {
	/** the types: MB-OK, MB-YES-NO, MB-OK-CANCEL, MB-YES-NO-CANCEL, MB-RETRY-CANCEL, MB-ABORT-RETRY-IGNORE, MB-CANCEL-RETRY-CONTINUE */
	public static final int MB_OK = 1, MB_YES_NO = 2, MB_OK_CANCEL = 3, MB_YES_NO_CANCEL = 4, MB_RETRY_CANCEL = 5,
			MB_ABORT_RETRY_IGNORE = 6, MB_CANCEL_RETRY_CONTINUE = 7;
	/** the answers: MB-YES (also OK), MB-NO, MB-CANCEL, MB-ABORT, MB-RETRY, MB-IGNORE, MB-CONTINUE */
	public static final int MB_YES = 1, MB_NO = 2, MB_CANCEL = 3, MB_ABORT = 4, MB_RETRY = 5, MB_IGNORE = 6,
			MB_CONTINUE = 7;
	static final String[] BUTTONS = { "", "OK", "No", "Cancel", "Abort", "Retry", "Ignore", "Continue" };
	/** the buttons of each type, by answer */
	static final int[][] TYPES = { {}, { MB_YES }, { MB_YES, MB_NO }, { MB_YES, MB_CANCEL },
			{ MB_YES, MB_NO, MB_CANCEL }, { MB_RETRY, MB_CANCEL }, { MB_ABORT, MB_RETRY, MB_IGNORE },
			{ MB_CANCEL, MB_RETRY, MB_CONTINUE } };
	protected String text = "";
	protected Object title, icon, type, def, timeout, font;
	protected Color fore, back;
	protected boolean centered;

	public GUIMessageBox setText(String t) {
		text = t;
		return this;
	}

	public GUIMessageBox setTitle(Object t) {
		title = t;
		return this;
	}

	public GUIMessageBox setIcon(Object i) {
		icon = i;
		return this;
	}

	public GUIMessageBox setType(Object t) {
		type = t;
		return this;
	}

	public GUIMessageBox setDefault(Object d) {
		def = d;
		return this;
	}

	public GUIMessageBox setAcceptTimeout(Object t) {
		timeout = t;
		return this;
	}

	public GUIMessageBox setAttributes(String a) {
		centered |= a != null && a.toUpperCase().contains("CENTERED");
		return this;
	}

	public GUIMessageBox setFont(Object f) {
		font = f instanceof NumericVar ? ((NumericVar) f).getId() : f;
		return this;
	}

	public GUIMessageBox setColorForeground(int c) {
		fore = BaseGUIControl.colorOf(c);
		return this;
	}

	public GUIMessageBox setColorBackground(int c) {
		back = BaseGUIControl.colorOf(c);
		return this;
	}

	public GUIMessageBox isCp(boolean b) {
		return this;
	}

	static int num(Object o, int def) {
		return o == null ? def : BaseGUIControl.num(o);
	}

	/** Shows the box and waits for a button; the answer goes to result when there is one. */
	public void show(NumericVar result) {
		int t = Math.max(MB_OK, Math.min(MB_CANCEL_RETRY_CONTINUE, num(type, MB_OK)));
		int answer;
		String custom = Config.get("gui.messagebox.custom_prog");
		if (custom != null && !custom.trim().isEmpty()) {
			PicX r = PicX.valueOf("0");
			Factory.call(custom.trim(), null, new CobolVar[] { PicX.valueOf(text), PicX.valueOf(BaseGUIControl.str(title)),
					PicX.valueOf("" + t), PicX.valueOf("" + num(icon, 1)), PicX.valueOf("" + num(def, 0)), r });
			answer = r.toint();
		} else {
			int[] a = new int[1];
			GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
			Window owner = w != null ? w.frame() : null;
			BaseGUIControl.edt(() -> a[0] = ask(t, owner));
			answer = a[0];
		}
		if (result != null)
			result.set((long) answer);
	}

	protected int ask(int t, Window owner) {
		int[] codes = TYPES[t];
		Object[] options = new Object[codes.length];
		int d = 0;
		for (int i = 0; i < codes.length; i++) {
			options[i] = codes[i] == MB_YES && t != MB_OK && t != MB_OK_CANCEL ? "Yes" : BUTTONS[codes[i]];
			if (codes[i] == num(def, 0))
				d = i;
		}
		int ic = num(icon, 1);
		int kind = ic == 2 ? JOptionPane.WARNING_MESSAGE
				: ic == 3 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		JOptionPane pane = new JOptionPane(text, kind, JOptionPane.DEFAULT_OPTION, null, options, options[d]);
		JDialog dlg = pane.createDialog(owner, BaseGUIControl.str(title));
		dlg.setName("MESSAGE-BOX");
		style(dlg.getContentPane());
		dlg.pack();
		dlg.setLocationRelativeTo(centered ? null : owner);
		int hundredths = num(timeout, 0);
		Timer timer = new Timer(hundredths * 10, e -> dlg.setVisible(false));
		timer.setRepeats(false);
		if (hundredths > 0)
			timer.start();
		dlg.setVisible(true);
		timer.stop();
		dlg.dispose();
		Object v = pane.getValue();
		for (int i = 0; i < options.length; i++)
			if (options[i].equals(v))
				return codes[i];
		if (hundredths > 0 && v == JOptionPane.UNINITIALIZED_VALUE)
			return 0;
		return t == MB_OK ? MB_YES : t == MB_YES_NO ? MB_NO : t == MB_ABORT_RETRY_IGNORE ? MB_ABORT : MB_CANCEL;
	}

	/** The colours and font of the box, on its panels and texts. */
	private void style(Container c) {
		for (Component k : c.getComponents()) {
			if (back != null && k instanceof JComponent && !(k instanceof javax.swing.AbstractButton)) {
				k.setBackground(back);
				((JComponent) k).setOpaque(true);
			}
			if (k instanceof javax.swing.JLabel) {
				if (fore != null)
					k.setForeground(fore);
				if (font instanceof Font)
					k.setFont((Font) font);
			}
			if (k instanceof Container)
				style((Container) k);
		}
	}
}
