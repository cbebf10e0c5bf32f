// Part of the stand-in for the runtime's windows (com.iscobol.gui.server): a tool bar.
package com.iscobol.gui.server;

import com.iscobol.types.NumericVar;

public class GUIToolBar extends GUIDisplayWindow {
	public GUIToolBar(NumericVar parentHandle) {
		super("TOOL-BAR", parentHandle);
	}
}
