// Part of the stand-in for the runtime's character screen (com.iscobol.gui.server): DISPLAY of
// text at a line and column, with REVERSE, HIGHLIGHT, LOWLIGHT and UNDERLINE.
package com.iscobol.gui.server;

public class GUITerminalDisplay extends BaseGUIControl {
	public GUITerminalDisplay() {
	}
}
