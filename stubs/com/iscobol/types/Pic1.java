// Stand-in for the runtime class com.iscobol.types.Pic1: a boolean item (PIC 1), one '0' or '1'
// a position.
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
}
