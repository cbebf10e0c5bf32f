// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a date entry (stands
// in for the runtime class com.iscobol.gui.server.GUIDateEntry), a Swing date spinner whose value
// is YYYYMMDD (HHMM with TIME) in its USING item; 0 shows today, or no date with ALLOW-EMPTY.
// ALLOW-EMPTY and SHOW-NONE add a check box that turns the date off (value 0). With
// NOTIFY-CHANGE a change sends event 4100.
package com.iscobol.gui.server;

import java.awt.BorderLayout;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class GUIDateEntry extends BaseGUIControl {
	public static final int CHANGED = 4100;

	private JSpinner spinner;
	private JCheckBox on;
	private boolean adjusting;
	private long shown = -1;

	public GUIDateEntry(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	private boolean time() {
		return hasStyle("TIME");
	}

	private SimpleDateFormat digits() {
		return new SimpleDateFormat(time() ? "HHmm" : "yyyyMMdd");
	}

	@Override
	protected JComponent create() {
		spinner = new JSpinner(new SpinnerDateModel());
		spinner.setName(name);
		spinner.setEditor(new JSpinner.DateEditor(spinner, time() ? "HH:mm" : "yyyy/MM/dd"));
		spinner.addChangeListener(e -> changed());
		JPanel p = new JPanel(new BorderLayout());
		if (hasStyle("ALLOW-EMPTY") || hasStyle("SHOW-NONE")) {
			on = new JCheckBox();
			on.addActionListener(e -> {
				spinner.setEnabled(on.isSelected());
				changed();
			});
			p.add(on, BorderLayout.WEST);
		}
		p.add(spinner);
		return p;
	}

	private void changed() {
		if (!adjusting && hasStyle("NOTIFY-CHANGE"))
			postEvent(CHANGED, 0, 0, false);
	}

	/** The value as digits: YYYYMMDD or HHMM, 0 when turned off. */
	private long value() {
		if (on != null && !on.isSelected())
			return 0;
		return Long.parseLong(digits().format((Date) spinner.getValue()));
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		if (using == null)
			return;
		String d = using.toString().replaceAll("[^0-9]", "");
		long v = d.isEmpty() ? 0 : Long.parseLong(d);
		if (v == shown)
			return;
		shown = v;
		adjusting = true;
		try {
			spinner.setValue(v == 0 ? new Date() : digits().parse(String.format(time() ? "%04d" : "%08d", v)));
		} catch (java.text.ParseException e) {
			spinner.setValue(new Date());
		}
		if (on != null) {
			on.setSelected(v != 0 || !hasStyle("ALLOW-EMPTY"));
			spinner.setEnabled(on.isSelected());
		}
		adjusting = false;
	}

	@Override
	protected void fromScreen() {
		if (using != null)
			using.set(shown = value());
	}

	@Override
	protected Object inquire(String p) {
		if (p.equals("VALUE"))
			return GUIGrid.onEdt(this::value);
		return super.inquire(p);
	}
}
