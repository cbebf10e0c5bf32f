// Stand-in for the runtime class com.iscobol.rts.ErrorBox: shows a run-time error in a dialog
// (when there is a screen) and on stderr.
package com.iscobol.rts;

import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public final class ErrorBox {
	private static final java.util.List<java.util.function.Consumer<String>> HOOKS = new java.util.concurrent.CopyOnWriteArrayList<>();

	private ErrorBox() {
	}

	/** Runs something with the error's text before it is shown (the error procedures). */
	public static void onError(java.util.function.Consumer<String> hook) {
		HOOKS.add(hook);
	}

	public static void show(Throwable t) {
		while (t instanceof WrapperException && t.getCause() != null)
			t = t.getCause();
		t.printStackTrace();
		String text = t.getClass().getSimpleName() + (t.getMessage() != null ? ": " + t.getMessage() : "");
		for (java.util.function.Consumer<String> h : HOOKS)
			h.accept(text);
		if (GraphicsEnvironment.isHeadless())
			return;
		try {
			SwingUtilities.invokeAndWait(
					() -> JOptionPane.showMessageDialog(null, text, "Runtime error", JOptionPane.ERROR_MESSAGE));
		} catch (Exception e) {
			// the error is on stderr already
		}
	}
}
