// Stand-in for the runtime class com.iscobol.gui.server.GUILabel: a label, whose TITLE may be bound
// to a data item and is read each time it is shown (LEFT, CENTER(ED), RIGHT, TRANSPARENT, HTML
// titles, HINT; a label of several lines wraps its text from its top); with NOTIFY-MOUSE it sends
// the mouse events to its event procedure: MSG-MOUSE-CLICKED, -DBLCLICK, -ENTER and -EXIT.
package com.iscobol.gui.server;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class GUILabel extends BaseGUIControl {
	public static final int MSG_MOUSE_CLICKED = 17021, MSG_MOUSE_DBLCLICK = 17022, MSG_MOUSE_ENTER = 17023,
			MSG_MOUSE_EXIT = 17024;

	public GUILabel(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JLabel l = new JLabel();
		if (hasStyle("NOTIFY-MOUSE"))
			l.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					postEvent(e.getClickCount() > 1 ? MSG_MOUSE_DBLCLICK : MSG_MOUSE_CLICKED, 0, 0, false);
				}

				@Override
				public void mouseEntered(MouseEvent e) {
					postEvent(MSG_MOUSE_ENTER, 0, 0, false);
				}

				@Override
				public void mouseExited(MouseEvent e) {
					postEvent(MSG_MOUSE_EXIT, 0, 0, false);
				}
			});
		return l;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		applyColors(component);
		JLabel l = (JLabel) component;
		if (hasStyle("TRANSPARENT"))
			l.setOpaque(false);
		String t = str(title != null ? title : using);
		boolean wrap = lines != null && height(0) > CELL_H * 3 / 2 && !t.regionMatches(true, 0, "<html>", 0, 6);
		int align = hasStyle("CENTER") || hasStyle("CENTERED") ? SwingConstants.CENTER
				: hasStyle("RIGHT") ? SwingConstants.RIGHT : SwingConstants.LEFT;
		l.setText(wrap ? "<html><div style='text-align:"
				+ (align == SwingConstants.CENTER ? "center" : align == SwingConstants.RIGHT ? "right" : "left") + "'>"
				+ t.replace("&", "&amp;").replace("<", "&lt;").replace("\r\n", "<br>").replace("\n", "<br>") + "</div></html>" : t);
		l.setHorizontalAlignment(align);
		l.setVerticalAlignment(wrap ? SwingConstants.TOP : SwingConstants.CENTER);
		Object hint = prop("HINT");
		l.setToolTipText(hint == null ? null : str(hint));
	}
}
