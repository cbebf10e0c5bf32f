// Part of the stand-in for the runtime's library routines (com.iscobol.rts.lib): ASCII2HEX,
// HEX2ASCII, ASCII2OCTAL and OCTAL2ASCII, which turn text into its hexadecimal or octal digits
// (two hex or three octal digits a character) and back. The first argument is the text, the
// second the digits; the result goes into the other one. RETURN-CODE is 0, or 1 when the digits
// hold a character that is not one (the text is converted up to it).
package com.iscobol.rts.lib;

import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;

public final class HexRoutines {
	private HexRoutines() {
	}

	public static void register() {
		Routines.register("ASCII2HEX", a -> toDigits(a, 16, 2));
		Routines.register("HEX2ASCII", a -> fromDigits(a, 16, 2));
		Routines.register("ASCII2OCTAL", a -> toDigits(a, 8, 3));
		Routines.register("OCTAL2ASCII", a -> fromDigits(a, 8, 3));
	}

	private static Object toDigits(Object[] a, int radix, int width) {
		if (a.length < 2 || !(a[0] instanceof CobolVar) || !(a[1] instanceof CobolVar))
			return 1;
		StringBuilder sb = new StringBuilder();
		for (byte b : ((CobolVar) a[0]).getBytes()) {
			String d = Integer.toString(b & 0xff, radix).toUpperCase();
			sb.append("0".repeat(width - d.length())).append(d);
		}
		((CobolVar) a[1]).set(sb.toString());
		return 0;
	}

	private static Object fromDigits(Object[] a, int radix, int width) {
		if (a.length < 2 || !(a[0] instanceof CobolVar) || !(a[1] instanceof CobolVar))
			return 1;
		String s = ((CobolVar) a[1]).toString().trim();
		byte[] out = new byte[(s.length() + width - 1) / width];
		int n = 0, rc = 0;
		for (int i = 0; i < s.length() && rc == 0; i += width) {
			try {
				out[n] = (byte) Integer.parseInt(s.substring(i, Math.min(i + width, s.length())), radix);
				n++;
			} catch (NumberFormatException e) {
				rc = 1;
			}
		}
		((CobolVar) a[0]).set(Mem.str(out, 0, n));
		return rc;
	}
}
