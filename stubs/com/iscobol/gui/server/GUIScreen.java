// Part of the stand-in for the runtime's screens (com.iscobol.gui.server): a screen of the
// SCREEN SECTION (or a group in one), which holds the controls declared in it.
package com.iscobol.gui.server;

public class GUIScreen extends BaseGUIControl {
	public GUIScreen(String name, BaseGUIControl parent) {
		super(name, parent);
	}
}
