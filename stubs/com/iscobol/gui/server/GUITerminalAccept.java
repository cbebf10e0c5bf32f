// Part of the stand-in for the runtime's character screen (com.iscobol.gui.server): ACCEPT of a
// field at a line and column (AT LLCC); UPDATE shows the item's value first. Enter ends it.
package com.iscobol.gui.server;

import java.awt.Font;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class GUITerminalAccept extends BaseGUIControl {
	/** the exception value of the Enter key, a normal end of an accept */
	public static final int ENTER = 13;

	public GUITerminalAccept() {
	}

	public GUITerminalAccept setUpdate(boolean b) {
		return b ? (GUITerminalAccept) setStyle("UPDATE") : this;
	}

	/** AT line and column, or AT "LLCC" as one number. */
	public GUITerminalAccept setLocationAt(Object line, Object col, Object x) {
		String at = line instanceof String ? ((String) line).trim() : null;
		if (at != null && at.length() == 4 && !(col instanceof Number)) {
			setAtLine(Integer.parseInt(at.substring(0, 2)));
			setAtColumn(Integer.parseInt(at.substring(2)));
		} else {
			setAtLine(line);
			setAtColumn(col);
		}
		return this;
	}

	@Override
	protected JComponent create() {
		JTextField f = new JTextField(using == null ? 10 : using.length());
		if (using != null && using.getName() != null)
			name = using.getName();
		f.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		f.addActionListener(e -> postEnter());
		return f;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		((JTextField) component).setText(hasStyle("UPDATE") && using != null ? str(using) : "");
		component.requestFocusInWindow();
	}

	@Override
	protected void fromScreen() {
		if (using != null)
			using.set(((JTextField) component).getText());
	}

	/** Shown for its accept; what was typed then stays on the screen as displayed text. */
	void show(GUIDisplayWindow w) {
		displayIn(w);
	}

	void done(GUIDisplayWindow w) {
		remove();
		// the text takes the place of what an earlier accept left there
		for (BaseGUIControl b : w.shownControls())
			if (b instanceof GUITerminalDisplay && b.line == line && b.col == col)
				b.remove();
		GUITerminalDisplay d = new GUITerminalDisplay();
		d.setUsing(using == null ? null : using.byVal(), null);
		d.line = line;
		d.col = col;
		d.displayIn(w);
	}
}
