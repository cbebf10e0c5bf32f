// Stand-in for the runtime class com.iscobol.gui.server.GUIScrollBar: a scroll bar (HORIZONTAL or
// vertical) from MIN-VAL to MAX-VAL with PAGE-SIZE; its USING item holds the value, and each move
// the user makes is an event (MSG-VALUE-CHANGED) for its event procedure.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;

import javax.swing.JComponent;
import javax.swing.JScrollBar;

public class GUIScrollBar extends BaseGUIControl {
	/** the event of a value changed by the user */
	public static final int MSG_VALUE_CHANGED = 17001;
	private boolean showing;

	public GUIScrollBar(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JScrollBar b = new JScrollBar(hasStyle("HORIZONTAL") ? JScrollBar.HORIZONTAL : JScrollBar.VERTICAL);
		b.addAdjustmentListener(e -> {
			if (!showing)
				postEvent(MSG_VALUE_CHANGED, 0, e.getValue(), false);
		});
		return b;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		JScrollBar b = (JScrollBar) component;
		int min = prop("MIN-VAL") == null ? 1 : num(prop("MIN-VAL"));
		int max = prop("MAX-VAL") == null ? 100 : num(prop("MAX-VAL"));
		int page = Math.max(1, num(prop("PAGE-SIZE")));
		showing = true;
		b.setValues(using != null ? using.toint() : b.getValue(), page, min, max);
		b.setBlockIncrement(page);
		showing = false;
	}

	@Override
	protected void fromScreen() {
		if (using != null)
			using.set((long) ((JScrollBar) component).getValue());
	}

	@Override
	protected Object inquire(String p) {
		if (p.equals("VALUE") && component != null)
			return ((JScrollBar) component).getValue();
		return super.inquire(p);
	}

	@Override
	public BaseGUIControl getUsing(CobolVar dest, String table) {
		if (using == null && component != null) {
			int[] v = new int[1];
			edt(() -> v[0] = ((JScrollBar) component).getValue());
			dest.set((long) v[0]);
			return this;
		}
		return super.getUsing(dest, table);
	}
}
