// Part of the stand-in for the runtime's character screen (com.iscobol.gui.server): ACCEPT of a
// field at a line and column (UPDATE shows the item's value first).
package com.iscobol.gui.server;

public class GUITerminalAccept extends BaseGUIControl {
	public GUITerminalAccept() {
	}

	public GUITerminalAccept setUpdate(boolean b) {
		return (GUITerminalAccept) setStyle("UPDATE");
	}

	public GUITerminalAccept setLocationAt(Object line, Object col, Object x) {
		setAtLine(line);
		setAtColumn(col);
		return this;
	}
}
