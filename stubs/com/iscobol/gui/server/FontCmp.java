// Stand-in for the runtime class com.iscobol.gui.server.FontCmp: the standard fonts by name.
package com.iscobol.gui.server;

import java.awt.Font;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FontCmp {
	private static final Map<String, Font> FONTS = new ConcurrentHashMap<>();

	private FontCmp() {
	}

	/** DEFAULT-FONT, FIXED-FONT, TRADITIONAL-FONT, SMALL-FONT, MEDIUM-FONT, LARGE-FONT. */
	public static Font getFont(String name) {
		return FONTS.computeIfAbsent(name.toUpperCase(), n -> {
			if (n.startsWith("FIXED") || n.startsWith("TRADITIONAL"))
				return new Font(Font.MONOSPACED, Font.PLAIN, 12);
			if (n.startsWith("SMALL"))
				return new Font(Font.DIALOG, Font.PLAIN, 10);
			if (n.startsWith("LARGE"))
				return new Font(Font.DIALOG, Font.PLAIN, 16);
			return new Font(Font.DIALOG, Font.PLAIN, 12);
		});
	}
}
