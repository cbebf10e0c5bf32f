// Stand-in for the runtime class com.iscobol.gui.server.GUIFrame: a frame drawn behind the controls
// it surrounds (RAISED, LOWERED, ENGRAVED, RIMMED, with a title at TITLE-POSITION 1 left, 2 centre,
// 3 right), filled to FILL-PERCENT of its width in FILL-COLOR, or with its gradient
// (GRADIENT-COLOR-1, -2, -ORIENTATION).
package com.iscobol.gui.server;

import java.awt.Color;
import java.awt.Graphics;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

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
		JPanel p = new JPanel(null) {
			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				java.awt.Insets gi = getInsets();
				Gradient.paint(GUIFrame.this, g, gi.left, gi.top, getWidth() - gi.left - gi.right,
						getHeight() - gi.top - gi.bottom);
				Color c = colorOf(prop("FILL-COLOR"));
				int pc = Math.max(0, Math.min(100, num(prop("FILL-PERCENT"))));
				if (c != null && pc > 0) {
					java.awt.Insets in = getInsets();
					int w = getWidth() - in.left - in.right;
					g.setColor(c);
					g.fillRect(in.left, in.top, w * pc / 100, getHeight() - in.top - in.bottom);
				}
			}
		};
		p.setOpaque(false);
		return p;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		applyColors(component);
		Border b = hasStyle("RAISED") ? BorderFactory.createBevelBorder(BevelBorder.RAISED)
				: hasStyle("LOWERED") ? BorderFactory.createBevelBorder(BevelBorder.LOWERED)
						: hasStyle("ENGRAVED") ? BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)
								: hasStyle("RIMMED") ? BorderFactory.createCompoundBorder(
										BorderFactory.createBevelBorder(BevelBorder.RAISED),
										BorderFactory.createBevelBorder(BevelBorder.LOWERED))
										: BorderFactory.createLineBorder(Color.GRAY);
		String t = str(title);
		int pos = num(inquire("TITLE-POSITION"));
		component.setBorder(t.isEmpty() ? b
				: BorderFactory.createTitledBorder(b, t, pos == 2 ? TitledBorder.CENTER
						: pos == 3 ? TitledBorder.RIGHT : TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION));
		component.repaint();
	}

	@Override
	protected Object inquire(String p) {
		if (p.equals("TITLE-POSITION") && prop(p) == null)
			return 1;
		return super.inquire(p);
	}
}
