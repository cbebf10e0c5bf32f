// Part of the stand-in for the runtime's JSONStream and XMLStream: the tree of items they read
// and write. A record (with its identifier) holds a dynamic table (with its identifier) whose
// occurrences hold fields (identifier and value); see CobolVar.setDynamic.
package com.iscobol.rts;

import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class TreeStream {
	protected final CobolVar root;
	protected final CobolVar table;
	private final String settings;
	protected String encoding = "UTF-8";

	protected TreeStream(CobolVar root, String settings) {
		this.root = root;
		this.table = root.getDynamicTable();
		this.settings = settings;
	}

	public void setOutputProperty(String name, String value) {
		if (name.equalsIgnoreCase("encoding"))
			encoding = value;
	}

	/** indent_number: -1 writes everything on one line, n puts elements on lines indented by n. */
	protected int indent() {
		try {
			return Integer.parseInt(Config.get(settings + "indent_number", "-1").trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	protected boolean on(String name) {
		String v = Config.get(settings + name, "0").trim();
		return v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on");
	}

	protected String rootName() {
		return root.getIdentifier() != null ? root.getIdentifier() : root.getName();
	}

	protected String tableName() {
		return table.getIdentifier() != null ? table.getIdentifier() : table.getName();
	}

	/**
	 * The occurrences of the table, field by field. The table holds as many as its count, or up
	 * to the last one given a value when that is further (a dynamic table grows to what is used).
	 * A value is taken without the spaces that pad it to its room, so that rtrim has nothing left
	 * to trim.
	 */
	protected List<Map<String, String>> rows() {
		List<Map<String, String>> rows = new ArrayList<>();
		if (table == null)
			return rows;
		NumericVar count = table.getDynamicCount();
		int n = count == null ? 0 : count.toint();
		List<CobolVar[]> fields = table.getDynamicFields();
		for (int i = 1; i <= 1000; i++)
			for (CobolVar[] f : fields)
				if (!(f[1] instanceof NumericVar) && !f[1].at(i).toString().replace('\0', ' ').trim().isEmpty())
					n = Math.max(n, i);
		if (count != null)
			count.set((long) n);
		boolean omit = on("omit_empty_elements");
		for (int i = 1; i <= n; i++) {
			Map<String, String> row = new LinkedHashMap<>();
			for (CobolVar[] f : fields) {
				String v = f[1].at(i).toString().replace('\0', ' ').stripTrailing();
				if (!(omit && v.isEmpty()))
					row.put(f[0].getIdentifier(), v);
			}
			rows.add(row);
		}
		return rows;
	}

	/** Puts the occurrences read into the table and sets its count. */
	protected void fill(List<Map<String, String>> rows) {
		if (table == null)
			return;
		List<CobolVar[]> fields = table.getDynamicFields();
		NumericVar count = table.getDynamicCount();
		int old = Math.max(count == null ? 0 : count.toint(), rows.size());
		for (int i = 1; i <= old; i++)
			for (CobolVar[] f : fields) {
				String v = i <= rows.size() ? rows.get(i - 1).get(f[0].getIdentifier()) : null;
				f[1].at(i).set(v == null ? "" : v);
			}
		if (count != null)
			count.set((long) rows.size());
	}
}
