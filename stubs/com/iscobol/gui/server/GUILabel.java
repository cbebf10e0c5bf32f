// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a label, whose TITLE
// may be bound to a data item and is read each time it is shown.
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class GUILabel extends BaseGUIControl {
	public GUILabel(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JLabel l = new JLabel();
		l.setVerticalAlignment(SwingConstants.CENTER);
		return l;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		JLabel l = (JLabel) component;
		l.setText(str(title != null ? title : using));
		l.setHorizontalAlignment(hasStyle("CENTER") ? SwingConstants.CENTER
				: hasStyle("RIGHT") ? SwingConstants.RIGHT : SwingConstants.LEFT);
	}
}
