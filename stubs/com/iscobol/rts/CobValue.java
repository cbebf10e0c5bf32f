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

	/** A data item, given as a property's value (read each time the property is used). */
	protected CobValue() {
		this(0, 0);
	}
}
