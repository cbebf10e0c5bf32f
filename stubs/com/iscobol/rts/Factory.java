// Stand-in for the runtime class com.iscobol.rts.Factory: makes the programs' data items and
// literals, moves bytes between them, and runs CALL, CALL RUN and CANCEL in run units.
package com.iscobol.rts;

import com.iscobol.types.CobolVar;
import com.iscobol.types.Init;
import com.iscobol.types.LiteralAll;
import com.iscobol.types.Mem;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.NumericVar.Kind;
import com.iscobol.types.ObjectVar;
import com.iscobol.types.Pic1;
import com.iscobol.types.PicN;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Factory {
	private static final Factory INSTANCE = new Factory();
	private static final Map<String, byte[]> SHARED = new ConcurrentHashMap<>();
	public static final byte[] spaces = new byte[65536];
	public static final LiteralAll SPACE = new LiteralAll(new byte[] { ' ' });
	static {
		Arrays.fill(spaces, (byte) ' ');
	}

	/** the command-line arguments of the run unit's first program */
	public String[] gArgs;

	public static Factory get() {
		return INSTANCE;
	}

	public static void checkCompileFlags(String[] flags) {
	}

	// ---- memory and literals

	public static byte[] getMem(int size) {
		return new byte[Math.max(size, 0)];
	}

	/** Memory shared by name between the programs of this process (EXTERNAL items). */
	public static byte[] getSharedMem(String name, int size) {
		return SHARED.computeIfAbsent(name.toUpperCase(), k -> getMem(size));
	}

	public static NumericVar getNumLiteral(long value, int digits, int scale, boolean signed) {
		return NumericVar.valueOf(BigDecimal.valueOf(value, scale));
	}

	public static PicX getStrLiteral(String s) {
		return PicX.valueOf(s);
	}

	public static PicX getStrLiteral(byte[] b) {
		return PicX.valueOf(b);
	}

	public static PicN getStrLiteralN(byte[] b) {
		PicN n = PicN.valueOf("");
		n.link(b);
		return n;
	}

	public static LiteralAll getAllLiteral(byte[] pattern) {
		return new LiteralAll(pattern);
	}

	public static Pic1 getBooleanLiteral(String bits) {
		return Pic1.valueOf(bits);
	}

	public static NumericLiteralAll getFigurativeZero(boolean national) {
		return new NumericLiteralAll();
	}

	public static LiteralAll getFigurativeSpace() {
		return SPACE;
	}

	// ---- data items (memOrParent: the item's own memory, or the record it lies in)

	public static PicX getVarAlphanum(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, boolean b3) {
		return Init.add(new PicX().init(mem, off, len, val(value), ints(steps), ints(dims), name));
	}

	public static PicX getVarAlphanumPrv(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, boolean b3) {
		return getVarAlphanum(mem, off, len, b, value, dims, steps, name, b2, b3);
	}

	public static PicX getVarXAnyLength(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, boolean b3) {
		PicX p = getVarAlphanum(mem, off, len, b, value, dims, steps, name, b2, b3);
		return len == 0 ? p.anyLength() : p;
	}

	public static PicX getVarAlphaEdit(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, String mask) {
		return getVarAlphanum(mem, off, len, b, value, dims, steps, name, b2, false);
	}

	public static PicN getVarNational(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, boolean b3) {
		return Init.add(new PicN().init(mem, off, len, val(value), ints(steps), ints(dims), name));
	}

	public static PicN getVarNationalPrv(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, boolean b3) {
		return getVarNational(mem, off, len, b, value, dims, steps, name, b2, b3);
	}

	public static PicN getVarNAnyLength(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, boolean b3) {
		return getVarNational(mem, off, len, b, value, dims, steps, name, b2, b3).anyLength();
	}

	public static PicNumEdit getVarNumEdit(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, String mask, boolean blankWhenZero, char currency) {
		return Init.add(new PicNumEdit().init(mem, off, len, val(value), ints(steps), ints(dims), name, mask, blankWhenZero,
				currency));
	}

	public static Pic1 getVarBoolean(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2) {
		return Init.add(new Pic1().init(mem, off, len, val(value), ints(steps), ints(dims), name, len));
	}

	public static Pic1 getVarBooleanBit(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int bitOffset, int bits) {
		return Init.add(new Pic1().init(mem, off, len, val(value), ints(steps), ints(dims), name, bits));
	}

	private static NumericVar num(NumericVar v, Kind k, Object mem, int off, int len, Object value, Object dims,
			Object steps, String name, int digits, int scale, boolean signed) {
		return Init.add(v.init(k, mem, off, len, val(value), ints(steps), ints(dims), name, digits, scale, signed));
	}

	public static NumericVar getVarDisplayAcu(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return num(new NumericVar(), Kind.DISPLAY, mem, off, len, value, dims, steps, name, digits, scale, signed);
	}

	public static NumericVar getVarCompX(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return num(new NumericVar(), Kind.COMPX, mem, off, len, value, dims, steps, name, digits, scale, signed);
	}

	public static NumericVar getVarCompN(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return num(new NumericVar(), Kind.COMPN, mem, off, len, value, dims, steps, name, digits, scale, signed);
	}

	public static NumericVar getVarBinary(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return num(new NumericVar(), Kind.BINARY, mem, off, len, value, dims, steps, name, digits, scale, signed);
	}

	public static NumericVar getVarBinary(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4,
			boolean b5) {
		return getVarBinary(mem, off, len, b, value, dims, steps, name, b2, digits, scale, signed, b3, b4);
	}

	public static NumericVar getVarInt(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return getVarBinary(mem, off, len, b, value, dims, steps, name, b2, digits, scale, signed, b3, b4);
	}

	public static NumericVar getVarShort(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return getVarBinary(mem, off, len, b, value, dims, steps, name, b2, digits, scale, signed, b3, b4);
	}

	public static NumericVar getVarShortBinary(Object mem, int off, int len, boolean b, Object value,
			Object dims, Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3,
			boolean b4) {
		return getVarBinary(mem, off, len, b, value, dims, steps, name, b2, digits, scale, signed, b3, b4);
	}

	public static NumericVar getVarNativeBinary(Object mem, int off, int len, boolean b, Object value,
			Object dims, Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3,
			boolean b4, boolean b5) {
		return num(new NumericVar(), Kind.NATIVE, mem, off, len, value, dims, steps, name, digits, scale, signed);
	}

	public static NumericVar getVarPackedAcu(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return num(new NumericVar(), Kind.PACKED, mem, off, len, value, dims, steps, name, digits, scale, signed);
	}

	public static NumericVar getVarFloat(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return num(new NumericVar(), Kind.FLOAT, mem, off, len, value, dims, steps, name, digits, scale, true);
	}

	/** A handle or pointer item. */
	public static NumericVar getVarObject(Object mem, int off, int len, boolean b, Object value, Object dims,
			Object steps, String name, boolean b2, int digits, int scale, boolean signed, boolean b3, boolean b4) {
		return num(new ObjectVar(), Kind.COMPN, mem, off, len, value, dims, steps, name, digits, scale, false);
	}

	/** A VALUE given as an item, a string or bytes. */
	static CobolVar val(Object v) {
		if (v instanceof CobolVar)
			return (CobolVar) v;
		if (v instanceof String)
			return PicX.valueOf((String) v);
		if (v instanceof byte[])
			return PicX.valueOf((byte[]) v);
		return null;
	}

	static int[] ints(Object o) {
		return o instanceof int[] ? (int[]) o : null;
	}

	// ---- byte moves and compares

	/** Copies src into dst from dstOff on, over len bytes, padding with spaces. */
	public static void cp(byte[] src, byte[] dst, int dstOff, int len) {
		int n = Math.min(src.length, len);
		System.arraycopy(src, 0, dst, dstOff, n);
		Arrays.fill(dst, dstOff + n, dstOff + len, (byte) ' ');
		Mem.changed(dst);
	}

	public static void cp(byte[] src, byte[] dst, int dstOff) {
		cp(src, dst, dstOff, dst.length - dstOff);
	}

	public static void cp(byte[] src, CobolVar dst) {
		cp(src, dst.getMemory(), dst.getOffset(), dst.length());
	}

	public static int cmp(byte[] a, int aOff, byte[] b, int bOff, int len) {
		return cmp(a, aOff, len, b, bOff, len);
	}

	/** Compares two byte ranges, the shorter padded with spaces. */
	public static int cmp(byte[] a, int aOff, int aLen, byte[] b, int bOff, int bLen) {
		int n = Math.max(aLen, bLen);
		for (int i = 0; i < n; i++) {
			int x = i < aLen ? a[aOff + i] & 0xff : ' ';
			int y = i < bLen ? b[bOff + i] & 0xff : ' ';
			if (x != y)
				return x < y ? -1 : 1;
		}
		return 0;
	}

	public static void lvl(byte[] mem, int off, int len) {
		Arrays.fill(mem, off, off + len, (byte) 0);
		Mem.changed(mem);
	}

	public static void hvl(byte[] mem, int off, int len) {
		Arrays.fill(mem, off, off + len, (byte) 0xff);
		Mem.changed(mem);
	}

	/** MOVE src(srcStart:srcLen) TO dst(dstStart:dstLen); a length of 0 runs to the item's end. */
	public static void subMv(CobolVar src, int srcStart, int srcLen, boolean b, CobolVar dst, int dstStart,
			int dstLen, boolean b2) {
		PicX s = src.sub(srcStart, srcLen > 0 ? srcLen : src.length() - srcStart + 1);
		PicX d = dst.sub(dstStart, dstLen > 0 ? dstLen : dst.length() - dstStart + 1);
		d.moveFrom(s);
	}

	/** MOVE src TO dst(dstStart:dstLen). */
	public static void subMv(CobolVar src, CobolVar dst, int dstStart, int dstLen, boolean b) {
		dst.sub(dstStart, dstLen > 0 ? dstLen : dst.length() - dstStart + 1).moveFrom(src);
	}

	// ---- ACCEPT FROM and the environment

	/**
	 * ACCEPT ... FROM ENVIRONMENT name: the setting's value, or spaces; an unset name raises
	 * AcceptException when the statement has ON EXCEPTION.
	 */
	public static String acceptFromEnv(String name, boolean onException) {
		String v = Config.get(name.trim());
		if (v == null && onException)
			throw new AcceptException();
		return v == null ? "" : v;
	}

	public static void setEnv(String[] names, String[] values) {
		for (int i = 0; i < names.length; i++)
			Config.set(names[i].trim(), values[i].trim());
	}

	/** ACCEPT ... FROM TIME: HHMMSShh. */
	public static NumericVar acceptFromTime() {
		LocalDateTime t = LocalDateTime.now();
		return NumericVar.valueOf(((t.getHour() * 100L + t.getMinute()) * 100 + t.getSecond()) * 100
				+ t.getNano() / 10_000_000);
	}

	/** ACCEPT ... FROM CENTURY-DATE: YYYYMMDD. */
	public static NumericVar acceptFromCenturyDate() {
		LocalDateTime t = LocalDateTime.now();
		return NumericVar.valueOf((t.getYear() * 100L + t.getMonthValue()) * 100 + t.getDayOfMonth());
	}

	/** ACCEPT ... FROM SYSTEM-INFO: the operating system, its version, the user and the host. */
	public static PicX acceptFromSystemInfo() {
		String host;
		try {
			host = java.net.InetAddress.getLocalHost().getHostName();
		} catch (java.io.IOException e) {
			host = "localhost";
		}
		return PicX.valueOf(String.format("%-10.10s%-10.10s%-10.10s%-20.20s", System.getProperty("os.name"),
				System.getProperty("os.version"), System.getProperty("user.name"), host));
	}

	// ---- CALL, CALL RUN, CANCEL and the run unit

	/** A program's main: it begins a run unit of its own on this thread. */
	public static IscobolCall activeCallsPush(IscobolCall call, Object[] args) {
		RunUnit.begin().push(call, call == null ? "" : call.getClass().getSimpleName(), args);
		return call;
	}

	/** Pushes a call captured on another thread (a thread of the program) onto this thread's stack. */
	public static IscobolCall activeCallsPush(Object call, Object[] args) {
		return activeCallsPush((IscobolCall) call, args);
	}

	/** The program n calls up the stack (0 the running one), or null. */
	public static Object peekCall(int n) {
		java.util.List<RunUnit.Frame> f = RunUnit.current().frames();
		return n < f.size() ? f.get(n).program : f.isEmpty() ? null : f.get(f.size() - 1).program;
	}

	/** The arguments of the running program's call. */
	public static Object[] peekCallParams() {
		java.util.List<RunUnit.Frame> f = RunUnit.current().frames();
		return f.isEmpty() ? null : f.get(0).args;
	}

	/** The monitor (thread) the program runs in. */
	public static Monitor getCurrentMonitor() {
		return Thread.currentThread() instanceof Monitor ? (Monitor) Thread.currentThread() : null;
	}

	/** Gives a key (F1 for 1, ...) a runtime action such as ITEM-HELP. */
	public static void putAction(int key, String action) {
		Config.set("action." + key, action);
	}

	public static void activeCallsPop() {
		RunUnit.current().pop();
	}

	// ---- messages between the threads of a program (SEND, RECEIVE, WAIT)

	private static final Map<Thread, java.util.concurrent.BlockingQueue<byte[]>> MESSAGES = new ConcurrentHashMap<>();

	private static java.util.concurrent.BlockingQueue<byte[]> messages(Thread t) {
		return MESSAGES.computeIfAbsent(t, k -> new java.util.concurrent.LinkedBlockingQueue<>());
	}

	/** SEND message TO THREAD handle. */
	public static void send(NumericVar thread, CobolVar message, boolean b) {
		if (thread.getId() instanceof Thread)
			messages((Thread) thread.getId()).offer(message.getBytes());
	}

	/**
	 * RECEIVE into item FROM ANY THREAD: waits for a message sent to this thread, at most the
	 * timeout in hundredths of a second when one is given; ThreadException when none came.
	 */
	public static void receive(Object from, CobolVar into, boolean any, Object timeout, Object a, Object b, Object c) {
		java.util.concurrent.BlockingQueue<byte[]> q = messages(Thread.currentThread());
		byte[] m;
		try {
			m = timeout == null ? q.take() : q.poll(((CobolVar) timeout).tolong() * 10, java.util.concurrent.TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			m = null;
		}
		if (m == null)
			throw new ThreadException();
		into.setBytes(m);
	}

	/** WAIT FOR THREAD handle: until it ends. */
	public static void waitEnd(NumericVar thread, boolean b, Object x, Object y, Object z, Object w) {
		Object t = thread.getId();
		if (!(t instanceof Thread))
			throw new ThreadException();
		try {
			((Thread) t).join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		MESSAGES.remove(t);
	}

	/** CALL name USING args: a library routine, else a project program. */
	public static Object call(String name, Object x, Object[] args) {
		Routine r = Routines.find(name);
		if (r != null)
			return r.call(args == null ? new Object[0] : args);
		RunUnit ru = RunUnit.current();
		IscobolCall p;
		try {
			p = ru.program(name);
		} catch (CallOverflowException e) {
			Object n = com.iscobol.rts.lib.ProgramRoutines.callNative(name, args);
			if (n == null)
				throw e;
			return n;
		}
		ru.push(p, RunUnit.key(name), args);
		try {
			return p.call(args == null ? new Object[0] : args);
		} finally {
			ru.pop();
		}
	}

	/** CALL CLIENT: there is no thin client here, so the call runs locally. */
	public static Object clientCall(String name, Object[] args) {
		return call(name, null, args);
	}

	/** CALL RUN: starts the program as a new run unit on its own thread. */
	public static void callRun(String name, Object x, Object[] args, NumericVar returnCode) {
		RunUnit.start(name, args);
		if (returnCode != null)
			returnCode.set(0L);
	}

	/** C$ASYNCRUN: starts the program as a new run unit on its own thread and gives the thread. */
	public static Thread asyncRun(String name, Object[] args) {
		Thread t = RunUnit.start(name, args);
		t.setName("async " + RunUnit.key(name));
		return t;
	}

	public static void cancel(String name) {
		RunUnit.current().cancel(name);
	}

	/** The end of a run unit. */
	public static void stopRun(Object returnCode) {
		RunUnit.current().end();
	}

	public static void stopRun(int returnCode) {
		RunUnit.current().end();
	}

	// ---- COBOL files (com.iscobol.io.Files makes them)

	public static com.iscobol.io.CobolFile getFileIndexed(String name, int maxLen, CobolVar record, int minLen,
			boolean b, int n) {
		return com.iscobol.io.Files.indexed(name, maxLen, record);
	}

	public static com.iscobol.io.CobolFile getFileLineSeq8bit(String name, int maxLen, CobolVar record, int minLen,
			boolean b) {
		return com.iscobol.io.Files.lineSequential(name, maxLen, record);
	}

	public static com.iscobol.io.CobolFile getFilePrinter(String name, int maxLen, CobolVar record, int minLen,
			boolean b) {
		return com.iscobol.io.Files.printer(name, maxLen, record);
	}

	/** A text of the program's resources: the key, its '_' read as spaces (no bundle here). */
	public static PicX getResourceX(String key) {
		return PicX.valueOf(key.replace('_', ' '));
	}
}
