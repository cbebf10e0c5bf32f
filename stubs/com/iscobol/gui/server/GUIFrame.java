// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a frame drawn
// behind the controls it surrounds (RAISED, LOWERED, ENGRAVED, RIMMED, with a title).
package com.iscobol.gui.server;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class GUIFrame extends BaseGUIControl {
	public GUIFrame(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	boolean behind() {
		return true;
	}

	@Override
	protected JComponent create() {
		JPanel p = new JPanel(null);
		p.setOpaque(false);
		return p;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		Border b = hasStyle("RAISED") ? BorderFactory.createBevelBorder(BevelBorder.RAISED)
				: hasStyle("LOWERED") ? BorderFactory.createBevelBorder(BevelBorder.LOWERED)
						: hasStyle("RIMMED") ? BorderFactory.createLineBorder(java.awt.Color.GRAY, 2)
								: BorderFactory.createEtchedBorder();
		String t = str(title);
		component.setBorder(t.isEmpty() ? b : BorderFactory.createTitledBorder(b, t));
	}
}
