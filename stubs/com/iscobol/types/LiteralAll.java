// Stand-in for the runtime class com.iscobol.types.LiteralAll: the figurative ALL "literal".
package com.iscobol.types;

public class LiteralAll extends PicX {
	private final byte[] pattern;

	public LiteralAll(byte[] pattern) {
		this.pattern = pattern.length == 0 ? new byte[] { ' ' } : pattern;
		this.mem = this.pattern;
		this.len = this.pattern.length;
	}

	/** The pattern repeated to n bytes. */
	public byte[] repeat(int n) {
		byte[] b = new byte[n];
		for (int i = 0; i < n; i++)
			b[i] = pattern[i % pattern.length];
		return b;
	}
}
