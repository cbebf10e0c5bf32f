// Part of the stand-in for the runtime's character screen (com.iscobol.gui.server): DISPLAY of
// text at a line and column, with REVERSE, HIGHLIGHT, LOWLIGHT and UNDERLINE.
package com.iscobol.gui.server;

public class GUITerminalDisplay extends BaseGUIControl {
	public GUITerminalDisplay() {
	}

	public GUITerminalDisplay setHighlight(boolean b) {
		return (GUITerminalDisplay) setStyle("HIGHLIGHT");
	}

	public GUITerminalDisplay setLowlight(boolean b) {
		return (GUITerminalDisplay) setStyle("LOWLIGHT");
	}

	public GUITerminalDisplay setReverse(boolean b) {
		return (GUITerminalDisplay) setStyle("REVERSE");
	}

	public GUITerminalDisplay setUnderline(boolean b) {
		return (GUITerminalDisplay) setStyle("UNDERLINE");
	}

	public GUITerminalDisplay setTitlePosition(int p) {
		return this;
	}
}
