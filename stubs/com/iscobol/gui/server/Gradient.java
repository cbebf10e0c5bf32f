// Part of the stand-in for the runtime's windows and controls (com.iscobol.gui.server): the
// gradient background of a window or control, from GRADIENT-COLOR-1 to GRADIENT-COLOR-2 (colour
// numbers) in GRADIENT-ORIENTATION 0-7: north to south, northeast to southwest, east to west,
// southeast to northwest, south to north, southwest to northeast, west to east, northwest to
// southeast.
package com.iscobol.gui.server;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import javax.swing.JComponent;
import javax.swing.border.AbstractBorder;

final class Gradient extends AbstractBorder {
	private final BaseGUIControl owner;

	private Gradient(BaseGUIControl owner) {
		this.owner = owner;
	}

	/** Paints the owner's gradient, if it has one, behind the component's children. */
	static void install(BaseGUIControl owner, JComponent c) {
		if (!(c.getBorder() instanceof Gradient))
			c.setBorder(new Gradient(owner));
	}

	/** Fills the area with the control's gradient; false when it has none. */
	static boolean paint(BaseGUIControl owner, Graphics g, int x, int y, int w, int h) {
		Color c1 = BaseGUIControl.colorOf(owner.prop("GRADIENT-COLOR-1"));
		Color c2 = BaseGUIControl.colorOf(owner.prop("GRADIENT-COLOR-2"));
		if (c1 == null || c2 == null)
			return false;
		// the start and end points of each orientation, as fractions of the width and height
		int[][] ends = { { 0, 0, 0, 1 }, { 1, 0, 0, 1 }, { 1, 0, 0, 0 }, { 1, 1, 0, 0 }, { 0, 1, 0, 0 }, { 0, 1, 1, 0 },
				{ 0, 0, 1, 0 }, { 0, 0, 1, 1 } };
		int[] e = ends[Math.floorMod(BaseGUIControl.num(owner.prop("GRADIENT-ORIENTATION")), 8)];
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(new GradientPaint(x + e[0] * w, y + e[1] * h, c1, x + e[2] * w, y + e[3] * h, c2));
		g2.fillRect(x, y, w, h);
		g2.dispose();
		return true;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
		paint(owner, g, x, y, w, h);
	}

	@Override
	public Insets getBorderInsets(Component c, Insets in) {
		in.set(0, 0, 0, 0);
		return in;
	}
}
