// Stand-in for the runtime's string library routines (C$JUSTIFY, C$REPLACE-ALL, C$TOLOWER,
// C$TOUPPER, C$TRIM, C$STRING_CONVERT, C$LCONVERT, C$RCONVERT, C$CENTURY, C$CODESET, C$REGEXP),
// with the argument helpers the other routine families of this package share.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.Routines.item;

import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;
import com.iscobol.types.PicX;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class StringRoutines {
	/** C$REGEXP's last error: code and text (op 20). */
	private static int regexErr;
	private static String regexErrText = "";

	private StringRoutines() {
	}

	// ---- argument helpers

	static NumericVar rc(long n) {
		return NumericVar.valueOf(n);
	}

	/** An argument as text (an item's content). */
	static String text(Object o) {
		return o == null ? "" : o.toString();
	}

	/** An argument as a whole number. */
	static long num(Object o, long def) {
		if (o instanceof CobolVar)
			return ((CobolVar) o).tolong();
		if (o instanceof Number)
			return ((Number) o).longValue();
		return def;
	}

	static String rtrim(String s) {
		int n = s.length();
		while (n > 0 && s.charAt(n - 1) == ' ')
			n--;
		return s.substring(0, n);
	}

	/** Text up to its first NUL, else without its trailing spaces. */
	static String cstr(Object o) {
		String s = text(o);
		int z = s.indexOf('\0');
		return z >= 0 ? s.substring(0, z) : rtrim(s);
	}

	/** Stores text in an item (an any-length item takes its length). */
	static void put(Object o, String s) {
		if (o instanceof CobolVar)
			((CobolVar) o).set(s);
	}

	static void put(Object o, byte[] b) {
		if (o instanceof CobolVar)
			((CobolVar) o).moveFrom(PicX.valueOf(b));
	}

	public static void register() {
		Routines.register("C$JUSTIFY", StringRoutines::justify);
		Routines.register("C$REPLACE-ALL", StringRoutines::replaceAll);
		Routines.register("C$TOLOWER", a -> changeCase(a, false));
		Routines.register("C$TOUPPER", a -> changeCase(a, true));
		Routines.register("C$TRIM", StringRoutines::trim);
		Routines.register("C$STRING_CONVERT", StringRoutines::stringConvert);
		Routines.register("C$LCONVERT", a -> convert(a, true));
		Routines.register("C$RCONVERT", a -> convert(a, false));
		Routines.register("C$CENTURY", a -> {
			put(arg(a, 0), String.valueOf(LocalDate.now().getYear() / 100));
			return rc(0);
		});
		Routines.register("C$CODESET", StringRoutines::codeset);
		Routines.register("C$REGEXP", StringRoutines::regexp);
	}

	/** C$JUSTIFY(item, "L"|"C"|"R"): justifies the item's text within it. */
	private static Object justify(Object[] a) {
		CobolVar v = item(a, 0);
		if (v == null)
			return rc(-1);
		String t = text(v).trim();
		int len = v.length();
		char how = Character.toUpperCase((text(arg(a, 1)) + "R").charAt(0));
		int lead = how == 'L' ? 0 : how == 'C' ? (len - t.length()) / 2 : len - t.length();
		v.set(" ".repeat(Math.max(0, lead)) + t);
		return rc(0);
	}

	/** C$TOLOWER / C$TOUPPER(item [, count]): the whole item or its first count characters. */
	private static Object changeCase(Object[] a, boolean upper) {
		CobolVar v = item(a, 0);
		if (v == null)
			return rc(-1);
		byte[] b = v.getBytes();
		long n = a.length > 1 ? Math.min(num(arg(a, 1), b.length), b.length) : b.length;
		for (int i = 0; i < n; i++) {
			char c = (char) (b[i] & 0xff);
			char d = upper ? Character.toUpperCase(c) : Character.toLowerCase(c);
			if (d <= 0xff)
				b[i] = (byte) d;
		}
		v.setBytes(b);
		return rc(0);
	}

	/** C$TRIM(item): strips leading and trailing spaces (an any-length item shrinks). */
	private static Object trim(Object[] a) {
		put(arg(a, 0), text(arg(a, 0)).replaceAll("^ +| +$", ""));
		return rc(0);
	}

	/** C$REPLACE-ALL(item, regex, replacement, flags, error text): 1 bad regex, 2 few args, 3 bad replacement. */
	private static Object replaceAll(Object[] a) {
		if (a.length < 3)
			return rc(2);
		Object err = arg(a, 4);
		Pattern p;
		try {
			p = Pattern.compile(text(arg(a, 1)));
		} catch (PatternSyntaxException e) {
			put(err, e.getDescription());
			return rc(1);
		}
		try {
			put(arg(a, 0), p.matcher(text(arg(a, 0))).replaceAll(text(arg(a, 2))));
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			put(err, e.getMessage());
			return rc(3);
		}
		return rc(0);
	}

	/** C$STRING_CONVERT(in, out, in charset, out charset): re-encodes the input bytes. */
	private static Object stringConvert(Object[] a) {
		if (a.length < 4)
			return rc(1);
		try {
			Charset from = Charset.forName(text(a[2]).trim());
			Charset to = Charset.forName(text(a[3]).trim());
			CobolVar in = item(a, 0);
			put(a[1], new String(in == null ? new byte[0] : in.getBytes(), from).getBytes(to));
			return rc(0);
		} catch (IllegalArgumentException e) {
			return rc(1);
		}
	}

	/**
	 * C$LCONVERT / C$RCONVERT(text, buffer, offset, length, type, digits, scale, flags): L reads the
	 * binary field at the 0-based offset of the buffer into the text as digits, R stores the text's
	 * number there. Type 12 is big-endian binary. 1 = the text is no number, 2 = a bad parameter.
	 */
	private static Object convert(Object[] a, boolean left) {
		CobolVar txt = item(a, 0), buf = item(a, 1);
		int off = (int) num(arg(a, 2), -1), len = (int) num(arg(a, 3), 0);
		int digits = (int) num(arg(a, 5), 18);
		if (txt == null || buf == null || num(arg(a, 4), 0) != 12 || off < 0 || len < 1 || len > 8
				|| off + len > buf.length())
			return rc(2);
		byte[] b = buf.getBytes();
		if (left) {
			byte[] f = new byte[len];
			System.arraycopy(b, off, f, 0, len);
			String s = new BigInteger(f).abs().toString();
			txt.set("0".repeat(Math.max(0, digits - s.length())) + s);
			return rc(0);
		}
		String s = text(txt).trim();
		if (!s.matches("\\d+"))
			return rc(1);
		long v = Long.parseLong(s);
		for (int i = len - 1; i >= 0; i--, v >>= 8)
			b[off + i] = (byte) v;
		buf.setBytes(b);
		return rc(0);
	}

	/** C$CODESET(1, count, item): the first count bytes from ASCII to EBCDIC (other modes: back). */
	private static Object codeset(Object[] a) {
		CobolVar v = item(a, 2);
		if (v == null)
			return rc(1);
		Charset ebcdic = Charset.forName("IBM037");
		byte[] b = v.getBytes();
		int n = (int) Math.min(num(arg(a, 1), b.length), b.length);
		String s = new String(b, 0, n, num(arg(a, 0), 1) == 1 ? Mem.CS : ebcdic);
		System.arraycopy(s.getBytes(num(arg(a, 0), 1) == 1 ? ebcdic : Mem.CS), 0, b, 0, n);
		v.setBytes(b);
		return rc(0);
	}

	/** A match found by C$REGEXP op 3. */
	private static final class Match {
	}

	/**
	 * C$REGEXP(op, ...): 1 supported?; 2 (pattern, flag 1 = ignore case) gives a pattern handle;
	 * 3 (handle, text, length, start, end) finds the next match from the 1-based start, giving a
	 * match handle, its 1-based start and the position after it; 4 and 5 free a match and a
	 * pattern; 20 (text) gives the last error: 2 bad pattern, 5 unknown, 8 invalid range, 11 bad
	 * handle, 14 no more matches.
	 */
	private static synchronized Object regexp(Object[] a) {
		int op = (int) num(arg(a, 0), 0);
		switch (op) {
		case 1:
			return rc(1);
		case 2:
			try {
				Pattern p = Pattern.compile(cstr(arg(a, 1)), num(arg(a, 2), 0) == 1 ? Pattern.CASE_INSENSITIVE : 0);
				return rc(ObjectVar.handleOf(p));
			} catch (PatternSyntaxException e) {
				return regexError(2, e.getDescription());
			}
		case 3: {
			Object h = ObjectVar.objectOf(num(arg(a, 1), 0));
			if (!(h instanceof Pattern))
				return regexError(11, "not a regular expression handle");
			String s = cstr(arg(a, 2));
			long n = num(arg(a, 3), 0);
			if (n > 0 && n < s.length())
				s = s.substring(0, (int) n);
			long start = num(arg(a, 4), 0);
			int from = (int) Math.max(0, start - 1);
			if (from > s.length())
				return regexError(8, "start " + (from + 1) + " is past the text");
			Matcher m = ((Pattern) h).matcher(s);
			boolean found = m.find(from);
			if (found && start > 0 && m.end() == from) // an empty match where the last one ended
				found = from < s.length() && m.find(from + 1);
			if (!found)
				return regexError(14, "no more matches");
			if (arg(a, 4) instanceof CobolVar)
				((CobolVar) a[4]).set(m.start() + 1L);
			if (arg(a, 5) instanceof CobolVar)
				((CobolVar) a[5]).set(m.end() + 1L);
			regexErr = 0;
			return rc(ObjectVar.handleOf(new Match()));
		}
		case 4:
		case 5: {
			long h = num(arg(a, 1), 0);
			Object o = ObjectVar.objectOf(h);
			if (!(op == 4 ? o instanceof Match : o instanceof Pattern))
				return regexError(11, "not a " + (op == 4 ? "match" : "regular expression") + " handle");
			ObjectVar.free(h);
			return rc(0);
		}
		case 20:
			put(arg(a, 1), regexErrText);
			return rc(regexErr);
		default:
			return regexError(5, "unknown operation " + op);
		}
	}

	private static NumericVar regexError(int code, String text) {
		regexErr = code;
		regexErrText = text;
		return rc(0);
	}
}
