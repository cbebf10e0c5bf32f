// Stand-in for the runtime's file-error and program-file routines: C$RERR, C$RERRNAME,
// C$GETLASTFILEOP, C$GETLASTFILENAME and C$MYFILE.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.lib.StringRoutines.put;
import static com.iscobol.rts.lib.StringRoutines.rc;

import com.iscobol.io.Files;
import com.iscobol.rts.Config;
import com.iscobol.rts.Routines;
import com.iscobol.rts.RunUnit;
import com.iscobol.types.CobolVar;

import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Consumer;

public final class FileErrorRoutines {
	private FileErrorRoutines() {
	}

	public static void register() {
		// C$RERR(status, message): the last file operation's status (2 characters, then the
		// extended status) and its message
		Routines.register("C$RERR", a -> last(a, l -> {
			if (arg(a, 0) instanceof CobolVar)
				((CobolVar) a[0]).set((l.status + "  ").substring(0, 2) + l.ext);
			put(arg(a, 1), l.message);
		}));
		Routines.register("C$RERRNAME", a -> last(a, l -> put(arg(a, 0), l.name)));
		Routines.register("C$GETLASTFILEOP", a -> last(a, l -> put(arg(a, 0), l.op)));
		Routines.register("C$GETLASTFILENAME", a -> last(a, l -> put(arg(a, 0), l.name)));
		Routines.register("C$MYFILE", FileErrorRoutines::myFile);
	}

	/** Gives the running run unit's last file operation to a routine; 1 when there was none. */
	private static Object last(Object[] a, Consumer<Files.Last> r) {
		Files.Last l = Files.last();
		if (l == null)
			return rc(1);
		r.accept(l);
		return rc(0);
	}

	/** C$MYFILE(name): the class file of the running program, or its class name alone when cmyfile.classname_only is 1. */
	private static Object myFile(Object[] a) {
		List<RunUnit.Frame> f = RunUnit.current().frames();
		if (f.isEmpty() || f.get(0).program == null)
			return rc(1);
		Class<?> c = f.get(0).program.getClass();
		String name = c.getName();
		if (!"1".equals(Config.get("cmyfile.classname_only", "0").trim())) {
			URL u = c.getResource(c.getSimpleName() + ".class");
			try {
				name = u == null ? name : "file".equals(u.getProtocol()) ? Paths.get(u.toURI()).toString() : u.toString();
			} catch (URISyntaxException e) {
				name = u.toString();
			}
		}
		put(arg(a, 0), name);
		return rc(0);
	}
}
