// Stand-in for the runtime class com.iscobol.gui.server.GUIStatusBar: a status bar along the bottom
// of its window, in panels of PANEL-WIDTHS cells (-1: the rest) with PANEL-STYLE (1 lowered) and
// PANEL-TEXT; MODIFY PANEL-INDEX n then PANEL-TEXT sets panel n's text. A double click on a panel
// is MSG-STATUS-DBLCLICK for its event procedure, with the panel's number in EVENT-DATA-1.
package com.iscobol.gui.server;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GUIStatusBar extends BaseGUIControl {
	public static final int MSG_STATUS_DBLCLICK = 17031;
	private final List<String> texts = new ArrayList<>();
	private int index = 1;

	public GUIStatusBar(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		for (Object t : propList("PANEL-TEXT"))
			texts.add(str(t));
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
		List<Object> widths = propList("PANEL-WIDTHS");
		for (int i = 0; i < Math.max(1, widths.size()); i++) {
			JLabel l = new JLabel(" ");
			l.setName(name + "-" + (i + 1));
			int w = i < widths.size() ? num(widths.get(i)) : -1;
			l.setBorder(num(i < propList("PANEL-STYLE").size() ? propList("PANEL-STYLE").get(i) : 1) == 0
					? BorderFactory.createEmptyBorder(1, 2, 1, 2)
					: BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
							BorderFactory.createEmptyBorder(0, 2, 0, 2)));
			Dimension d = new Dimension(w < 0 ? Short.MAX_VALUE : w * CELL_W, CELL_H);
			l.setMaximumSize(d);
			if (w >= 0) {
				l.setPreferredSize(d);
				l.setMinimumSize(d);
			}
			int panel = i + 1;
			l.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 2)
						postEvent(MSG_STATUS_DBLCLICK, panel, 0, false);
				}
			});
			p.add(l);
		}
		return p;
	}

	/** Placed along the bottom of the window, which grows by its height. */
	@Override
	void displayIn(GUIDisplayWindow w) {
		boolean first = component == null;
		super.displayIn(w);
		if (first && w.frame() != null) {
			JPanel c = w.content();
			Dimension d = c.getPreferredSize();
			component.setBounds(0, d.height, d.width, CELL_H);
			c.setPreferredSize(new Dimension(d.width, d.height + CELL_H));
			w.frame().pack();
		}
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		for (int i = 0; i < component.getComponentCount(); i++)
			((JLabel) component.getComponent(i)).setText(i < texts.size() && !texts.get(i).isEmpty() ? texts.get(i) : " ");
	}

	@Override
	public BaseGUIControl modifyProp(String p, Object v) {
		if (p.equalsIgnoreCase("PANEL-INDEX"))
			index = num(v);
		else if (p.equalsIgnoreCase("PANEL-TEXT")) {
			while (texts.size() < index)
				texts.add("");
			texts.set(index - 1, str(v));
		} else
			return super.modifyProp(p, v);
		return this;
	}

	@Override
	public BaseGUIControl endModify() {
		edt(() -> {
			if (component != null)
				toScreen();
		});
		return this;
	}
}
