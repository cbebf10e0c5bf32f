// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a bar (a line or a bar graph).
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GUIBar extends BaseGUIControl {
	public GUIBar(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		return new JPanel(null);
	}
}
