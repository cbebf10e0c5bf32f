// Stand-in for the runtime class com.iscobol.types.PicX: an alphanumeric item (also a group).
package com.iscobol.types;

public class PicX extends CobolVar {
	protected boolean anyLength;

	public PicX() {
	}

	public PicX init(Object memOrParent, int offset, int length, CobolVar value, int[] dims, int[] steps,
			String name) {
		place(memOrParent, offset, length, name, value, dims, steps);
		return this;
	}

	/** A temporary alphanumeric value with memory of its own. */
	public static PicX valueOf(String s) {
		return valueOf(Mem.bytes(s));
	}

	public static PicX valueOf(byte[] b) {
		PicX p = new PicX();
		p.mem = b;
		p.len = b.length;
		return p;
	}

	/** An ANY LENGTH item takes the length of what is moved into it. */
	public PicX anyLength() {
		anyLength = true;
		// an ANY LENGTH member of a group (not in a table) has memory of its own; the group lists it
		if (root != null && len == 0 && dims == null) {
			root.addMember(this);
			mem = new byte[0];
			off = 0;
			root = null;
		}
		return this;
	}

	private void fit(int n) {
		if (anyLength && root == null && n != len) {
			mem = new byte[n];
			off = 0;
			len = n;
		}
	}

	/** An ANY LENGTH item grows to n bytes, keeping its bytes (STRING into it); false for others. */
	boolean grow(int n) {
		if (!anyLength || root != null)
			return false;
		byte[] b = java.util.Arrays.copyOf(getBytes(), n);
		fit(n);
		System.arraycopy(b, 0, mem, 0, n);
		return true;
	}

	@Override
	public void moveFrom(CobolVar src) {
		if (anyLength && !(src instanceof LiteralAll))
			fit(src instanceof NumericVar ? ((NumericVar) src).displayString().length()
					: src instanceof PicN ? src.toString().length() : src.length());
		if (src instanceof NumericLiteralAll)
			fill((byte) '0');
		else if (src instanceof LiteralAll)
			setBytes(((LiteralAll) src).repeat(len));
		else if (src instanceof NumericVar)
			setBytes(Mem.bytes(((NumericVar) src).displayString()));
		else if (src instanceof PicN)
			setBytes(Mem.bytes(src.toString()));
		else
			setBytes(src.getBytes());
	}

	@Override
	public void set(String s) {
		fit(s.length());
		setBytes(Mem.bytes(s));
	}

	@Override
	public void set(long v) {
		setBytes(Mem.bytes(Long.toString(Math.abs(v))));
	}

	@Override
	public void initialize() {
		setSpace();
	}

	public void setZero() {
		fill((byte) '0');
	}

	@Override
	public PicX byRef() {
		return this;
	}

	@Override
	public PicX byVal() {
		return (PicX) super.byVal();
	}

	@Override
	public PicX copy() {
		return byVal();
	}

	@Override
	public PicX at(int idx) {
		return (PicX) super.at(idx);
	}

	@Override
	public PicX at(int... idx) {
		return (PicX) super.at(idx);
	}

	@Override
	public PicX atNC(int idx) {
		return at(idx);
	}

	@Override
	public PicX setAsRedefines() {
		redefines = true;
		return this;
	}

	/** STRING into an ANY LENGTH item: the item takes the length of what is strung into it. */
	@Override
	public boolean stringByte(CobolVar[] sources, CobolVar[] delims, boolean[] flags, Object pointer,
			boolean onOverflow) {
		if (!anyLength || root != null || pointer != null)
			return super.stringByte(sources, delims, flags, pointer, onOverflow);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		for (int i = 0; i < sources.length; i++) {
			if (sources[i] == null)
				continue;
			byte[] b = sources[i] instanceof NumericVar ? Mem.bytes(((NumericVar) sources[i]).displayString())
					: sources[i].getBytes();
			int n = b.length;
			CobolVar d = delims != null && i < delims.length ? delims[i] : null;
			if (d != null && indexOf(b, 0, b.length, pattern(d)) >= 0)
				n = indexOf(b, 0, b.length, pattern(d));
			out.write(b, 0, n);
		}
		fit(out.size());
		setBytes(out.toByteArray());
		return false;
	}
}
