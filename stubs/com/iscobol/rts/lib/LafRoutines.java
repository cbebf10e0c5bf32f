// Part of the stand-in for the runtime's library (com.iscobol.rts.lib): J$GETFROMLAF, values of
// Swing's look and feel. Op-code 2 gives the colour of a key as a colour number (-RGB).
package com.iscobol.rts.lib;

import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;

import java.awt.Color;
import javax.swing.UIManager;

public final class LafRoutines {
	private LafRoutines() {
	}

	public static void register() {
		// J$GETFROMLAF(op-code, key, value): 0 when found, -1 when not
		Routines.register("J$GETFROMLAF", a -> {
			if (a.length < 3 || !(a[0] instanceof CobolVar) || !(a[2] instanceof CobolVar)
					|| ((CobolVar) a[0]).toint() != 2)
				return -1;
			Color c = UIManager.getColor(a[1].toString().trim());
			if (c == null)
				return -1;
			((CobolVar) a[2]).set(-(long) (c.getRGB() & 0xFFFFFF));
			return 0;
		});
	}
}
