// Stand-in for the runtime class com.iscobol.gui.server.GUIBar: a bar, a line WIDTH pixels thick,
// across SIZE (horizontal) or down LINES (vertical). Each pixel row of the thickness takes its
// colour from COLORS (the last for further rows), else from SHADING (-2 darkest .. 2 lightest) over
// the bar's COLOR; LEADING-SHIFT and TRAILING-SHIFT move a row's ends, POSITION-SHIFT moves the
// bar; DOTTED and DASHED break the line.
package com.iscobol.gui.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;
import javax.swing.JComponent;

public class GUIBar extends BaseGUIControl {
	public GUIBar(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	boolean vertical() {
		return lines != null && (size == null || height(0) > width(0));
	}

	int thickness() {
		return Math.max(1, Math.max(num(prop("WIDTH")), propList("COLORS").size()));
	}

	/** The colour of pixel row i of the thickness. */
	Color rowColor(int i, Color base) {
		List<Object> colors = propList("COLORS");
		Color own = colors.isEmpty() ? null : colorOf(colors.get(Math.min(i, colors.size() - 1)));
		if (own != null)
			return own;
		List<Object> shading = propList("SHADING");
		Color c = base;
		int s = i < shading.size() ? num(shading.get(i)) : 0;
		for (int k = 0; k < Math.abs(s); k++)
			c = s < 0 ? c.darker() : c.brighter();
		return c;
	}

	static int at(List<Object> l, int i) {
		return i < l.size() ? num(l.get(i)) : 0;
	}

	@Override
	protected JComponent create() {
		JComponent c = new JComponent() {
			@Override
			protected void paintComponent(Graphics g) {
				Graphics2D g2 = (Graphics2D) g.create();
				boolean v = vertical();
				int len = v ? getHeight() : getWidth();
				int shift = num(prop("POSITION-SHIFT"));
				if (hasStyle("DOTTED") || hasStyle("DASHED"))
					g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1,
							hasStyle("DOTTED") ? new float[] { 1, 2 } : new float[] { 6, 3 }, 0));
				Color base = getForeground();
				for (int i = 0, n = thickness(); i < n; i++) {
					g2.setColor(rowColor(i, base));
					int from = at(propList("LEADING-SHIFT"), i), to = len - 1 - at(propList("TRAILING-SHIFT"), i);
					int p = Math.max(0, shift + i);
					if (v)
						g2.drawLine(p, from, p, to);
					else
						g2.drawLine(from, p, to, p);
				}
				g2.dispose();
			}
		};
		c.setForeground(Color.GRAY);
		return c;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		applyColors(component);
		component.setOpaque(false);
		int t = thickness() + Math.max(0, num(prop("POSITION-SHIFT")));
		component.setPreferredSize(new Dimension(t, t));
		if (component.getParent() != null)
			component.setBounds(x(), y(), vertical() ? t : width(t), vertical() ? height(t) : t);
	}
}
