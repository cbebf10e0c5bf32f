// Stands in for the runtime's routine $WINHELP (file, command). The Windows help viewer is not
// rebuilt: the file is read and shown in a window of its own, as HTML when it holds HTML, else as
// text. RETURN-CODE is 0 when shown, 1 when the file can't be read.
package com.iscobol.rts.lib;

import com.iscobol.rts.Routines;

import java.awt.Dimension;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public final class HelpRoutines {
	private HelpRoutines() {
	}

	public static void register() {
		Routines.register("$WINHELP", a -> a.length > 0 && a[0] != null ? show(a[0].toString().trim()) : 1);
	}

	private static int show(String file) {
		Path p = CFileRoutines.file(file).toPath();
		String text;
		try {
			text = new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1);
		} catch (IOException | RuntimeException e) {
			return 1;
		}
		SwingUtilities.invokeLater(() -> {
			JEditorPane pane = new JEditorPane(text.trim().startsWith("<") ? "text/html" : "text/plain", text);
			pane.setName("WINHELP");
			pane.setEditable(false);
			pane.setCaretPosition(0);
			JFrame f = new JFrame(p.getFileName().toString());
			f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			f.add(new JScrollPane(pane));
			f.setSize(new Dimension(600, 450));
			f.setLocationByPlatform(true);
			f.setVisible(true);
		});
		return 0;
	}
}
