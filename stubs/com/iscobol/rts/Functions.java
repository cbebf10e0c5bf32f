// Stand-in for the runtime class com.iscobol.rts.Functions: the intrinsic functions.
package com.iscobol.rts;

import com.iscobol.types.CobolNum;
import com.iscobol.types.NumericVar;

public final class Functions {
	private Functions() {
	}

	public static NumericVar abs(CobolNum v, boolean b) {
		return NumericVar.valueOf(v.bigDecimalValue().abs());
	}
}
