// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): drag and drop between
// controls with DRAG-MODE (1 source, 2 target, 3 both). Dragging from a source sends it event
// 17042 (EVENT-DATA-2 = the row or item; EVENT-ACTION 4 refuses the drag); letting go over a target
// sends the target 17043 (EVENT-DATA-1 = the row or item under the pointer, or the dragged row).
package com.iscobol.gui.server;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

final class DragDrop {
	static final int DRAG_START = 17042, DROP = 17043;

	private DragDrop() {
	}

	/** The component that takes the mouse: a scroll pane's view, else the component itself. */
	static JComponent inner(BaseGUIControl c) {
		JComponent k = c.component;
		if (k instanceof JScrollPane && ((JScrollPane) k).getViewport().getView() instanceof JComponent)
			return (JComponent) ((JScrollPane) k).getViewport().getView();
		return k;
	}

	static int rowAt(BaseGUIControl c, Point p) {
		if (c instanceof GUIListBox && inner(c) instanceof javax.swing.JList)
			return ((javax.swing.JList<?>) inner(c)).locationToIndex(p) + 1;
		return c instanceof GUIGrid ? ((GUIGrid) c).rowAt(p) : 0;
	}

	static void install(BaseGUIControl c) {
		int mode = BaseGUIControl.num(c.prop("DRAG-MODE"));
		if ((mode & 1) == 0)
			return;
		JComponent k = inner(c);
		MouseAdapter m = new MouseAdapter() {
			Point from;
			CobolRecordAccept start;

			@Override
			public void mousePressed(MouseEvent e) {
				from = e.getPoint();
				start = null;
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				if (start == null && from != null && from.distance(e.getPoint()) > 5) {
					start = CobolRecordAccept.event(DRAG_START, c, c.window, false);
					start.eventData2 = rowAt(c, from);
					c.post(start);
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				CobolRecordAccept s = start;
				start = null;
				from = null;
				if (s == null || c.window == null || c.window.content() == null)
					return;
				Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), c.window.content());
				BaseGUIControl t = target(c.window, p);
				if (t == null)
					return;
				JComponent ti = inner(t);
				int row = t instanceof GUIGrid || t instanceof GUIListBox
						? rowAt(t, SwingUtilities.convertPoint(c.window.content(), p, ti))
						: (int) s.eventData2;
				// the drop waits until the program has answered the drag start (EVENT-ACTION 4 refuses it)
				new Thread(() -> {
					long end = System.currentTimeMillis() + 5000;
					while (!s.done && System.currentTimeMillis() < end)
						try {
							Thread.sleep(10);
						} catch (InterruptedException ie) {
							return;
						}
					if (s.eventAction != 4) {
						CobolRecordAccept d = CobolRecordAccept.event(DROP, t, t.window, false);
						d.eventData1 = row;
						t.post(d);
					}
				}).start();
			}
		};
		k.addMouseListener(m);
		k.addMouseMotionListener(m);
	}

	/** The drop target (DRAG-MODE 2 or 3) under a point of the window's content. */
	static BaseGUIControl target(GUIDisplayWindow w, Point p) {
		for (BaseGUIControl b : w.shown)
			if (b.component != null && b.component.isShowing() && (BaseGUIControl.num(b.prop("DRAG-MODE")) & 2) != 0
					&& b.component.contains(SwingUtilities.convertPoint(w.content(), p, b.component)))
				return b;
		return null;
	}
}
