// Stand-in for the runtime class com.iscobol.rts.Functions: the intrinsic functions. Numeric ones
// give a NumericVar temporary, alphanumeric ones a PicX, national ones a PicN, boolean ones a Pic1.
// The trailing boolean some of them take is not used here.
package com.iscobol.rts;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Locale;
import java.util.SplittableRandom;

import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.GUIDisplayWindow;
import com.iscobol.types.CobolNum;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;
import com.iscobol.types.Pic1;
import com.iscobol.types.PicN;
import com.iscobol.types.PicX;

public final class Functions {
	/** Precision of the results that a division or a root makes inexact. */
	private static final MathContext MC = new MathContext(18, RoundingMode.HALF_EVEN);

	private Functions() {
	}

	private static NumericVar num(BigDecimal v) {
		return NumericVar.valueOf(v);
	}

	private static NumericVar num(long v) {
		return NumericVar.valueOf(BigDecimal.valueOf(v));
	}

	/** An inexact result, without trailing zeros. */
	private static NumericVar inexact(BigDecimal v) {
		v = v.round(MC).stripTrailingZeros();
		return num(v.scale() < 0 ? v.setScale(0) : v);
	}

	/** A result computed in floating point; an argument out of the function's domain gives 0. */
	private static NumericVar dbl(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d))
			return num(0);
		return inexact(BigDecimal.valueOf(d));
	}

	private static BigDecimal bd(CobolNum n) {
		return n.bigDecimalValue();
	}

	// ---- arithmetic and trigonometry

	public static NumericVar abs(CobolNum n, boolean f) {
		return num(bd(n).abs());
	}

	public static NumericVar acos(CobolNum n, boolean f) {
		return dbl(Math.acos(n.doubleValue()));
	}

	public static NumericVar asin(CobolNum n, boolean f) {
		return dbl(Math.asin(n.doubleValue()));
	}

	public static NumericVar atan(CobolNum n, boolean f) {
		return dbl(Math.atan(n.doubleValue()));
	}

	public static NumericVar cos(CobolNum n, boolean f) {
		return dbl(Math.cos(n.doubleValue()));
	}

	public static NumericVar sin(CobolNum n, boolean f) {
		return dbl(Math.sin(n.doubleValue()));
	}

	public static NumericVar tan(CobolNum n, boolean f) {
		return dbl(Math.tan(n.doubleValue()));
	}

	public static NumericVar sqrt(CobolNum n, boolean f) {
		return bd(n).signum() < 0 ? num(0) : inexact(bd(n).sqrt(MC));
	}

	public static NumericVar log(CobolNum n, boolean f) {
		return dbl(Math.log(n.doubleValue()));
	}

	public static NumericVar log10(CobolNum n, boolean f) {
		return dbl(Math.log10(n.doubleValue()));
	}

	public static NumericVar pi(boolean f) {
		return num(new BigDecimal("3.1415926535897932384626433832795029"));
	}

	/** MOD: a - b * floor(a / b); a zero divisor gives 0. */
	public static NumericVar mod(CobolNum a, CobolNum b, boolean f) {
		if (bd(b).signum() == 0)
			return num(0);
		BigDecimal q = bd(a).divide(bd(b), 0, RoundingMode.FLOOR);
		return num(bd(a).subtract(bd(b).multiply(q)));
	}

	/** REM: a - b * integer-part(a / b); a zero divisor gives 0. */
	public static NumericVar rem(CobolNum a, CobolNum b, boolean f) {
		if (bd(b).signum() == 0)
			return num(0);
		BigDecimal q = bd(a).divide(bd(b), 0, RoundingMode.DOWN);
		return num(bd(a).subtract(bd(b).multiply(q)));
	}

	public static NumericVar sign(CobolNum n, boolean f) {
		return num(bd(n).signum());
	}

	/** FACTORIAL of an integer from 0 up; other arguments give 0. */
	public static NumericVar factorial(CobolNum n, boolean f) {
		BigDecimal v = bd(n);
		if (v.signum() < 0 || v.stripTrailingZeros().scale() > 0)
			return num(0);
		BigInteger r = BigInteger.ONE;
		for (int i = 2; i <= v.intValue(); i++)
			r = r.multiply(BigInteger.valueOf(i));
		return num(new BigDecimal(r));
	}

	public static NumericVar fractionPart(CobolNum n, boolean f) {
		return num(bd(n).subtract(bd(n).setScale(0, RoundingMode.DOWN)));
	}

	/** INTEGER: the greatest integer not above the argument. */
	public static NumericVar integer(CobolNum n, boolean f) {
		return num(bd(n).setScale(0, RoundingMode.FLOOR));
	}

	public static NumericVar integerPart(CobolNum n, boolean f) {
		return num(bd(n).setScale(0, RoundingMode.DOWN));
	}

	/** RANDOM with a seed: starts a new sequence from the seed and gives its first number, 0 to 1. */
	public static NumericVar random(CobolNum seed, boolean f) {
		return dbl(new SplittableRandom(seed.longValue()).nextDouble());
	}

	// ---- statistics and finance (each takes the list of its arguments)

	private static BigDecimal[] values(CobolNum[] a) {
		BigDecimal[] v = new BigDecimal[a.length];
		for (int i = 0; i < a.length; i++)
			v[i] = bd(a[i]);
		return v;
	}

	private static BigDecimal total(BigDecimal[] v) {
		BigDecimal s = BigDecimal.ZERO;
		for (BigDecimal x : v)
			s = s.add(x);
		return s;
	}

	public static NumericVar sum(CobolNum[] a, boolean f) {
		return num(total(values(a)));
	}

	private static int ord(CobolNum[] a, int sign) {
		int best = 0;
		for (int i = 1; i < a.length; i++)
			if (a[i].compareTo(a[best]) * sign > 0)
				best = i;
		return best;
	}

	public static NumericVar max(CobolNum[] a, boolean f) {
		return num(bd(a[ord(a, 1)]));
	}

	public static NumericVar min(CobolNum[] a, boolean f) {
		return num(bd(a[ord(a, -1)]));
	}

	/** ORD-MAX: the position (from 1) of the first largest argument. */
	public static NumericVar ordMax(CobolNum[] a, boolean f) {
		return num(ord(a, 1) + 1);
	}

	public static NumericVar ordMin(CobolNum[] a, boolean f) {
		return num(ord(a, -1) + 1);
	}

	public static NumericVar range(CobolNum[] a, boolean f) {
		return num(bd(a[ord(a, 1)]).subtract(bd(a[ord(a, -1)])));
	}

	public static NumericVar midrange(CobolNum[] a, boolean f) {
		return inexact(bd(a[ord(a, 1)]).add(bd(a[ord(a, -1)])).divide(BigDecimal.valueOf(2)));
	}

	private static BigDecimal mean(BigDecimal[] v) {
		return total(v).divide(BigDecimal.valueOf(v.length), MathContext.DECIMAL128);
	}

	public static NumericVar mean(CobolNum[] a, boolean f) {
		return inexact(mean(values(a)));
	}

	public static NumericVar median(CobolNum[] a, boolean f) {
		BigDecimal[] v = values(a);
		Arrays.sort(v);
		int m = v.length / 2;
		return v.length % 2 == 1 ? num(v[m]) : inexact(v[m - 1].add(v[m]).divide(BigDecimal.valueOf(2)));
	}

	private static BigDecimal variance(BigDecimal[] v) {
		BigDecimal m = mean(v);
		BigDecimal s = BigDecimal.ZERO;
		for (BigDecimal x : v)
			s = s.add(x.subtract(m).pow(2));
		return s.divide(BigDecimal.valueOf(v.length), MathContext.DECIMAL128);
	}

	/** VARIANCE of the population given. */
	public static NumericVar variance(CobolNum[] a, boolean f) {
		return inexact(variance(values(a)));
	}

	public static NumericVar standardDeviation(CobolNum[] a, boolean f) {
		return inexact(variance(values(a)).sqrt(MathContext.DECIMAL128));
	}

	/** ANNUITY(rate, periods): the ratio of an annuity paid at the end of each period. */
	public static NumericVar annuity(CobolNum rate, CobolNum periods, boolean f) {
		BigDecimal r = bd(rate);
		int n = periods.intValue();
		if (n <= 0 || r.signum() < 0)
			return num(0);
		if (r.signum() == 0)
			return inexact(BigDecimal.ONE.divide(BigDecimal.valueOf(n), MathContext.DECIMAL128));
		BigDecimal d = BigDecimal.ONE.subtract(
				BigDecimal.ONE.divide(BigDecimal.ONE.add(r).pow(n), MathContext.DECIMAL128));
		return inexact(r.divide(d, MathContext.DECIMAL128));
	}

	/** PRESENT-VALUE(rate, amount...): each amount discounted by the rate over its period. */
	public static NumericVar presentValue(CobolNum[] a, boolean f) {
		BigDecimal r = BigDecimal.ONE.add(bd(a[0]));
		if (r.signum() <= 0)
			return num(0);
		BigDecimal s = BigDecimal.ZERO;
		for (int i = 1; i < a.length; i++)
			s = s.add(bd(a[i]).divide(r.pow(i), MathContext.DECIMAL128));
		return inexact(s);
	}

	// ---- characters and strings

	/** LENGTH in characters: two bytes a character for national items. */
	public static NumericVar length(CobolVar v) {
		return num(v instanceof PicN ? v.length() / 2 : v.length());
	}

	public static NumericVar byteLength(CobolVar v) {
		return num(v.length());
	}

	/** CHAR(n): the character at position n of the collating sequence (code n - 1). */
	public static PicX chr(CobolNum n, boolean f) {
		return PicX.valueOf(new byte[] { (byte) (n.intValue() - 1) });
	}

	/** ORD: the position of the first character in the collating sequence (code + 1). */
	public static NumericVar ord(CobolVar v) {
		byte[] b = v.getBytes();
		return num(b.length == 0 ? 1 : (b[0] & 0xff) + 1);
	}

	public static PicX upperCase(CobolVar v) {
		return PicX.valueOf(v.toString().toUpperCase(Locale.ROOT));
	}

	public static PicX lowerCase(CobolVar v) {
		return PicX.valueOf(v.toString().toLowerCase(Locale.ROOT));
	}

	public static PicX reverse(CobolVar v) {
		return PicX.valueOf(new StringBuilder(v.toString()).reverse().toString());
	}

	private static PicX trim(CobolVar v, boolean left, boolean right) {
		String s = v.toString();
		int a = 0, b = s.length();
		while (left && a < b && s.charAt(a) == ' ')
			a++;
		while (right && b > a && s.charAt(b - 1) == ' ')
			b--;
		return PicX.valueOf(s.substring(a, b));
	}

	public static PicX trim(CobolVar v) {
		return trim(v, true, true);
	}

	public static PicX triml(CobolVar v) {
		return trim(v, true, false);
	}

	public static PicX trimr(CobolVar v) {
		return trim(v, false, true);
	}

	public static PicN nationalOf(CobolVar v) {
		return PicN.valueOf(v.toString());
	}

	/** DISPLAY-OF: national text as one-byte characters ('?' for one that has no byte). */
	public static PicX displayOf(CobolVar v) {
		return PicX.valueOf(v.toString().getBytes(StandardCharsets.ISO_8859_1));
	}

	// ---- NUMVAL, NUMVAL-C, NUMVAL-F

	private static final int PLAIN = 0, CURRENCY = 1, FLOATING = 2;

	/**
	 * Reads a number in the form the function allows. Gives the value, or else the position (from
	 * 1) of the first character that does not fit, as a negative number in pos[0].
	 */
	private static BigDecimal parse(String s, int form, int[] pos) {
		int n = s.length(), i = skip(s, 0);
		boolean neg = false, signed = false;
		if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
			neg = s.charAt(i) == '-';
			signed = true;
			i = skip(s, i + 1);
		}
		if (form == CURRENCY && i < n && s.charAt(i) == '$') {
			i = skip(s, i + 1);
			if (!signed && i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
				neg = s.charAt(i) == '-';
				signed = true;
				i = skip(s, i + 1);
			}
		}
		StringBuilder d = new StringBuilder();
		int scale = -1;
		for (; i < n; i++) {
			char c = s.charAt(i);
			if (c >= '0' && c <= '9') {
				d.append(c);
				if (scale >= 0)
					scale++;
			} else if (c == '.' && scale < 0)
				scale = 0;
			else if (!(c == ',' && form == CURRENCY && scale < 0 && d.length() > 0 && i + 1 < n
					&& Character.isDigit(s.charAt(i + 1))))
				break;
		}
		if (d.length() == 0) {
			pos[0] = i + 1;
			return BigDecimal.ZERO;
		}
		i = skip(s, i);
		int exp = 0;
		if (form == FLOATING && i < n && (s.charAt(i) == 'E' || s.charAt(i) == 'e')) {
			i = skip(s, i + 1);
			boolean eneg = false;
			if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
				eneg = s.charAt(i) == '-';
				i = skip(s, i + 1);
			}
			int e0 = i;
			while (i < n && Character.isDigit(s.charAt(i)))
				exp = exp * 10 + s.charAt(i++) - '0';
			if (i == e0) {
				pos[0] = i + 1;
				return BigDecimal.ZERO;
			}
			exp = eneg ? -exp : exp;
			i = skip(s, i);
		}
		if (!signed && i < n) {
			String t = s.substring(i).toUpperCase(Locale.ROOT);
			if (t.startsWith("+") || t.startsWith("-")) {
				neg = t.startsWith("-");
				i = skip(s, i + 1);
			} else if (t.startsWith("CR") || t.startsWith("DB")) {
				neg = true;
				i = skip(s, i + 2);
			}
		}
		if (i < n) {
			pos[0] = i + 1;
			return BigDecimal.ZERO;
		}
		pos[0] = 0;
		BigDecimal v = new BigDecimal(new BigInteger(d.toString()), Math.max(scale, 0)).scaleByPowerOfTen(exp);
		return neg ? v.negate() : v;
	}

	private static int skip(String s, int i) {
		while (i < s.length() && s.charAt(i) == ' ')
			i++;
		return i;
	}

	private static NumericVar numval(CobolVar v, int form) {
		BigDecimal r = parse(v.toString(), form, new int[1]);
		return num(r.scale() < 0 ? r.setScale(0) : r);
	}

	private static NumericVar test(CobolVar v, int form) {
		int[] pos = new int[1];
		parse(v.toString(), form, pos);
		return num(pos[0]);
	}

	/** NUMVAL: the number in the text; text that is not a number gives 0. */
	public static NumericVar numVal(CobolVar v) {
		return numval(v, PLAIN);
	}

	public static NumericVar numValC(CobolVar v) {
		return numval(v, CURRENCY);
	}

	public static NumericVar numValF(CobolVar v) {
		return numval(v, FLOATING);
	}

	/** TEST-NUMVAL: 0 when NUMVAL can read the text, else the position of the first wrong character. */
	public static NumericVar testNumVal(CobolVar v) {
		return test(v, PLAIN);
	}

	public static NumericVar testNumValC(CobolVar v) {
		return test(v, CURRENCY);
	}

	public static NumericVar testNumValF(CobolVar v) {
		return test(v, FLOATING);
	}

	// ---- dates

	/** CURRENT-DATE: YYYYMMDDhhmmsscc and the offset from Greenwich, +hhmm or -hhmm. */
	public static PicX currentDate() {
		ZonedDateTime t = ZonedDateTime.now();
		int off = t.getOffset().getTotalSeconds() / 60;
		return PicX.valueOf(String.format("%04d%02d%02d%02d%02d%02d%02d%c%02d%02d", t.getYear(), t.getMonthValue(),
				t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000,
				off < 0 ? '-' : '+', Math.abs(off) / 60, Math.abs(off) % 60));
	}

	/** The four-digit year of a two-digit one, in the 100 years that end window years from now. */
	private static long yyyy(long yy, long window) {
		long max = LocalDate.now().getYear() + window;
		long y = max / 100 * 100 + yy;
		return y > max ? y - 100 : y;
	}

	public static NumericVar yearToYyyy(CobolNum yy, CobolNum window, boolean f) {
		return num(yyyy(yy.longValue() % 100, window.longValue()));
	}

	public static NumericVar dayToYyyyDdd(CobolNum yyddd, CobolNum window, boolean f) {
		long v = yyddd.longValue();
		return num(yyyy(v / 1000 % 100, window.longValue()) * 1000 + v % 1000);
	}

	public static NumericVar dateToYyyyMmDd(CobolNum yymmdd, CobolNum window, boolean f) {
		long v = yymmdd.longValue();
		return num(yyyy(v / 10000 % 100, window.longValue()) * 10000 + v % 10000);
	}

	/** Day 1 is 1 January 1601. */
	private static final long EPOCH = LocalDate.of(1600, 12, 31).toEpochDay();

	/** INTEGER-OF-DAY(yyyyddd): the day's number from 1 January 1601; a day that doesn't exist gives 0. */
	public static NumericVar integerOfDay(CobolNum yyyyddd, boolean f) {
		long v = yyyyddd.longValue();
		int y = (int) (v / 1000), d = (int) (v % 1000);
		if (y < 1601 || y > 9999 || d < 1 || d > LocalDate.of(y, 1, 1).lengthOfYear())
			return num(0);
		return num(LocalDate.ofYearDay(y, d).toEpochDay() - EPOCH);
	}

	/** DAY-OF-INTEGER: the yyyyddd of a day number; one out of range gives 0. */
	public static NumericVar dayOfInteger(CobolNum n, boolean f) {
		long v = n.longValue();
		if (v < 1 || v > LocalDate.of(9999, 12, 31).toEpochDay() - EPOCH)
			return num(0);
		LocalDate d = LocalDate.ofEpochDay(EPOCH + v);
		return num(d.getYear() * 1000L + d.getDayOfYear());
	}

	// ---- booleans and number bases

	/** INTEGER-OF-BOOLEAN: the boolean's bits read as a binary number. */
	public static NumericVar integerOfBoolean(CobolVar b, boolean f) {
		return num(new BigDecimal(radix(b.toString(), 2)));
	}

	/** BOOLEAN-OF-INTEGER(n, length): the low length bits of n. */
	public static Pic1 booleanOfInteger(CobolNum n, CobolNum length) {
		int len = length.intValue();
		BigInteger v = n.toBigInteger().abs().mod(BigInteger.TWO.pow(len));
		StringBuilder s = new StringBuilder(v.toString(2));
		while (s.length() < len)
			s.insert(0, '0');
		return Pic1.valueOf(s.toString());
	}

	/** The leading digits of the text in that base, up to the first character that is not one. */
	private static BigInteger radix(String s, int base) {
		s = s.trim();
		int i = 0;
		while (i < s.length() && Character.digit(s.charAt(i), base) >= 0)
			i++;
		return i == 0 ? BigInteger.ZERO : new BigInteger(s.substring(0, i), base);
	}

	public static NumericVar bin2Dec(CobolVar v) {
		return num(new BigDecimal(radix(v.toString(), 2)));
	}

	public static NumericVar oct2Dec(CobolVar v) {
		return num(new BigDecimal(radix(v.toString(), 8)));
	}

	public static NumericVar hex2Dec(CobolVar v) {
		return num(new BigDecimal(radix(v.toString(), 16)));
	}

	private static PicX base(CobolNum n, int radix) {
		return PicX.valueOf(n.toBigInteger().abs().toString(radix).toUpperCase(Locale.ROOT));
	}

	public static PicX dec2Bin(CobolNum n, boolean f) {
		return base(n, 2);
	}

	public static PicX dec2Oct(CobolNum n, boolean f) {
		return base(n, 8);
	}

	public static PicX dec2Hex(CobolNum n, boolean f) {
		return base(n, 16);
	}

	// ---- the program and its objects

	/**
	 * COMPILED-INFO: what the program's class carries: its name and compile options, the version
	 * of the compiler that made it and the lowest runtime version it asks for.
	 */
	public static PicX compiledInfo(Object program) {
		Class<?> c = program instanceof Class ? (Class<?>) program : program.getClass();
		StringBuilder sb = new StringBuilder();
		String[] flags = null;
		for (String f : new String[] { "$comp_flags$", "COMP_FLAGS" }) {
			try {
				flags = (String[]) c.getField(f).get(null);
				break;
			} catch (ReflectiveOperationException | ClassCastException e) {
				// not carried under this name
			}
		}
		sb.append("Program: ").append(flags != null && flags.length > 0 ? flags[0] : c.getName()).append('\n');
		for (String[] m : new String[][] { { "iscobolVersion", "Compiler version: " },
				{ "iscobolRequired", "Runtime required: " } }) {
			try {
				Object v = c.getMethod(m[0]).invoke(program);
				sb.append(m[1]).append(v).append('\n');
			} catch (ReflectiveOperationException e) {
				// not carried
			}
		}
		if (flags != null)
			sb.append("Options: ").append(String.join(" ", Arrays.asList(flags).subList(Math.min(1, flags.length),
					flags.length)));
		return PicX.valueOf(sb.toString());
	}

	/**
	 * HANDLE-TYPE: the kind of object behind a handle: 0 none, 1 window, 2 subwindow, 3 font,
	 * 4 thread, 5 menu, 6 control, 7 bitmap, 9 any other.
	 */
	public static NumericVar handleType(NumericVar handle) {
		Object o = ObjectVar.objectOf(handle.tolong());
		if (o == null)
			return num(0);
		if (o instanceof GUIDisplayWindow)
			return num("SUBWINDOW".equals(((GUIDisplayWindow) o).type()) ? 2 : 1);
		if (o instanceof java.awt.Font)
			return num(3);
		if (o instanceof Thread)
			return num(4);
		if (o instanceof javax.swing.MenuElement)
			return num(5);
		if (o instanceof BaseGUIControl)
			return num(6);
		if (o instanceof java.awt.Image || o instanceof javax.swing.Icon)
			return num(7);
		return num(9);
	}
}
