// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a grid.
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GUIGrid extends BaseGUIControl {
	public GUIGrid(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		return new JPanel(null);
	}
}
