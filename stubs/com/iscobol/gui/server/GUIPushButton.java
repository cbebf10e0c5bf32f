// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a push button; one
// with an EXCEPTION-VALUE ends the accept with that value in CRT-STATUS.
package com.iscobol.gui.server;

import javax.swing.JButton;
import javax.swing.JComponent;

public class GUIPushButton extends BaseGUIControl {
	/** the event a push button without an exception value sends to its event procedure */
	public static final int CMD_CLICKED = 2;

	public GUIPushButton(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JButton b = new JButton();
		b.setMargin(new java.awt.Insets(0, 2, 0, 2));
		b.addActionListener(e -> pressed());
		return b;
	}

	protected void pressed() {
		int ev = exceptionValue();
		if (ev != 0)
			postException(ev);
		else if (eventProgram != null || (window != null && window.eventProgram != null))
			postEvent(CMD_CLICKED, 0, 0, false);
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		((JButton) component).setText(str(title));
	}
}
