// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a Java-bean control,
// showing its bean when that is a Swing component.
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GUIJavaBean extends CobolGUIJavaBean {
	public GUIJavaBean(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		Object b = getBean();
		return b instanceof JComponent ? (JComponent) b : new JPanel(null);
	}
}
