// Stand-in for the runtime class com.iscobol.types.Pic1: a boolean item (PIC 1). Its text is one
// '0' or '1' a position; it is stored either one byte a position or, when it has more bits than
// bytes, as packed bits, the first position in the high bit of the first byte.
package com.iscobol.types;

public class Pic1 extends PicX {
	protected int bits;

	public Pic1 init(Object memOrParent, int offset, int length, CobolVar value, int[] dims, int[] steps,
			String name, int bits) {
		place(memOrParent, offset, length, name, value, dims, steps);
		this.bits = bits;
		return this;
	}

	public static Pic1 valueOf(String bits) {
		Pic1 p = new Pic1();
		p.mem = Mem.bytes(bits);
		p.len = p.mem.length;
		p.bits = p.len;
		return p;
	}

	private boolean packed() {
		return bits > len;
	}

	/** The number of positions. */
	public int positions() {
		return packed() ? bits : len;
	}

	@Override
	public String toString() {
		if (!packed())
			return super.toString();
		byte[] b = getBytes();
		StringBuilder sb = new StringBuilder(bits);
		for (int i = 0; i < bits; i++)
			sb.append((b[i / 8] & (0x80 >> (i % 8))) != 0 ? '1' : '0');
		return sb.toString();
	}

	/** Stores the positions given, left to right, padded with zeros on the right. */
	@Override
	public void set(String s) {
		int n = positions();
		StringBuilder t = new StringBuilder(n);
		for (int i = 0; i < n; i++)
			t.append(i < s.length() && s.charAt(i) == '1' ? '1' : '0');
		if (!packed()) {
			setBytes(Mem.bytes(t.toString()));
			return;
		}
		byte[] b = new byte[len];
		for (int i = 0; i < n; i++)
			if (t.charAt(i) == '1')
				b[i / 8] |= (byte) (0x80 >> (i % 8));
		setBytes(b, (byte) 0);
	}

	@Override
	public void moveFrom(CobolVar src) {
		set(src.toString());
	}

	@Override
	public void initialize() {
		set("");
	}

	@Override
	public Pic1 byRef() {
		return this;
	}
}
