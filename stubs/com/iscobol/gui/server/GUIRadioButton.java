// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a radio button of a
// GROUP; the USING item holds the GROUP-VALUE of the selected button.
package com.iscobol.gui.server;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class GUIRadioButton extends BaseGUIControl {
	public GUIRadioButton(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	protected long groupValue() {
		Object v = prop("GROUP-VALUE");
		return v == null ? 1 : num(v);
	}

	@Override
	protected JComponent create() {
		JRadioButton b = new JRadioButton();
		b.addActionListener(e -> {
			if (using != null)
				using.set(groupValue());
			if (window != null)
				window.refreshAll();
			int ev = exceptionValue();
			if (ev != 0)
				postException(ev);
		});
		return b;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		JRadioButton b = (JRadioButton) component;
		b.setText(str(title));
		if (using != null)
			b.setSelected(using.tolong() == groupValue());
	}

	@Override
	protected void fromScreen() {
		if (using != null && ((JRadioButton) component).isSelected())
			using.set(groupValue());
	}
}
