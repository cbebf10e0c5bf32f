// Stand-in for the runtime class com.iscobol.cobshell.CobShell. Its script engine is not rebuilt:
// the script file is read when the object is made (a missing file raises the reading's
// exception), and execBlock gives back the text of a named block, the lines after a line
// "[name]" up to the next block or the end of the file.
package com.iscobol.cobshell;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class CobShell {
	private final List<String> lines;

	public CobShell(String script) throws IOException {
		lines = Files.readAllLines(Paths.get(script), StandardCharsets.ISO_8859_1);
	}

	public Object execBlock(String name) {
		StringBuilder sb = null;
		for (String l : lines) {
			String t = l.trim();
			if (t.startsWith("[") && t.endsWith("]")) {
				if (sb != null)
					break;
				if (t.substring(1, t.length() - 1).trim().equals(name))
					sb = new StringBuilder();
			} else if (sb != null && !t.startsWith("#"))
				sb.append(sb.length() > 0 ? "\r\n" : "").append(l);
		}
		if (sb == null)
			throw new IllegalArgumentException("No block " + name);
		return sb.toString().trim();
	}
}
