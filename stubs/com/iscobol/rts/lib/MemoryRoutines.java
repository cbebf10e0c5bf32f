// Stand-in for the runtime's dynamic memory routines: M$ALLOC, M$FREE, M$SIZE, M$FILL, M$PUT,
// M$GET and M$COPY. A block is a byte array kept in the handle table; a pointer item holds its number.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.lib.StringRoutines.num;
import static com.iscobol.rts.lib.StringRoutines.rc;

import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;
import com.iscobol.types.ObjectVar;

import java.util.Arrays;

public final class MemoryRoutines {
	private MemoryRoutines() {
	}

	/** The block a pointer argument points to, or null. */
	private static byte[] block(Object p) {
		Object o = ObjectVar.objectOf(num(p, 0));
		return o instanceof byte[] ? (byte[]) o : null;
	}

	private static byte[] bytes(Object o) {
		return o instanceof CobolVar ? ((CobolVar) o).getBytes() : Mem.bytes(StringRoutines.text(o));
	}

	public static void register() {
		// M$ALLOC(size, pointer): a zeroed block, its number in the pointer (0 when it can't be had)
		Routines.register("M$ALLOC", a -> {
			long size = num(arg(a, 0), 0);
			int h = size > 0 && size < Integer.MAX_VALUE ? ObjectVar.handleOf(new byte[(int) size]) : 0;
			if (arg(a, 1) instanceof CobolVar)
				((CobolVar) a[1]).set((long) h);
			return rc(h == 0 ? 1 : 0);
		});
		Routines.register("M$FREE", a -> {
			if (block(arg(a, 0)) == null)
				return rc(1);
			ObjectVar.free(num(a[0], 0));
			return rc(0);
		});
		Routines.register("M$SIZE", a -> {
			byte[] b = block(arg(a, 0));
			return rc(b == null ? 0 : b.length);
		});
		// M$FILL(pointer, character, count)
		Routines.register("M$FILL", a -> {
			byte[] b = block(arg(a, 0));
			byte[] c = bytes(arg(a, 1));
			if (b == null || c.length == 0)
				return rc(1);
			Arrays.fill(b, 0, (int) Math.min(num(arg(a, 2), b.length), b.length), c[0]);
			return rc(0);
		});
		// M$PUT(pointer, data, count, 1-based offset): the data's bytes, at most count
		Routines.register("M$PUT", a -> {
			byte[] b = block(arg(a, 0));
			byte[] d = bytes(arg(a, 1));
			int off = (int) num(arg(a, 3), 1) - 1;
			if (b == null || off < 0)
				return rc(1);
			System.arraycopy(d, 0, b, off, Math.max(0, Math.min(Math.min((int) num(arg(a, 2), d.length), d.length),
					b.length - off)));
			return rc(0);
		});
		// M$GET(pointer, item, count, 1-based offset)
		Routines.register("M$GET", a -> {
			byte[] b = block(arg(a, 0));
			int off = (int) num(arg(a, 3), 1) - 1;
			if (b == null || off < 0 || off > b.length || !(arg(a, 1) instanceof CobolVar))
				return rc(1);
			int n = (int) Math.min(num(arg(a, 2), b.length - off), b.length - off);
			((CobolVar) a[1]).setBytes(Arrays.copyOfRange(b, off, off + n));
			return rc(0);
		});
		// M$COPY(destination, source, count), as memcpy
		Routines.register("M$COPY", a -> {
			byte[] d = block(arg(a, 0)), s = block(arg(a, 1));
			if (d == null || s == null)
				return rc(1);
			System.arraycopy(s, 0, d, 0, (int) Math.min(num(arg(a, 2), 0), Math.min(d.length, s.length)));
			return rc(0);
		});
	}
}
