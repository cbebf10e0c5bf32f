// Stand-in for the runtime class com.iscobol.types.CobolNum: a decimal value with its scale.
package com.iscobol.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

public class CobolNum implements Comparable<CobolNum> {
	static final MathContext MC = new MathContext(34, RoundingMode.HALF_EVEN);
	/** the unscaled value, valid when it fits in a long */
	public long lnUnscValue;
	private final BigDecimal value;

	public CobolNum(BigDecimal v) {
		value = v;
		long u;
		try {
			u = v.unscaledValue().longValueExact();
		} catch (ArithmeticException e) {
			u = v.unscaledValue().longValue();
		}
		lnUnscValue = u;
	}

	public static CobolNum noo(long unscaled, int scale) {
		return new CobolNum(BigDecimal.valueOf(unscaled, scale));
	}

	public static CobolNum of(BigDecimal v) {
		return new CobolNum(v);
	}

	public static CobolNum of(double d) {
		return new CobolNum(new BigDecimal(d, MC));
	}

	public BigDecimal bigDecimalValue() {
		return value;
	}

	public int scale() {
		return value.scale();
	}

	public float floatValue() {
		return value.floatValue();
	}

	public double doubleValue() {
		return value.doubleValue();
	}

	public int intValue() {
		return value.intValue();
	}

	public long longValue() {
		return value.longValue();
	}

	public BigInteger toBigInteger() {
		return value.toBigInteger();
	}

	public CobolNum add(CobolNum o) {
		return new CobolNum(value.add(o.value));
	}

	public CobolNum subtract(CobolNum o) {
		return new CobolNum(value.subtract(o.value));
	}

	public CobolNum multiply(CobolNum o) {
		return new CobolNum(value.multiply(o.value));
	}

	/** Divides; a zero divisor raises ArithmeticException (the caller's SIZE ERROR). */
	public CobolNum divide(boolean rounded, CobolNum o) {
		return new CobolNum(value.divide(o.value, MC));
	}

	/** The remainder of the integer quotient at the given scale. */
	public CobolNum remainder(boolean rounded, CobolNum o, int scale) {
		BigDecimal q = value.divide(o.value, Math.max(scale, 0), RoundingMode.DOWN);
		return new CobolNum(value.subtract(q.multiply(o.value)));
	}

	@Override
	public int compareTo(CobolNum o) {
		return value.compareTo(o.value);
	}

	/** Compares with a figurative constant (ZERO). */
	public int compareTo(NumericLiteralAll o) {
		return compareTo(o.theValue);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CobolNum && compareTo((CobolNum) o) == 0;
	}

	@Override
	public int hashCode() {
		return value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		return value.toPlainString();
	}
}
