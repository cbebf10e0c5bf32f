// Stand-in for the runtime class com.iscobol.types.PicNumEdit: a numeric edited item.
package com.iscobol.types;

public class PicNumEdit extends PicX {
	protected String mask;
	protected boolean blankWhenZero;
	protected char currency;

	public PicNumEdit init(Object memOrParent, int offset, int length, CobolVar value, int[] dims, int[] steps,
			String name, String mask, boolean blankWhenZero, char currency) {
		place(memOrParent, offset, length, name, value, dims, steps);
		this.mask = mask;
		this.blankWhenZero = blankWhenZero;
		this.currency = currency;
		return this;
	}

	@Override
	public void moveFrom(CobolVar src) {
		String s = src instanceof NumericVar ? ((NumericVar) src).num().toString() : src.toString().trim();
		StringBuilder sb = new StringBuilder();
		for (int i = s.length(); i < len; i++)
			sb.append(' ');
		setBytes(Mem.bytes(sb.append(s).toString()));
	}

	@Override
	public void set(long v) {
		moveFrom(NumericVar.valueOf(v));
	}
}
