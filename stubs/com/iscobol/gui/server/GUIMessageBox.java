// Part of the stand-in for the runtime's screens (com.iscobol.gui.server): a message box with
// text, title, icon and type (OK, yes/no, ...), giving back the button pressed.
package com.iscobol.gui.server;

import com.iscobol.types.NumericVar;

import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class GUIMessageBox {
	/** MB-OK, MB-YES-NO, MB-OK-CANCEL, MB-YES-NO-CANCEL */
	public static final int MB_OK = 1, MB_YES_NO = 2, MB_OK_CANCEL = 3, MB_YES_NO_CANCEL = 4;
	/** the answers: MB-YES (also OK), MB-NO, MB-CANCEL */
	public static final int MB_YES = 1, MB_NO = 2, MB_CANCEL = 3;
	protected String text = "";
	protected Object title, icon, type, def, timeout;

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
		return this;
	}

	public GUIMessageBox setFont(Object f) {
		return this;
	}

	public GUIMessageBox setColorForeground(int c) {
		return this;
	}

	public GUIMessageBox setColorBackground(int c) {
		return this;
	}

	public GUIMessageBox isCp(boolean b) {
		return this;
	}

	/** Shows the box and waits for a button; the answer goes to result when there is one. */
	public void show(NumericVar result) {
		int t = type == null ? MB_OK : BaseGUIControl.num(type);
		int[] answer = { MB_YES };
		GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
		Window owner = w != null ? w.frame() : null;
		BaseGUIControl.edt(() -> answer[0] = ask(t, owner));
		if (result != null)
			result.set((long) answer[0]);
	}

	protected int ask(int t, Window owner) {
		Object[] options;
		int[] codes;
		switch (t) {
		case MB_YES_NO:
			options = new Object[] { "Yes", "No" };
			codes = new int[] { MB_YES, MB_NO };
			break;
		case MB_OK_CANCEL:
			options = new Object[] { "OK", "Cancel" };
			codes = new int[] { MB_YES, MB_CANCEL };
			break;
		case MB_YES_NO_CANCEL:
			options = new Object[] { "Yes", "No", "Cancel" };
			codes = new int[] { MB_YES, MB_NO, MB_CANCEL };
			break;
		default:
			options = new Object[] { "OK" };
			codes = new int[] { MB_YES };
		}
		int ic = icon == null ? 1 : BaseGUIControl.num(icon);
		int kind = ic == 2 ? JOptionPane.WARNING_MESSAGE
				: ic == 3 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		int d = 0;
		if (def != null)
			for (int i = 0; i < codes.length; i++)
				if (codes[i] == BaseGUIControl.num(def))
					d = i;
		JOptionPane pane = new JOptionPane(text, kind, JOptionPane.DEFAULT_OPTION, null, options, options[d]);
		JDialog dlg = pane.createDialog(owner, BaseGUIControl.str(title));
		dlg.setName("MESSAGE-BOX");
		dlg.setVisible(true);
		dlg.dispose();
		Object v = pane.getValue();
		for (int i = 0; i < options.length; i++)
			if (options[i].equals(v))
				return codes[i];
		return t == MB_OK ? MB_YES : t == MB_YES_NO ? MB_NO : MB_CANCEL;
	}
}
