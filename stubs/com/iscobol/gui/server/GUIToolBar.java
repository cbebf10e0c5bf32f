// Part of the stand-in for the runtime's windows (com.iscobol.gui.server): a tool bar, a strip
// above a window's content that holds controls. Its push buttons take no focus: one with an
// EXCEPTION-VALUE ends the accept of the window's screen with that value, and SCREEN-CONTROL then
// names the control of the window that has the focus (the one cut, copy and paste act on).
package com.iscobol.gui.server;

import com.iscobol.types.NumericVar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.WeakHashMap;
import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class GUIToolBar extends GUIDisplayWindow {
	/** the last component of each window that had the focus */
	private static final Map<Window, Component> LAST_FOCUS = new WeakHashMap<>();

	static {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", e -> {
			if (e.getNewValue() instanceof Component) {
				Component c = (Component) e.getNewValue();
				LAST_FOCUS.put(SwingUtilities.getWindowAncestor(c), c);
			}
		});
	}

	public GUIToolBar(NumericVar parentHandle) {
		super("TOOL-BAR", parentHandle);
	}

	/** Puts the bar on its window (the parent, else the current one), which stays the current window. */
	@Override
	public GUIDisplayWindow endDisplay() {
		owner = parentHandle != null && parentHandle.getId() instanceof GUIDisplayWindow
				? (GUIDisplayWindow) parentHandle.getId()
				: CobolGUIEnvironment.currentWindow();
		edt(() -> {
			content = new JPanel(null);
			Gradient.install(this, content);
			content.setPreferredSize(new Dimension(owner == null ? 80 * CELL_W : owner.content.getWidth(),
					height(2 * CELL_H)));
			applyLayout();
		});
		if (owner != null)
			owner.addBar(content);
		if (handleVar != null)
			handleVar.setId(this);
		return this;
	}

	/** DESTROY: takes the bar off its window. */
	@Override
	void remove() {
		if (owner != null && content != null)
			owner.removeBar(content);
	}

	/** Grows the bar to the controls shown on it and makes its buttons end the window's accept. */
	void shown() {
		int h = content.getPreferredSize().height;
		for (BaseGUIControl b : shown) {
			if (b.component == null)
				continue;
			h = Math.max(h, b.component.getY() + b.component.getHeight() + 2);
			Object hint = b.prop("HINT");
			if (hint != null)
				b.component.setToolTipText(str(hint));
			if (b.component instanceof AbstractButton && b.exceptionValue() != 0
					&& b.component.getClientProperty(GUIToolBar.class) == null) {
				AbstractButton ab = (AbstractButton) b.component;
				ab.putClientProperty(GUIToolBar.class, this);
				ab.setFocusable(false);
				for (ActionListener l : ab.getActionListeners())
					ab.removeActionListener(l);
				ab.addActionListener(e -> pressed(b));
			}
		}
		content.setPreferredSize(new Dimension(content.getPreferredSize().width, h));
		content.revalidate();
	}

	private void pressed(BaseGUIControl button) {
		CobolRecordAccept r = new CobolRecordAccept(button.exceptionValue(), focused());
		r.window = owner;
		button.queue.offer(r);
	}

	/** The control of the window whose component had the focus last, or null. */
	private BaseGUIControl focused() {
		Component f = owner == null ? null : LAST_FOCUS.get(SwingUtilities.getWindowAncestor(owner.content));
		if (f == null)
			return null;
		for (BaseGUIControl b : owner.shown)
			if (b.component == f)
				return b;
		for (BaseGUIControl b : owner.shown)
			if (b.component != null && SwingUtilities.isDescendingFrom(f, b.component))
				return b;
		return null;
	}
}
