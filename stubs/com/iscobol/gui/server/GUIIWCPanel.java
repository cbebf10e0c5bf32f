// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): the web client's panel
// (IWC-PANEL). The page it would host is not rebuilt: the panel answers the page's handshake
// (CheckJS with CheckOK, through the IWC$ routines), lists the offices the program sends it
// ("addOffices", JSON with "description" members), selects the one sent with "selectOffice",
// clears on "closeDetails", and a click on an office comes back to the program as the page's
// event 17041 whose message (read with INQUIRE ... USING) is "pinClicked" with the description.
package com.iscobol.gui.server;

import com.iscobol.rts.lib.HostRoutines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.PicX;

import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GUIIWCPanel extends BaseGUIControl {
	static final int PAGE_EVENT = 17041;
	private final DefaultListModel<String> offices = new DefaultListModel<>();
	private JList<String> list;
	private boolean quiet;
	/** the page's last message to the program: action, data, bytes */
	private volatile String[] message = { "", "", "" };

	public GUIIWCPanel(String name, BaseGUIControl parent) {
		super(name, parent);
		HostRoutines.setPage(m -> {
			if (m[0].equals("CheckJS"))
				HostRoutines.fromPage("CheckOK", "", m[2]);
		});
	}

	@Override
	protected JComponent create() {
		list = new JList<>(offices);
		list.setName(name + "-LIST");
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addListSelectionListener(e -> {
			if (e.getValueIsAdjusting() || quiet || list.getSelectedValue() == null)
				return;
			message = new String[] { "pinClicked", list.getSelectedValue(), "" };
			postEvent(PAGE_EVENT, 0, 0, false);
		});
		return new JScrollPane(list);
	}

	/** MODIFY ... USING: the program sends the page a message (action, data, bytes). */
	@Override
	public BaseGUIControl modifyUsing(CobolVar v, String table) {
		super.modifyUsing(v, table);
		List<CobolVar> m = v.members();
		if (m.size() < 2)
			return this;
		String action = str(m.get(0)).trim(), data = str(m.get(1)).trim();
		edt(() -> receive(action, data));
		return this;
	}

	private void receive(String action, String data) {
		quiet = true;
		try {
			switch (action) {
			case "addOffices":
				offices.clear();
				descriptions(parse(data), offices);
				break;
			case "selectOffice":
				DefaultListModel<String> one = new DefaultListModel<>();
				descriptions(parse(data), one);
				if (!one.isEmpty() && list != null)
					list.setSelectedValue(one.get(0), true);
				break;
			case "closeDetails":
				if (list != null)
					list.clearSelection();
				break;
			default:
				break;
			}
		} finally {
			quiet = false;
		}
	}

	private static Object parse(String data) {
		try {
			return new JSONObject(data);
		} catch (JSONException e) {
			return null;
		}
	}

	/** The "description" members anywhere in the JSON, in order. */
	private static void descriptions(Object o, DefaultListModel<String> out) {
		if (o instanceof JSONObject) {
			JSONObject j = (JSONObject) o;
			if (j.has("description"))
				out.addElement(j.optString("description").trim());
			for (String k : j.keySet())
				descriptions(j.get(k), out);
		} else if (o instanceof JSONArray)
			for (Object e : (JSONArray) o)
				descriptions(e, out);
	}

	/** INQUIRE ... USING: the page's last message. */
	@Override
	public BaseGUIControl getUsing(CobolVar dest, String table) {
		List<CobolVar> m = dest.members();
		String[] msg = message;
		for (int i = 0; i < 3 && i < m.size(); i++)
			m.get(i).set((Object) PicX.valueOf(msg[i]));
		return this;
	}
}
