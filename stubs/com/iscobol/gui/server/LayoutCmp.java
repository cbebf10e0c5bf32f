// Stand-in for the runtime class com.iscobol.gui.server.LayoutCmp: the layout managers by name
// (LM-ZOOM, LM-RESIZE, ...), with their parameters.
package com.iscobol.gui.server;

public final class LayoutCmp {
	public final String name;
	public final String params;

	private LayoutCmp(String name, String params) {
		this.name = name;
		this.params = params;
	}

	public static LayoutCmp getLayout(String name) {
		return new LayoutCmp(name.toUpperCase(), null);
	}

	public static LayoutCmp getLayout(String name, String params) {
		return new LayoutCmp(name.toUpperCase(), params);
	}
}
