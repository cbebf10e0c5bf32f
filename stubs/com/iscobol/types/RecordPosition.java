// Part of the stand-in for the runtime's data items: an item's place in its record (offset from
// the record's start and length), as grid DATA-COLUMNS take it.
package com.iscobol.types;

public final class RecordPosition implements com.iscobol.rts.CobValue {
	public final int offset;
	public final int length;

	public RecordPosition(int offset, int length) {
		this.offset = offset;
		this.length = length;
	}

	/** Passed BY REFERENCE to a routine: the place itself. */
	public RecordPosition byRef() {
		return this;
	}
}
