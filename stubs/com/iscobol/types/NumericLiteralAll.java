// Stand-in for the runtime class com.iscobol.types.NumericLiteralAll: the figurative ZERO.
package com.iscobol.types;

public class NumericLiteralAll extends NumericVar {
	public NumericLiteralAll() {
		super();
	}

	@Override
	public CobolVar moveTo(CobolVar dest) {
		if (dest instanceof NumericVar)
			((NumericVar) dest).set(0L);
		else
			dest.fill((byte) '0');
		return dest;
	}
}
