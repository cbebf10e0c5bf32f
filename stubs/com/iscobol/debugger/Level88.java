// Stand-in for the runtime class com.iscobol.debugger.Level88: the description of a level-88
// condition (its item and values) that a program built for debugging declares for the debugger.
package com.iscobol.debugger;

import com.iscobol.types.CobolVar;

public class Level88 {
	public Level88(String name, CobolVar item) {
	}

	public Level88 addInterval(CobolVar from, CobolVar to) {
		return this;
	}

	public Level88 setFalseValue(CobolVar v) {
		return this;
	}
}
