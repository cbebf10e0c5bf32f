// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a check box whose
// USING item holds 1 when checked and 0 when not.
package com.iscobol.gui.server;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class GUICheckBox extends BaseGUIControl {
	public GUICheckBox(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JCheckBox b = new JCheckBox();
		b.addActionListener(e -> {
			if (using != null)
				using.set(b.isSelected() ? 1L : 0L);
			int ev = exceptionValue();
			if (ev != 0)
				postException(ev);
		});
		return b;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		JCheckBox b = (JCheckBox) component;
		b.setText(str(title));
		if (using != null)
			b.setSelected(using.toint() != 0);
	}

	@Override
	protected void fromScreen() {
		if (using != null)
			using.set(((JCheckBox) component).isSelected() ? 1L : 0L);
	}
}
