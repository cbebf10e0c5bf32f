// Part of the stand-in for the runtime's character screen (com.iscobol.gui.server): DISPLAY of
// text at a line and column (with a column only, on the line of the window's last DISPLAY), with
// REVERSE, HIGHLIGHT, LOWLIGHT and UNDERLINE.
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

	/** With no line, the text goes on the line of the last DISPLAY in the window. */
	@Override
	void displayIn(GUIDisplayWindow w) {
		if (line == null)
			line = w.displayLine;
		w.displayLine = lineCells();
		super.displayIn(w);
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		JLabel l = (JLabel) component;
		l.setText(using != null ? using.toString() : str(title));
		// REVERSE swaps the colours, HIGHLIGHT is bold, LOWLIGHT grey, UNDERLINE underlined
		java.awt.Color fg = java.awt.Color.BLACK, bg = l.getParent() != null ? l.getParent().getBackground()
				: java.awt.Color.WHITE;
		if (hasStyle("LOWLIGHT"))
			fg = java.awt.Color.GRAY;
		l.setForeground(hasStyle("REVERSE") ? bg : fg);
		l.setBackground(hasStyle("REVERSE") ? fg : bg);
		java.util.Map<java.awt.font.TextAttribute, Object> a = new java.util.HashMap<>();
		a.put(java.awt.font.TextAttribute.WEIGHT, hasStyle("HIGHLIGHT") ? java.awt.font.TextAttribute.WEIGHT_BOLD
				: java.awt.font.TextAttribute.WEIGHT_REGULAR);
		a.put(java.awt.font.TextAttribute.UNDERLINE, hasStyle("UNDERLINE") ? java.awt.font.TextAttribute.UNDERLINE_ON : -1);
		l.setFont(l.getFont().deriveFont(a));
		// the label is as wide as its text (it is placed before its text is set)
		component.setSize(component.getPreferredSize().width, component.getHeight());
	}
}
