// Part of the stand-in for the runtime's library (com.iscobol.rts.lib): C$OPENSAVEBOX, the open,
// save and folder dialog, as a Swing JFileChooser. C$OPENSAVEBOX(operation, data): 2 opens a file,
// 3 saves one, 4 picks a folder. The 1120-byte data record holds the name (0, 256 bytes), the
// default extension (258, 12), the title (270, 80), the filters ("Text (*.txt)|*.txt|..." at 350,
// 512), the default filter (862, COMP-X 2, from 1), the default folder (864, 128) and the base
// name (992, 128). OK fills the name and base name and answers 1; cancel answers -1.
package com.iscobol.rts.lib;

import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;

import java.awt.KeyboardFocusManager;
import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

public final class OpenSaveBox {
	private OpenSaveBox() {
	}

	public static void register() {
		Routines.register("C$OPENSAVEBOX", OpenSaveBox::call);
	}

	static Object call(Object[] a) {
		long op = CblFileRoutines.num(a, 0);
		CobolVar d = Routines.item(a, 1);
		if (d == null || d.length() < 1120)
			return CblFileRoutines.rc(-1);
		String name = CblFileRoutines.text(d.sub(1, 256)), ext = CblFileRoutines.text(d.sub(259, 12));
		String title = CblFileRoutines.text(d.sub(271, 80)), filters = CblFileRoutines.text(d.sub(351, 512));
		String dir = CblFileRoutines.text(d.sub(865, 128));
		int def = (int) CblFileRoutines.getBE(d.getMemory(), d.getOffset() + 862, 2);
		File[] chosen = new File[1];
		Runnable show = () -> {
			JFileChooser fc = new JFileChooser(CblFileRoutines.resolve(dir).toFile());
			fc.setName("C$OPENSAVEBOX");
			if (!title.isEmpty())
				fc.setDialogTitle(title);
			if (op == 4)
				fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			else
				addFilters(fc, filters, def);
			if (!name.isEmpty())
				fc.setSelectedFile(CblFileRoutines.resolve(name).toFile());
			java.awt.Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
			int r = op == 3 ? fc.showSaveDialog(owner) : fc.showOpenDialog(owner);
			if (r == JFileChooser.APPROVE_OPTION)
				chosen[0] = fc.getSelectedFile();
		};
		try {
			if (SwingUtilities.isEventDispatchThread())
				show.run();
			else
				SwingUtilities.invokeAndWait(show);
		} catch (Exception e) {
			return CblFileRoutines.rc(-1);
		}
		if (chosen[0] == null)
			return CblFileRoutines.rc(-1);
		String path = chosen[0].getAbsolutePath();
		if (op == 3 && !ext.isEmpty() && chosen[0].getName().indexOf('.') < 0)
			path += "." + ext;
		d.sub(1, 256).setBytes(Mem.bytes(path));
		d.sub(993, 128).setBytes(Mem.bytes(Paths.get(path).getFileName().toString()));
		return CblFileRoutines.rc(1);
	}

	/** "Description (*.a;*.b)|*.a;*.b|..." as the chooser's filters; a lone description names its patterns. */
	static void addFilters(JFileChooser fc, String filters, int def) {
		if (filters.isEmpty())
			return;
		String[] p = filters.split("\\|");
		fc.setAcceptAllFileFilterUsed(false);
		for (int i = 0; i < p.length; i += 2) {
			String desc = p[i], globs = i + 1 < p.length ? p[i + 1]
					: desc.contains("(") ? desc.substring(desc.indexOf('(') + 1, desc.lastIndexOf(')') > 0 ? desc.lastIndexOf(')') : desc.length()) : "*";
			FileFilter f = filter(desc, globs);
			fc.addChoosableFileFilter(f);
			if (i / 2 + 1 == def || i == 0)
				fc.setFileFilter(f);
		}
	}

	static FileFilter filter(String desc, String globs) {
		PathMatcher[] ms = new PathMatcher[globs.split(";").length];
		int k = 0;
		for (String g : globs.split(";")) {
			g = g.trim();
			ms[k++] = FileSystems.getDefault().getPathMatcher("glob:" + (g.equals("*.*") ? "*" : g));
		}
		return new FileFilter() {
			@Override
			public boolean accept(File f) {
				if (f.isDirectory())
					return true;
				for (PathMatcher m : ms)
					if (m.matches(Paths.get(f.getName())))
						return true;
				return false;
			}

			@Override
			public String getDescription() {
				return desc;
			}
		};
	}
}
