// Part of the stand-in for the runtime's data items: the initial values (VALUE clauses, else
// spaces and zeros) of a program's items, given in the order the items were declared once the
// program starts, so that a REDEFINES declared later keeps the values of the item it redefines.
package com.iscobol.types;

import java.util.ArrayList;
import java.util.List;

public final class Init {
	private static final ThreadLocal<List<CobolVar>> PENDING = ThreadLocal.withInitial(ArrayList::new);

	private Init() {
	}

	public static <T extends CobolVar> T add(T v) {
		PENDING.get().add(v);
		return v;
	}

	/** The items declared so far that have not had their initial values yet, in order. */
	public static List<CobolVar> pending() {
		return PENDING.get();
	}

	public static void flush() {
		List<CobolVar> l = PENDING.get();
		if (l.isEmpty())
			return;
		List<CobolVar> todo = new ArrayList<>(l);
		l.clear();
		for (CobolVar v : todo) {
			if (v.redefines || v.length() == 0 && v.initValue == null || v.getMemory().length < v.getOffset() + v.length())
				continue;
			int n = v.dims != null && v.dims.length > 0 && v.dims[0] > 0 ? v.dims[0] : 1;
			for (int i = 1; i <= n; i++)
				(i == 1 ? v : v.at(i)).defaultInitialize();
		}
	}
}
