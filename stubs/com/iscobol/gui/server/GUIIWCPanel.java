// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): the web-client panel.
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GUIIWCPanel extends BaseGUIControl {
	public GUIIWCPanel(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		return new JPanel(null);
	}
}
