// Stand-in for the runtime class com.iscobol.gui.server.GUICheckBox: a check box whose USING item
// holds 1 when checked and 0 when not, or CHECK-ON-VALUE and CHECK-OFF-VALUE when given; one with
// an EXCEPTION-VALUE ends the accept with it when clicked. BITMAP check boxes show images of a
// bitmap strip in place of the box (see GUIPushButton).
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
			// a check box with an event procedure tells it of the click first, its item as it was
			if (eventProgram != null) {
				postEvent(GUIPushButton.CMD_CLICKED, 0, 0, false);
				return;
			}
			fromScreen();
			int ev = exceptionValue();
			if (ev != 0)
				postException(ev);
		});
		GUIPushButton.watchState(this, b);
		return b;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		applyColors(component);
		JCheckBox b = (JCheckBox) component;
		GUIPushButton.showButton(this, b);
		if (using != null)
			b.setSelected(prop("CHECK-ON-VALUE") != null ? str(using).equals(str(prop("CHECK-ON-VALUE")))
					: using.toint() != 0);
		GUIPushButton.paintState(this, b);
	}

	@Override
	protected void fromScreen() {
		// with an event procedure, the item is the program's: it sets it on CMD-CLICKED
		if (using == null || eventProgram != null)
			return;
		boolean on = ((JCheckBox) component).isSelected();
		Object v = prop(on ? "CHECK-ON-VALUE" : "CHECK-OFF-VALUE");
		if (v != null)
			using.set(v);
		else
			using.set(on ? 1L : 0L);
	}
}
