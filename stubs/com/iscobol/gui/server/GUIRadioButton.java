// Stand-in for the runtime class com.iscobol.gui.server.GUIRadioButton: a radio button of a GROUP
// (one selected in a group of a window); the USING item holds the GROUP-VALUE (a number or a text)
// of the selected button; one with an EXCEPTION-VALUE ends the accept with it when clicked. BITMAP
// radio buttons show images of a bitmap strip (see GUIPushButton).
package com.iscobol.gui.server;

import com.iscobol.types.NumericVar;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class GUIRadioButton extends BaseGUIControl {
	private static final Map<GUIDisplayWindow, Map<String, ButtonGroup>> GROUPS = new WeakHashMap<>();

	public GUIRadioButton(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	protected Object groupValue() {
		Object v = prop("GROUP-VALUE");
		return v == null ? 1L : v;
	}

	private boolean mine() {
		if (using instanceof NumericVar)
			return using.tolong() == num(groupValue());
		return str(using).equals(str(groupValue()));
	}

	@Override
	protected JComponent create() {
		JRadioButton b = new JRadioButton();
		b.addActionListener(e -> {
			if (using != null) {
				using.set(groupValue());
				for (BaseGUIControl c : window.shown)
					if (c instanceof GUIRadioButton && c.using == using && c != this)
						c.toScreen();
			}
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
		JRadioButton b = (JRadioButton) component;
		if (window != null && prop("GROUP") != null && ((javax.swing.DefaultButtonModel) b.getModel()).getGroup() == null)
			GROUPS.computeIfAbsent(window, w -> new HashMap<>())
					.computeIfAbsent(str(prop("GROUP")), g -> new ButtonGroup()).add(b);
		GUIPushButton.showButton(this, b);
		if (using != null && mine())
			b.setSelected(true);
		else if (using != null && b.isSelected()) {
			javax.swing.ButtonGroup g = ((javax.swing.DefaultButtonModel) b.getModel()).getGroup();
			if (g != null)
				g.clearSelection();
			else
				b.setSelected(false);
		}
		GUIPushButton.paintState(this, b);
	}

	@Override
	protected void fromScreen() {
		if (using != null && ((JRadioButton) component).isSelected())
			using.set(groupValue());
	}
}
