// Part of the stand-in for the runtime's layout managers (com.iscobol.gui.server): LM-RESPONSIVE.
// Its parameters name width ranges ("xsmall=1 cells, small=14 cells, ..."); the range of the
// window's width picks, from each control's LAYOUT-DATA, the place, size and visibility for that
// range (line-R, col-R, size-R, resize-x-R, hidden-R, visible-R) and move-y keeps a control at
// its distance from the bottom. A control with nothing for the range keeps its own place.
package com.iscobol.gui.server;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

final class ResponsiveLayout implements LayoutManager {
	private final GUIDisplayWindow window;
	private final List<String> names = new ArrayList<>();
	private final List<Integer> widths = new ArrayList<>();
	/** where each component was displayed, and the content's size then */
	private final Map<Component, Rectangle> design = new WeakHashMap<>();
	private Dimension designSize;

	ResponsiveLayout(GUIDisplayWindow window, String params) {
		this.window = window;
		for (String r : (params == null ? "" : params).split(",")) {
			String[] kv = r.trim().split("=");
			if (kv.length == 2) {
				String[] v = kv[1].trim().split("\\s+");
				double n = Double.parseDouble(v[0]);
				names.add(kv[0].trim().toLowerCase(Locale.ROOT));
				widths.add((int) Math.round(v.length > 1 && v[1].equalsIgnoreCase("pixels") ? n : n * BaseGUIControl.CELL_W));
			}
		}
	}

	/** The range a width falls in: the last whose start it reaches. */
	String range(int width) {
		String r = names.isEmpty() ? "" : names.get(0);
		for (int i = 0; i < names.size(); i++)
			if (width >= widths.get(i))
				r = names.get(i);
		return r;
	}

	@Override
	public void layoutContainer(Container c) {
		if (designSize == null)
			designSize = c.getPreferredSize();
		String r = range(c.getWidth());
		for (BaseGUIControl b : new ArrayList<>(window.shown)) {
			Component k = b.component;
			if (k == null || k.getParent() != c)
				continue;
			Rectangle d = design.computeIfAbsent(k, x -> k.getBounds());
			Rectangle nb = new Rectangle(d);
			String[] t = BaseGUIControl.str(b.prop("LAYOUT-DATA")).toLowerCase(Locale.ROOT).split("\\s+");
			boolean visible = k.isVisible(), stretch = false;
			for (int i = 0; i < t.length; i++) {
				String w = t[i];
				if (w.equals("line-" + r))
					nb.y = (int) Math.round((cells(t, i) - 1) * BaseGUIControl.CELL_H);
				else if (w.equals("col-" + r))
					nb.x = (int) Math.round((cells(t, i) - 1) * BaseGUIControl.CELL_W);
				else if (w.equals("size-" + r))
					nb.width = (int) Math.round(cells(t, i) * BaseGUIControl.CELL_W);
				else if (w.equals("resize-x-" + r))
					stretch = true;
				else if (w.startsWith("hidden-"))
					visible = !w.equals("hidden-" + r);
				else if (w.startsWith("visible-"))
					visible = w.equals("visible-" + r);
				else if (w.equals("move-y"))
					nb.y = d.y + c.getHeight() - designSize.height;
			}
			if (stretch)
				nb.width = Math.max(nb.width, c.getWidth() - nb.x - BaseGUIControl.CELL_W);
			k.setBounds(nb);
			if (k.isVisible() != visible)
				k.setVisible(visible);
		}
	}

	private static double cells(String[] t, int i) {
		return i + 1 < t.length ? Double.parseDouble(t[i + 1]) : 0;
	}

	@Override
	public Dimension preferredLayoutSize(Container c) {
		return designSize != null ? designSize : c.getSize();
	}

	@Override
	public Dimension minimumLayoutSize(Container c) {
		return new Dimension(0, 0);
	}

	@Override
	public void addLayoutComponent(String name, Component c) {
	}

	@Override
	public void removeLayoutComponent(Component c) {
	}
}
