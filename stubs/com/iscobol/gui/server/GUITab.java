// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a tab control (stands
// in for the runtime class com.iscobol.gui.server.GUITab), a Swing tabbed pane of the tabs the
// program adds (TAB-TO-ADD). Controls whose TAB-GROUP is this control show only while the tab
// numbered by their TAB-GROUP-VALUE is selected (with ALLOW-CONTAINER they are grouped in a page
// screen that carries them; with RELATIVE-OFFSET they are placed from the page's own area, inside the
// tab strip and border). Choosing a tab sends event 7 (EVENT-DATA-1 = the tab). ACCORDION puts the tabs
// down the left side, TAB-FLAT draws them flat.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class GUITab extends BaseGUIControl {
	public static final int TABCHANGED = 7;

	private JTabbedPane tabs;
	private boolean adjusting;

	public GUITab(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	boolean behind() {
		return true;
	}

	@Override
	protected JComponent create() {
		tabs = new JTabbedPane();
		if (hasStyle("ACCORDION"))
			tabs.setTabPlacement(JTabbedPane.LEFT);
		if (hasStyle("TAB-FLAT"))
			tabs.setUI(new javax.swing.plaf.basic.BasicTabbedPaneUI());
		for (Object o : propList("TAB-TO-ADD"))
			tabs.addTab(str(o), new JPanel(null));
		tabs.addChangeListener(e -> {
			pages();
			if (!adjusting && tabs.getSelectedIndex() >= 0)
				postEvent(TABCHANGED, tabs.getSelectedIndex() + 1, 0, false);
		});
		return tabs;
	}

	private boolean mine(Object g) {
		return g == this || g instanceof NumericVar && ((NumericVar) g).getId() == this;
	}

	/** Whether a control is, for each tab control holding it (TAB-GROUP), on the page of its selected tab. */
	static boolean onShownPage(BaseGUIControl c) {
		java.util.List<Object> gs = c.propList("TAB-GROUP"), vs = c.propList("TAB-GROUP-VALUE");
		for (int i = 0; i < gs.size(); i++) {
			Object g = gs.get(i);
			if (g instanceof NumericVar)
				g = ((NumericVar) g).getId();
			if (g instanceof GUITab && ((GUITab) g).tabs != null
					&& num(i < vs.size() ? vs.get(i) : null) != ((GUITab) g).tabs.getSelectedIndex() + 1)
				return false;
		}
		return true;
	}

	/**
	 * Where the page area of the tab control holding a control (its last TAB-GROUP) begins with RELATIVE-OFFSET, else 0, 0
	 * (a control of a scroll pane is placed from the pane's page).
	 */
	static java.awt.Point offset(BaseGUIControl c) {
		Object g = c.prop("TAB-GROUP");
		if (g instanceof NumericVar)
			g = ((NumericVar) g).getId();
		JTabbedPane t = g instanceof GUITab && ((GUITab) g).hasStyle("RELATIVE-OFFSET") && c.prop("SCROLL-GROUP") == null
				? ((GUITab) g).tabs : null;
		if (t == null || t.getTabCount() == 0)
			return new java.awt.Point();
		t.doLayout();
		java.awt.Point p = t.getComponentAt(0).getLocation();
		p.translate(t.getX(), t.getY());
		return p;
	}

	/** Shows the controls of the selected tab's page, hides the others' (places them anew for RELATIVE-OFFSET). */
	private void pages() {
		if (window == null || tabs == null)
			return;
		for (BaseGUIControl c : window.shown)
			if (c != this && c.component != null && c.propList("TAB-GROUP").stream().anyMatch(this::mine)) {
				c.component.setVisible(onShownPage(c) && bool(c.visible, true));
				if (hasStyle("RELATIVE-OFFSET"))
					c.component.setLocation(c.x(), c.y());
			}
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		javax.swing.SwingUtilities.invokeLater(() -> {
			tabs.doLayout();
			pages();
		});
	}

	@Override
	public BaseGUIControl modifyProp(String p, Object v) {
		String text = v instanceof CobolVar ? v.toString() : str(v);
		switch (p.toUpperCase()) {
		case "TAB-TO-ADD":
			if (tabs == null)
				return setProp(p, text);
			edt(() -> {
				adjusting = true;
				tabs.addTab(str(text), new JPanel(null));
				adjusting = false;
			});
			return this;
		case "VALUE":
			edt(() -> {
				adjusting = true;
				if (num(v) >= 1 && num(v) <= tabs.getTabCount())
					tabs.setSelectedIndex(num(v) - 1);
				adjusting = false;
			});
			return this;
		default:
			return super.modifyProp(p, v);
		}
	}

	@Override
	protected Object inquire(String p) {
		if (p.equals("VALUE"))
			return (long) GUIGrid.onEdt(() -> tabs == null ? 0 : tabs.getSelectedIndex() + 1);
		return super.inquire(p);
	}
}
