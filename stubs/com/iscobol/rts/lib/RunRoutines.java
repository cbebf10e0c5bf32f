// Stands in for the runtime's routines C$SYSTEM (runs a command line through the system's shell
// and waits for it), C$PROFILER and C$COVERAGE (1 format and target, 2 write the report,
// C$PROFILER 3 pause and 4 resume; see com.iscobol.invoke.Profile).
package com.iscobol.rts.lib;

import com.iscobol.invoke.Profile;
import com.iscobol.rts.Routines;
import com.iscobol.types.NumericVar;

import java.io.IOException;

public final class RunRoutines {
	private RunRoutines() {
	}

	public static void register() {
		Routines.register("C$SYSTEM", a -> {
			String cmd = FileIoRoutines.text(a, 0);
			boolean windows = System.getProperty("os.name").startsWith("Windows");
			try {
				Process p = new ProcessBuilder(windows ? new String[] { "cmd", "/c", cmd } : new String[] { "sh", "-c", cmd })
						.inheritIO().start();
				return NumericVar.valueOf(p.waitFor());
			} catch (IOException e) {
				return NumericVar.valueOf(-1);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return NumericVar.valueOf(-1);
			}
		});
		Routines.register("C$PROFILER", a -> {
			Profile.profiler((int) FileIoRoutines.num(a, 0), FileIoRoutines.text(a, 1), FileIoRoutines.text(a, 2));
			return 0;
		});
		Routines.register("C$COVERAGE", a -> {
			Profile.coverage((int) FileIoRoutines.num(a, 0), FileIoRoutines.text(a, 1), FileIoRoutines.text(a, 2));
			return 0;
		});
	}
}
