// Part of the stand-in for the runtime's data items: reads a number from text the way a MOVE of
// alphanumeric data to a numeric item, and NUMVAL, read it.
package com.iscobol.types;

import java.math.BigDecimal;

final class NumParse {
	private NumParse() {
	}

	/** Digits with an optional sign, decimal point, spaces and trailing overpunch; else zero. */
	static BigDecimal parse(String s) {
		StringBuilder d = new StringBuilder();
		boolean neg = false, point = false;
		int scale = 0;
		String t = s.trim();
		if (t.endsWith("CR") || t.endsWith("DB") || t.endsWith("cr") || t.endsWith("db")) {
			neg = true;
			t = t.substring(0, t.length() - 2);
		}
		for (int i = 0; i < t.length(); i++) {
			char c = t.charAt(i);
			if (c >= '0' && c <= '9') {
				d.append(c);
				if (point)
					scale++;
			} else if (c == '-')
				neg = true;
			else if (c == '.' && !point)
				point = true;
			else if (c >= 'p' && c <= 'y' && i == t.length() - 1) {
				d.append((char) ('0' + c - 'p'));
				if (point)
					scale++;
				neg = true;
			} else if (c == '}' && i == t.length() - 1) {
				d.append('0');
				neg = true;
			}
		}
		if (d.length() == 0)
			return BigDecimal.ZERO;
		BigDecimal v = new BigDecimal(new java.math.BigInteger(d.toString()), scale);
		return neg ? v.negate() : v;
	}
}
