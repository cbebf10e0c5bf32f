// Part of the stand-in for the runtime's character screen (com.iscobol.gui.server): DISPLAY of
// text at a line and column, with REVERSE, HIGHLIGHT, LOWLIGHT and UNDERLINE.
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class GUITerminalDisplay extends BaseGUIControl {
	public GUITerminalDisplay() {
	}

	/** The text is shown opaque, so that it covers what an earlier DISPLAY left at that place. */
	@Override
	protected JComponent create() {
		JLabel l = new JLabel();
		l.setOpaque(true);
		return l;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		((JLabel) component).setText(using == null ? "" : using.toString());
		// the label is as wide as its text (it is placed before its text is set)
		component.setSize(component.getPreferredSize().width, component.getHeight());
	}
}
