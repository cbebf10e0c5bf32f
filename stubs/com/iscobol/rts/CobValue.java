// Stand-in for the runtime class com.iscobol.rts.CobValue: an item's place in its record
// (offset from the record's start and length), as grid DATA-COLUMNS take it.
package com.iscobol.rts;

public class CobValue {
	public final int offset;
	public final int length;

	public CobValue(int offset, int length) {
		this.offset = offset;
		this.length = length;
	}
}
