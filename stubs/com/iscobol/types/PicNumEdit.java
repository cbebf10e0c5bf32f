// Stand-in for the runtime class com.iscobol.types.PicNumEdit: a numeric edited item. A number
// moved into it is edited by its mask (9 Z * , . B 0 / + - CR DB and the currency sign, fixed or
// floating); moved out to a numeric item it is de-edited back to its number.
package com.iscobol.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PicNumEdit extends PicX {
	protected String mask;
	protected boolean blankWhenZero;
	protected char currency;

	public PicNumEdit init(Object memOrParent, int offset, int length, CobolVar value, int[] dims, int[] steps,
			String name, String mask, boolean blankWhenZero, char currency) {
		place(memOrParent, offset, length, name, value, dims, steps);
		this.mask = expand(mask);
		this.blankWhenZero = blankWhenZero;
		this.currency = currency;
		return this;
	}

	/** Z(8)9 becomes ZZZZZZZZ9. */
	static String expand(String m) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < m.length(); i++) {
			char c = Character.toUpperCase(m.charAt(i));
			int close = m.indexOf(')', i);
			if (i + 1 < m.length() && m.charAt(i + 1) == '(' && close > 0) {
				sb.append(String.valueOf(c).repeat(Integer.parseInt(m.substring(i + 2, close).trim())));
				i = close;
			} else
				sb.append(c);
		}
		return sb.toString();
	}

	/** The decimal point: a comma when the mask ends its number with one after a point. */
	private char point() {
		int p = mask.lastIndexOf('.'), c = mask.lastIndexOf(',');
		return c > p && p >= 0 || p != mask.indexOf('.') ? ',' : '.';
	}

	private boolean isSign(char c) {
		return c == '+' || c == '-' || c == currency;
	}

	private static boolean isInsertion(char c, char dp) {
		return (c == ',' || c == '.' || c == 'B' || c == '0' || c == '/') && c != dp;
	}

	/** Edits a number by the mask. */
	String edit(BigDecimal v) {
		String m = mask;
		int n = m.length();
		char dp = point();
		int dpAt = m.indexOf(dp);
		// the floating string: a sign or currency symbol written twice or more
		int fs = -1, fe = -1;
		for (int i = 0; i < n && fs < 0; i++) {
			if (!isSign(m.charAt(i)))
				continue;
			int j = i + 1, last = i;
			while (j < n && (m.charAt(j) == m.charAt(i) || isInsertion(m.charAt(j), dp))) {
				if (m.charAt(j) == m.charAt(i))
					last = j;
				j++;
			}
			if (last > i) {
				fs = i;
				fe = last;
			}
		}
		boolean[] digit = new boolean[n];
		int intDigits = 0, fracDigits = 0;
		for (int i = 0; i < n; i++) {
			char c = m.charAt(i);
			digit[i] = c == '9' || c == 'Z' || c == '*' || (i > fs && i <= fe && c == m.charAt(fs));
			if (digit[i] && (dpAt < 0 || i < dpAt))
				intDigits++;
			else if (digit[i])
				fracDigits++;
		}
		boolean neg = v.signum() < 0;
		String d = v.abs().setScale(fracDigits, RoundingMode.DOWN).unscaledValue().toString();
		if (d.length() > intDigits + fracDigits)
			d = d.substring(d.length() - intDigits - fracDigits);
		d = "0".repeat(intDigits + fracDigits - d.length()) + d;
		boolean zero = d.chars().allMatch(ch -> ch == '0');
		if (zero)
			neg = false;
		char fill = m.indexOf('*') >= 0 ? '*' : ' ';
		if (zero && (blankWhenZero || m.indexOf('9') < 0)) {
			if (fill == ' ')
				return " ".repeat(n);
			return m.replaceAll("[^" + (dp == '.' ? "\\." : ",") + "]", "*");
		}
		char[] out = new char[n];
		boolean sig = false;
		int k = 0;
		for (int i = 0; i < n; i++) {
			char c = m.charAt(i);
			if (digit[i]) {
				char x = d.charAt(k++);
				if (c == '9' || sig || x != '0') {
					out[i] = x;
					sig = true;
				} else
					out[i] = c == '*' ? '*' : ' ';
			} else if (i == fs)
				out[i] = ' ';
			else if (i == dpAt) {
				out[i] = dp;
				sig = true;
			} else if (isInsertion(c, dp))
				out[i] = sig ? (c == 'B' ? ' ' : c) : fill;
			else if (c == '+')
				out[i] = neg ? '-' : '+';
			else if (c == '-')
				out[i] = neg ? '-' : ' ';
			else if ((c == 'C' || c == 'D') && i + 1 < n && m.charAt(i + 1) == (c == 'C' ? 'R' : 'B')) {
				out[i] = neg ? c : ' ';
				out[++i] = neg ? m.charAt(i) : ' ';
			} else
				out[i] = c;
		}
		if (fs >= 0) {
			char c = m.charAt(fs);
			char sym = c == '+' ? (neg ? '-' : '+') : c == '-' ? (neg ? '-' : ' ') : currency;
			int j = fs + 1;
			while (j < n && out[j] == ' ')
				j++;
			out[j - 1] = sym;
		}
		return new String(out);
	}

	/** The number the edited text stands for. */
	BigDecimal deEdit() {
		String s = toString();
		char dp = point();
		StringBuilder sb = new StringBuilder();
		boolean neg = s.contains("-") || s.contains("CR") || s.contains("DB");
		for (char c : s.toCharArray())
			if (c >= '0' && c <= '9')
				sb.append(c);
			else if (c == dp)
				sb.append('.');
		if (!sb.toString().matches(".*[0-9].*"))
			return BigDecimal.ZERO;
		BigDecimal v = new BigDecimal(sb.toString());
		return neg ? v.negate() : v;
	}

	@Override
	public void moveFrom(CobolVar src) {
		if (src instanceof NumericVar && !(src instanceof NumericLiteralAll))
			setBytes(Mem.bytes(edit(((NumericVar) src).num().bigDecimalValue())));
		else if (src instanceof NumericLiteralAll)
			setBytes(Mem.bytes(edit(BigDecimal.ZERO)));
		else
			super.moveFrom(src);
	}

	@Override
	public CobolVar moveTo(CobolVar dest) {
		if (dest instanceof NumericVar)
			((NumericVar) dest).set(deEdit());
		else
			dest.moveFrom(this);
		return dest;
	}

	@Override
	public BigDecimal bigDecimal() {
		return deEdit();
	}

	/** Text typed in is read as a number and edited. */
	@Override
	public void set(String s) {
		setBytes(Mem.bytes(edit(NumParse.parse(s))));
	}

	@Override
	public void set(long v) {
		setBytes(Mem.bytes(edit(BigDecimal.valueOf(v))));
	}

	/** COMPUTE into an edited item (the digits past the mask are cut off). */
	public void set(CobolNum v, boolean rounded, boolean sizeError) {
		setBytes(Mem.bytes(edit(v.bigDecimalValue())));
	}

	@Override
	public void initialize() {
		setBytes(Mem.bytes(edit(BigDecimal.ZERO)));
	}
}
