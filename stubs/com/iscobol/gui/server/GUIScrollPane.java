// Stand-in for the runtime class com.iscobol.gui.server.GUIScrollPane: a scroll pane; the controls
// whose SCROLL-GROUP is this pane are placed on its page (at their lines and columns from the
// page's top left) and scroll with it. BORDER-COLOR-RGB colours its border; the page shows the
// pane's gradient (GRADIENT-COLOR-1, -2, -ORIENTATION).
package com.iscobol.gui.server;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class GUIScrollPane extends BaseGUIControl {
	private final JPanel page = new JPanel(null) {
		@Override
		protected void paintComponent(java.awt.Graphics g) {
			super.paintComponent(g);
			Gradient.paint(GUIScrollPane.this, g, 0, 0, getWidth(), getHeight());
		}
	};

	public GUIScrollPane(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JScrollPane p = new JScrollPane(page);
		p.getVerticalScrollBar().setUnitIncrement(CELL_H);
		return p;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		JScrollPane p = (JScrollPane) component;
		boolean transparent = hasStyle("TRANSPARENT");
		p.setOpaque(!transparent);
		p.getViewport().setOpaque(!transparent);
		page.setOpaque(!transparent);
		Color border = rgb("BORDER-COLOR-RGB");
		if (border != null)
			p.setBorder(BorderFactory.createLineBorder(border));
		if (window == null)
			return;
		// the controls of this pane's scroll group move from the window onto the page
		int w = 0, h = 0;
		for (BaseGUIControl c : window.shown) {
			Component k = c.component;
			if (c == this || k == null || c.prop("SCROLL-GROUP") != this)
				continue;
			if (k.getParent() != page) {
				k.getParent().remove(k);
				page.add(k);
				window.content().repaint();
			}
			w = Math.max(w, k.getX() + k.getWidth());
			h = Math.max(h, k.getY() + k.getHeight());
		}
		page.setPreferredSize(new Dimension(w + CELL_W, h + CELL_H / 2));
		page.revalidate();
	}
}
