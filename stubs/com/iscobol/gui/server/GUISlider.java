// Stand-in for the runtime class com.iscobol.gui.server.GUISlider: a slider from MIN-VAL to MAX-VAL
// (0 to 100 by default) with SHOW-TICKS and SHOW-LABELS; each move the user makes is an event
// (MSG-VALUE-CHANGED) for its event procedure; the value is read with INQUIRE.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;

import javax.swing.JComponent;
import javax.swing.JSlider;

public class GUISlider extends BaseGUIControl {
	private boolean showing;

	public GUISlider(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JSlider s = new JSlider(hasStyle("VERTICAL") ? JSlider.VERTICAL : JSlider.HORIZONTAL, 0, 100, 0);
		s.addChangeListener(e -> {
			if (!showing)
				postEvent(GUIScrollBar.MSG_VALUE_CHANGED, 0, s.getValue(), false);
		});
		return s;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		applyColors(component);
		JSlider s = (JSlider) component;
		int min = num(prop("MIN-VAL"));
		int max = prop("MAX-VAL") == null ? 100 : num(prop("MAX-VAL"));
		showing = true;
		s.setMinimum(min);
		s.setMaximum(max);
		if (using != null)
			s.setValue(using.toint());
		int step = Math.max(1, (max - min) / 10);
		s.setMajorTickSpacing(step);
		s.setPaintTicks(hasStyle("SHOW-TICKS"));
		s.setPaintLabels(hasStyle("SHOW-LABELS"));
		showing = false;
	}

	@Override
	protected void fromScreen() {
		if (using != null)
			using.set((long) ((JSlider) component).getValue());
	}

	@Override
	public BaseGUIControl getUsing(CobolVar dest, String table) {
		if (using == null && component != null) {
			int[] v = new int[1];
			edt(() -> v[0] = ((JSlider) component).getValue());
			dest.set((long) v[0]);
			return this;
		}
		return super.getUsing(dest, table);
	}
}
