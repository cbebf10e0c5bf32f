// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a scroll pane.
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GUIScrollPane extends BaseGUIControl {
	public GUIScrollPane(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		return new JPanel(null);
	}
}
