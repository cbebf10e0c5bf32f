// Stand-in for the runtime class com.iscobol.gui.ScreenUtility: readies the graphical screen.
package com.iscobol.gui;

public final class ScreenUtility {
	private ScreenUtility() {
	}

	public static Object getGuiFactory() {
		return com.iscobol.gui.server.ScrFactory.getGUIEnviroment();
	}
}
