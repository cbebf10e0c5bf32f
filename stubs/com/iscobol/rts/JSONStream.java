// Stand-in for the runtime class com.iscobol.rts.JSONStream: writes a record's tree of items
// as JSON and reads it back (parsing by org.json). The record is an object named by its
// identifier, whose dynamic table is an array of objects, one member a field. Settings:
// jsonstream.indent_number, jsonstream.omit_empty_elements (and jsonstream.rtrim).
package com.iscobol.rts;

import com.iscobol.types.CobolVar;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONStream extends TreeStream {
	public JSONStream(CobolVar root) {
		super(root, "jsonstream.");
	}

	/** With options (1: the item itself is what is written, a table entry or a record). */
	public JSONStream(CobolVar root, CobolVar options) {
		this(root);
	}

	public void writeToFile(String path) {
		try {
			Files.write(Paths.get(path), text().getBytes(Charset.forName(encoding)));
		} catch (IOException e) {
			throw new WrapperException(e);
		}
	}

	public void writeToStringBuffer(StringBuffer sb) {
		sb.append(text());
	}

	public void readFromFile(String path) {
		try {
			JSONObject o = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), Charset.forName(encoding)));
			JSONObject r = o.optJSONObject(rootName()) != null ? o.getJSONObject(rootName()) : o;
			Object t = r.opt(tableName());
			JSONArray a = t instanceof JSONArray ? (JSONArray) t : new JSONArray();
			if (t instanceof JSONObject)
				a.put(t);
			List<Map<String, String>> rows = new ArrayList<>();
			for (int i = 0; i < a.length(); i++) {
				JSONObject e = a.optJSONObject(i);
				Map<String, String> row = new LinkedHashMap<>();
				if (e != null)
					for (String k : e.keySet())
						row.put(k, String.valueOf(e.get(k)));
				rows.add(row);
			}
			fill(rows);
		} catch (IOException | JSONException e) {
			throw new WrapperException(e);
		}
	}

	/** The JSON text, members in the items' order. */
	private String text() {
		int ind = indent();
		if (table == null)
			return "{" + JSONObject.quote(rootName()) + ":{}}";
		StringBuilder sb = new StringBuilder("{");
		nl(sb, ind, 1).append(JSONObject.quote(rootName())).append(ind < 0 ? ":{" : ": {");
		nl(sb, ind, 2).append(JSONObject.quote(tableName())).append(ind < 0 ? ":[" : ": [");
		List<Map<String, String>> rows = rows();
		for (int i = 0; i < rows.size(); i++) {
			nl(sb.append(i > 0 ? "," : ""), ind, 3).append('{');
			int j = 0;
			for (Map.Entry<String, String> e : rows.get(i).entrySet())
				nl(sb.append(j++ > 0 ? "," : ""), ind, 4).append(JSONObject.quote(e.getKey()))
						.append(ind < 0 ? ":" : ": ").append(JSONObject.quote(e.getValue()));
			nl(sb, ind, 3).append('}');
		}
		nl(sb, ind, 2).append(']');
		nl(sb, ind, 1).append('}');
		return nl(sb, ind, 0).append('}').toString();
	}

	private static StringBuilder nl(StringBuilder sb, int indent, int level) {
		if (indent >= 0)
			sb.append('\n').append(" ".repeat(indent * level));
		return sb;
	}
}
