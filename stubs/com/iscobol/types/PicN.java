// Stand-in for the runtime class com.iscobol.types.PicN: a national item, two bytes (UTF-16BE)
// a character.
package com.iscobol.types;

import java.nio.charset.StandardCharsets;

public class PicN extends CobolVar {
	protected boolean anyLength;

	/** an ANY LENGTH field of a table: its occurrences, each with memory of its own */
	private java.util.List<PicN> occurrences;

	/** An ANY LENGTH item takes the length of what is moved into it. */
	public PicN anyLength() {
		anyLength = true;
		// in a table each occurrence keeps its own value; the record lists the field
		if (root != null && dims != null) {
			root.addMember(this);
			occurrences = new java.util.ArrayList<>();
		}
		return this;
	}

	private void fit(int bytes) {
		if (anyLength && root == null && bytes != len) {
			mem = new byte[bytes];
			off = 0;
			len = bytes;
		}
	}
	/** An ANY LENGTH item grows to n bytes, keeping what it holds (STRING into it). */
	boolean grow(int n) {
		if (!anyLength || root != null)
			return false;
		byte[] b = java.util.Arrays.copyOf(getBytes(), n);
		fit(n);
		System.arraycopy(b, 0, mem, 0, n);
		return true;
	}

	public PicN init(Object memOrParent, int offset, int length, CobolVar value, int[] dims, int[] steps,
			String name) {
		place(memOrParent, offset, length, name, value, dims, steps);
		return this;
	}

	public static PicN valueOf(String s) {
		PicN p = new PicN();
		p.mem = s.getBytes(StandardCharsets.UTF_16BE);
		p.len = p.mem.length;
		return p;
	}

	@Override
	public String toString() {
		byte[] m = getMemory();
		int o = getOffset();
		return new String(m, o, Math.max(0, Math.min(len, m.length - o)) & ~1, StandardCharsets.UTF_16BE);
	}

	@Override
	public void set(String s) {
		fit(s.length() * 2);
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() * 2 < len)
			sb.append(' ');
		setBytes(sb.toString().getBytes(StandardCharsets.UTF_16BE), (byte) 0);
	}

	@Override
	public void set(long v) {
		set(Long.toString(Math.abs(v)));
	}

	@Override
	public void moveFrom(CobolVar src) {
		if (src instanceof PicN) {
			fit(src.length());
			setBytes(src.getBytes(), (byte) 0);
		}
		else if (src instanceof NumericVar)
			set(((NumericVar) src).displayString());
		else
			set(src.toString());
	}

	@Override
	public void initialize() {
		set("");
	}

	@Override
	public PicN byRef() {
		return this;
	}

	@Override
	public PicN at(int idx) {
		if (occurrences == null)
			return (PicN) super.at(idx);
		while (occurrences.size() < idx) {
			PicN p = (PicN) super.at(occurrences.size() + 1);
			p.root = null;
			p.mem = new byte[0];
			p.off = 0;
			p.occurrences = null;
			occurrences.add(p);
		}
		return occurrences.get(idx - 1);
	}
}
