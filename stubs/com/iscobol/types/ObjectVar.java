// Stand-in for the runtime class com.iscobol.types.ObjectVar: a handle item (USAGE HANDLE or
// POINTER) whose number stands for an object kept in the runtime's handle table.
package com.iscobol.types;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ObjectVar extends NumericVar {
	private static final Map<Integer, Object> TABLE = new ConcurrentHashMap<>();
	private static final Map<Object, Integer> IDS = new ConcurrentHashMap<>();
	private static final AtomicInteger NEXT = new AtomicInteger(1000);

	/** The handle number of an object, given one the first time it is seen. */
	public static int handleOf(Object o) {
		if (o == null)
			return 0;
		return IDS.computeIfAbsent(o, k -> {
			int h = NEXT.incrementAndGet();
			TABLE.put(h, k);
			return h;
		});
	}

	public static Object objectOf(long h) {
		return TABLE.get((int) h);
	}

	/** Frees a handle. */
	public static void free(long h) {
		Object o = TABLE.remove((int) h);
		if (o != null)
			IDS.remove(o);
	}

	@Override
	public ObjectVar setId(Object o) {
		super.setId(o);
		// a handle given at declaration (a standard font) outlasts the setting of initial values
		initValue = NumericVar.valueOf(tolong());
		return this;
	}
}
