// Stand-in for the runtime class com.iscobol.types.NumericVar: a numeric item over shared memory
// (display, COMP-X, COMP-N, binary, packed, float, native) or a literal/temporary value.
// theValue always holds the current content: every write to the memory refreshes it.
package com.iscobol.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class NumericVar extends CobolVar {
	public enum Kind {
		DISPLAY, COMPX, COMPN, BINARY, NATIVE, PACKED, FLOAT, VALUE
	}

	public CobolNum theValue;
	protected Kind kind = Kind.VALUE;
	protected int digits;
	protected int scale;
	protected boolean signed;

	public NumericVar() {
		theValue = CobolNum.of(BigDecimal.ZERO);
	}

	/** A literal or temporary value with no memory of its own. */
	public static NumericVar valueOf(BigDecimal v) {
		NumericVar n = new NumericVar();
		n.theValue = CobolNum.of(v);
		n.digits = Math.max(1, v.precision());
		n.scale = Math.max(0, v.scale());
		n.signed = true;
		return n;
	}

	public static NumericVar valueOf(long v) {
		return valueOf(BigDecimal.valueOf(v));
	}

	public NumericVar init(Kind kind, Object memOrParent, int offset, int length, CobolVar value, int[] dims,
			int[] steps, String name, int digits, int scale, boolean signed) {
		this.kind = kind;
		place(memOrParent, offset, length, name, value, dims, steps);
		this.digits = digits;
		this.scale = scale;
		this.signed = signed;
		registerViews();
		refresh();
		return this;
	}

	@Override
	protected void registerViews() {
		if (kind != Kind.VALUE)
			Mem.register(getMemory(), this);
	}

	public boolean isLiteral() {
		return kind == Kind.VALUE;
	}

	public int getDigits() {
		return digits;
	}

	public int scale() {
		return scale;
	}

	public int getScale() {
		return scale;
	}

	public boolean isSigned() {
		return signed;
	}

	/** Reads the value back from memory into theValue. */
	public void refresh() {
		if (kind == Kind.VALUE)
			return;
		byte[] m = getMemory();
		int o = getOffset();
		if (m == null || o + len > m.length || len == 0)
			return;
		theValue = CobolNum.of(decode(m, o));
	}

	public CobolNum num() {
		refresh();
		return theValue;
	}

	public BigDecimal bigDecimal() {
		return num().bigDecimalValue();
	}

	private BigDecimal decode(byte[] m, int o) {
		switch (kind) {
		case DISPLAY: {
			StringBuilder sb = new StringBuilder(len);
			boolean neg = false;
			for (int i = 0; i < len; i++) {
				int c = m[o + i] & 0xff;
				if (c >= '0' && c <= '9')
					sb.append((char) c);
				else if (c >= 'p' && c <= 'y') {
					sb.append((char) ('0' + c - 'p'));
					neg = true;
				} else if (c == '-')
					neg = true;
				else
					sb.append('0');
			}
			BigDecimal v = new BigDecimal(new BigInteger(sb.toString()), scale);
			return neg ? v.negate() : v;
		}
		case PACKED: {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < len; i++) {
				int b = m[o + i] & 0xff;
				sb.append((char) ('0' + Math.min(9, b >> 4)));
				if (i < len - 1)
					sb.append((char) ('0' + Math.min(9, b & 15)));
			}
			BigDecimal v = new BigDecimal(new BigInteger(sb.toString()), scale);
			return (m[o + len - 1] & 15) == 0x0d ? v.negate() : v;
		}
		case FLOAT: {
			long bits = 0;
			for (int i = 0; i < len; i++)
				bits = (bits << 8) | (m[o + i] & 0xff);
			double d = len == 4 ? Float.intBitsToFloat((int) bits) : Double.longBitsToDouble(bits);
			if (Double.isNaN(d) || Double.isInfinite(d))
				return BigDecimal.ZERO;
			return new BigDecimal(len == 4 ? Float.toString((float) d) : Double.toString(d));
		}
		default: {
			byte[] b = new byte[len];
			for (int i = 0; i < len; i++)
				b[i] = kind == Kind.COMPN || kind == Kind.NATIVE ? m[o + len - 1 - i] : m[o + i];
			BigInteger bi = signed ? new BigInteger(b) : new BigInteger(1, b);
			return new BigDecimal(bi, scale);
		}
		}
	}

	/** Fits a value to the item's picture (truncating as MOVE does) and stores it. */
	protected void store(BigDecimal v) {
		if (kind == Kind.VALUE) {
			theValue = CobolNum.of(v);
			return;
		}
		if (!signed && kind != Kind.FLOAT)
			v = v.abs();
		if (kind != Kind.FLOAT) {
			v = v.setScale(scale, RoundingMode.DOWN);
			if (kind == Kind.DISPLAY || kind == Kind.PACKED) {
				BigInteger mod = BigInteger.TEN.pow(Math.max(digits, 1));
				BigInteger u = v.unscaledValue();
				u = u.signum() < 0 ? u.negate().mod(mod).negate() : u.mod(mod);
				v = new BigDecimal(u, scale);
			}
		}
		byte[] m = getMemory();
		int o = getOffset();
		switch (kind) {
		case DISPLAY: {
			String s = v.unscaledValue().abs().toString();
			StringBuilder sb = new StringBuilder();
			for (int i = s.length(); i < len; i++)
				sb.append('0');
			sb.append(s.length() > len ? s.substring(s.length() - len) : s);
			byte[] b = Mem.bytes(sb.toString());
			if (v.signum() < 0)
				b[len - 1] = (byte) (b[len - 1] - '0' + 'p');
			System.arraycopy(b, 0, m, o, len);
			break;
		}
		case PACKED: {
			String s = v.unscaledValue().abs().toString();
			int nd = len * 2 - 1;
			StringBuilder sb = new StringBuilder();
			for (int i = s.length(); i < nd; i++)
				sb.append('0');
			sb.append(s.length() > nd ? s.substring(s.length() - nd) : s);
			for (int i = 0; i < len; i++) {
				int hi = sb.charAt(i * 2) - '0';
				int lo = i < len - 1 ? sb.charAt(i * 2 + 1) - '0' : (!signed ? 0x0f : v.signum() < 0 ? 0x0d : 0x0c);
				m[o + i] = (byte) ((hi << 4) | lo);
			}
			break;
		}
		case FLOAT: {
			long bits = len == 4 ? Float.floatToIntBits(v.floatValue()) & 0xffffffffL
					: Double.doubleToLongBits(v.doubleValue());
			for (int i = len - 1; i >= 0; i--, bits >>>= 8)
				m[o + i] = (byte) bits;
			break;
		}
		default: {
			BigInteger u = v.unscaledValue();
			byte[] b = u.toByteArray();
			byte pad = (byte) (u.signum() < 0 ? 0xff : 0);
			for (int i = 0; i < len; i++) {
				int src = b.length - 1 - i;
				byte x = src >= 0 ? b[src] : pad;
				if (kind == Kind.COMPN || kind == Kind.NATIVE)
					m[o + i] = x;
				else
					m[o + len - 1 - i] = x;
			}
		}
		}
		changed();
	}

	public void set(BigDecimal v) {
		store(v);
	}

	public void set(CobolNum v) {
		store(v.bigDecimalValue());
	}

	/** COMPUTE with ROUNDED and ON SIZE ERROR flags. */
	public void set(CobolNum v, boolean rounded, boolean sizeError) {
		BigDecimal b = v.bigDecimalValue();
		if (rounded && kind != Kind.FLOAT && kind != Kind.VALUE)
			b = b.setScale(scale, RoundingMode.HALF_UP);
		store(b);
	}

	public void set(double v, int ignored, boolean rounded, boolean sizeError) {
		set(CobolNum.of(v), rounded, sizeError);
	}

	@Override
	public void set(long v) {
		store(BigDecimal.valueOf(v));
	}

	@Override
	public void set(String s) {
		store(NumParse.parse(s));
	}

	@Override
	public void moveFrom(CobolVar src) {
		if (src instanceof NumericVar)
			store(((NumericVar) src).num().bigDecimalValue());
		else if (src instanceof LiteralAll)
			store(NumParse.parse(Mem.str(((LiteralAll) src).repeat(Math.max(digits, 1)), 0, Math.max(digits, 1))));
		else
			store(NumParse.parse(src.toString()));
	}

	@Override
	public void initialize() {
		store(BigDecimal.ZERO);
	}

	public void setZero() {
		store(BigDecimal.ZERO);
	}

	public void setAllZero() {
		store(BigDecimal.ZERO);
	}

	public void addToMe(long v) {
		store(num().bigDecimalValue().add(BigDecimal.valueOf(v)));
	}

	public void addToMe(CobolNum v) {
		store(num().bigDecimalValue().add(v.bigDecimalValue()));
	}

	public void subFromMe(long v) {
		store(num().bigDecimalValue().subtract(BigDecimal.valueOf(v)));
	}

	public void subFromMe(CobolNum v) {
		store(num().bigDecimalValue().subtract(v.bigDecimalValue()));
	}

	@Override
	public NumericVar byRef() {
		return this;
	}

	@Override
	public NumericVar byVal() {
		if (kind == Kind.VALUE)
			return this;
		return (NumericVar) super.byVal();
	}

	@Override
	public NumericVar at(int idx) {
		return (NumericVar) super.at(idx);
	}

	@Override
	public NumericVar at(int... idx) {
		return (NumericVar) super.at(idx);
	}

	@Override
	public NumericVar atNC(int idx) {
		return at(idx);
	}

	@Override
	public NumericVar setAsRedefines() {
		redefines = true;
		return this;
	}

	@Override
	public int toint() {
		return num().intValue();
	}

	@Override
	public long tolong() {
		return num().longValue();
	}

	/** The unsigned digits that a MOVE to an alphanumeric item gives. */
	public String displayString() {
		BigDecimal v = num().bigDecimalValue();
		if (kind == Kind.VALUE) {
			String s = v.abs().toPlainString();
			return s.replace(".", "");
		}
		String s = v.setScale(scale, RoundingMode.DOWN).unscaledValue().abs().toString();
		StringBuilder sb = new StringBuilder();
		for (int i = s.length(); i < digits; i++)
			sb.append('0');
		return sb.append(s).toString();
	}

	/** The value as a control shows it: its digits, a point where its scale puts one, a sign. */
	public String shown() {
		BigDecimal v = num().bigDecimalValue();
		if (kind == Kind.VALUE || kind == Kind.FLOAT)
			return v.toPlainString();
		String d = displayString();
		if (scale > 0 && scale < d.length())
			d = d.substring(0, d.length() - scale) + "." + d.substring(d.length() - scale);
		return (v.signum() < 0 ? "-" : "") + d;
	}

	@Override
	public String toString() {
		BigDecimal v = num().bigDecimalValue();
		if (kind == Kind.VALUE)
			return v.toPlainString();
		return (v.signum() < 0 ? "-" : "") + displayString();
	}

	/** Stores an object's handle number in this item (USAGE HANDLE). */
	public NumericVar setId(Object o) {
		set((long) ObjectVar.handleOf(o));
		return this;
	}

	/** The object whose handle number this item holds. */
	public Object getId() {
		return ObjectVar.objectOf(tolong());
	}

	@Override
	protected void refreshViews() {
		refresh();
	}

	/** A literal's memory: its digits, as a MOVE of the literal would put them (e.g. "1"). */
	@Override
	public byte[] getMemory() {
		byte[] m = super.getMemory();
		return m == null && kind == Kind.VALUE ? Mem.bytes(displayString()) : m;
	}
}
