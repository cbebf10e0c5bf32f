// Stand-in for the runtime class com.iscobol.gui.server.BaseGUIWindow: a window seen as a control.
package com.iscobol.gui.server;

public class BaseGUIWindow extends GUIDisplayWindow {
	public BaseGUIWindow(String type) {
		super(type);
	}
}
