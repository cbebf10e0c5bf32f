// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a ribbon, a strip of
// tabbed pages above a window's content (TAB-TO-ADD adds a page; atYX(n) is page n, on which a
// screen is displayed). Like a tool bar's, its buttons end the accept of the window's screen,
// and SCREEN-CONTROL then names the window's control that has the focus.
package com.iscobol.gui.server;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class GUIRibbon extends BaseGUIControl {
	private final List<Page> pages = new ArrayList<>();

	/** A page of the ribbon: a bar whose content is the tab's panel. */
	static final class Page extends GUIToolBar {
		Page(GUIDisplayWindow owner) {
			super(null);
			this.owner = owner;
			edt(() -> content = new JPanel(null));
		}
	}

	public GUIRibbon(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JTabbedPane t = new JTabbedPane(SwingConstants.TOP);
		t.setPreferredSize(new Dimension(window == null ? 70 * CELL_W : window.content().getWidth(), height(5 * CELL_H)));
		return t;
	}

	/** The ribbon goes above the window's content, as a tool bar does. */
	@Override
	void displayIn(GUIDisplayWindow w) {
		window = w;
		if (handleVar != null)
			handleVar.setId(this);
		if (component == null) {
			component = create();
			component.setName(name);
			w.addBar(component);
		}
		toScreen();
	}

	/** Page n (from 1) of the ribbon. */
	@Override
	public BaseGUIControl atYX(int n) {
		while (pages.size() < n)
			pages.add(new Page(window));
		return pages.get(n - 1);
	}

	/** Adds a tab for each TAB-TO-ADD title not shown yet. */
	@Override
	protected void toScreen() {
		JTabbedPane t = (JTabbedPane) component;
		List<Object> titles = propList("TAB-TO-ADD");
		for (int i = t.getTabCount(); i < titles.size(); i++) {
			Page p = (Page) atYX(i + 1);
			t.addTab(str(titles.get(i)), p.content);
		}
	}

	@Override
	public BaseGUIControl modifyProp(String p, Object v) {
		return setProp(p, v);
	}

	@Override
	public BaseGUIControl endModify() {
		edt(() -> {
			if (component != null) {
				toScreen();
				component.revalidate();
			}
		});
		return this;
	}

	@Override
	void remove() {
		if (window != null && component != null)
			window.removeBar(component);
		component = null;
	}
}
