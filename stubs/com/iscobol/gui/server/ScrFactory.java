// Stand-in for the runtime class com.iscobol.gui.server.ScrFactory: makes the windows, screens,
// controls and message boxes that the programs declare.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

public final class ScrFactory {
	private ScrFactory() {
	}

	public static CobolGUIEnvironment getGUIEnviroment() {
		return CobolGUIEnvironment.INSTANCE;
	}

	public static GUIDisplayWindow getGUIDisplayWindow(String type) {
		return new GUIDisplayWindow(type);
	}

	public static GUIDisplayWindow getGUIDisplayWindow(String type, NumericVar parent) {
		return new GUIDisplayWindow(type, parent);
	}

	public static GUIDisplayWindow getGUISubWindow() {
		return new GUIDisplayWindow("SUBWINDOW");
	}

	public static GUIDisplayWindow getGUIDisplayToolBar() {
		return new GUIToolBar(null);
	}

	public static GUIDisplayWindow getGUIDisplayToolBar(NumericVar parent) {
		return new GUIToolBar(parent);
	}

	public static GUIMessageBox getGUIMessageBox() {
		return new GUIMessageBox();
	}

	/** A screen (or a group of a screen). */
	public static BaseGUIControl getControl(String name, BaseGUIControl parent, Object attributes) {
		return new GUIScreen(name, parent);
	}

	public static BaseGUIControl getGUILabel(String name, BaseGUIControl parent) {
		return new GUILabel(name, parent);
	}

	public static BaseGUIControl getGUIEntryField(String name, BaseGUIControl parent) {
		return new GUIEntryField(name, parent);
	}

	public static BaseGUIControl getGUIEntryField(String name, BaseGUIControl parent, CobolVar value) {
		return new GUIEntryField(name, parent, value);
	}

	public static BaseGUIControl getGUIPushButton(String name, BaseGUIControl parent) {
		return new GUIPushButton(name, parent);
	}

	public static BaseGUIControl getGUICheckBox(String name, BaseGUIControl parent) {
		return new GUICheckBox(name, parent);
	}

	public static BaseGUIControl getGUIRadioButton(String name, BaseGUIControl parent) {
		return new GUIRadioButton(name, parent);
	}

	public static BaseGUIControl getGUIFrame(String name, BaseGUIControl parent) {
		return new GUIFrame(name, parent);
	}

	public static BaseGUIControl getGUIBar(String name, BaseGUIControl parent) {
		return new GUIBar(name, parent);
	}

	public static BaseGUIControl getGUIBitmap(String name, BaseGUIControl parent) {
		return new GUIBitmap(name, parent);
	}

	public static BaseGUIControl getGUIComboBox(String name, BaseGUIControl parent) {
		return new GUIComboBox(name, parent);
	}

	public static BaseGUIControl getGUIDateEntry(String name, BaseGUIControl parent) {
		return new GUIDateEntry(name, parent);
	}

	public static BaseGUIControl getGUIGrid(String name, BaseGUIControl parent) {
		return new GUIGrid(name, parent);
	}

	public static BaseGUIControl getGUIIWCPanel(String name, BaseGUIControl parent) {
		return new GUIIWCPanel(name, parent);
	}

	public static BaseGUIControl getGUIJavaBean(String name, BaseGUIControl parent) {
		return new GUIJavaBean(name, parent);
	}

	public static BaseGUIControl getGUIListBox(String name, BaseGUIControl parent) {
		return new GUIListBox(name, parent);
	}

	public static BaseGUIControl getGUIRibbon(String name, BaseGUIControl parent) {
		return new GUIRibbon(name, parent);
	}

	public static BaseGUIControl getGUIScrollBar(String name, BaseGUIControl parent) {
		return new GUIScrollBar(name, parent);
	}

	public static BaseGUIControl getGUIScrollPane(String name, BaseGUIControl parent) {
		return new GUIScrollPane(name, parent);
	}

	public static BaseGUIControl getGUISlider(String name, BaseGUIControl parent) {
		return new GUISlider(name, parent);
	}

	public static BaseGUIControl getGUIStatusBar(String name, BaseGUIControl parent) {
		return new GUIStatusBar(name, parent);
	}

	public static BaseGUIControl getGUITab(String name, BaseGUIControl parent) {
		return new GUITab(name, parent);
	}

	public static BaseGUIControl getGUITreeView(String name, BaseGUIControl parent) {
		return new GUITreeView(name, parent);
	}

	public static BaseGUIControl getGUITreeView(NumericVar crt, CobolVar sc, CobolVar es, String name,
			BaseGUIControl parent) {
		return new GUITreeView(name, parent);
	}

	public static BaseGUIControl getGUIWebBrowser(String name, BaseGUIControl parent) {
		return new GUIWebBrowser(name, parent);
	}

	public static GUITerminalDisplay getGUITerminalDisplay() {
		return new GUITerminalDisplay();
	}

	public static GUITerminalAccept getGUITerminalAccept() {
		return new GUITerminalAccept();
	}

	/** DISPLAY of an item on the character screen. */
	public static GUITerminalDisplay getGUITerminalDisplay(CobolVar item) {
		GUITerminalDisplay d = new GUITerminalDisplay();
		d.setUsing(item, null);
		return d;
	}

	/** ACCEPT of an item on the character screen. */
	public static GUITerminalAccept getGUITerminalAccept(CobolVar item) {
		GUITerminalAccept a = new GUITerminalAccept();
		a.setUsing(item, null);
		return a;
	}
}
