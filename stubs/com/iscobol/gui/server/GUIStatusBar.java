// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a status bar.
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GUIStatusBar extends BaseGUIControl {
	public GUIStatusBar(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		return new JPanel(null);
	}
}
