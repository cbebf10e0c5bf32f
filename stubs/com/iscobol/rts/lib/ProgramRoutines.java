// Part of the stand-in for the runtime's library (com.iscobol.rts.lib): the routines about programs
// and the run unit (C$WRU, C$CALLEDBY, C$NARG, C$CARG, C$DARG, C$PARAMNAME, C$PARAMSIZE,
// C$NCALLRUN, C$PROGINMEM, C$UNLOAD, C$UNLOAD_NATIVE, C$FORNAME, C$JAVA, C$ASYNCRUN, C$ASYNCPOLL,
// C$SLEEP) and for CALL of a native library or of a function in one (through JNA).
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.lib.EnvRoutines.num;
import static com.iscobol.rts.lib.EnvRoutines.put;
import static com.iscobol.rts.lib.EnvRoutines.reg;
import static com.iscobol.rts.lib.EnvRoutines.setNum;
import static com.iscobol.rts.lib.EnvRoutines.text;

import com.iscobol.rts.Factory;
import com.iscobol.rts.RunUnit;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;
import com.iscobol.types.PicN;
import com.sun.jna.Function;
import com.sun.jna.Memory;
import com.sun.jna.NativeLibrary;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProgramRoutines {
	private static final Map<String, NativeLibrary> LIBS = new ConcurrentHashMap<>();

	private ProgramRoutines() {
	}

	public static void register() {
		reg("C$WRU", a -> {
			String c = caller();
			put(arg(a, 0), c == null ? "RUNCOBOL" : c);
			return 0;
		});
		reg("C$CALLEDBY", a -> {
			String c = caller();
			put(arg(a, 0), c == null ? "" : c);
			return c == null ? 0 : 1;
		});
		reg("C$NARG", a -> {
			int n = params().length;
			setNum(arg(a, 0), n);
			return n;
		});
		reg("C$PARAMSIZE", a -> {
			CobolVar p = param(num(arg(a, 0)));
			return p == null ? 0 : p.length();
		});
		reg("C$PARAMNAME", a -> {
			CobolVar p = param(num(arg(a, 0)));
			put(arg(a, 1), p == null || p.getName() == null ? "" : p.getName());
			return p == null ? 1 : 0;
		});
		reg("C$CARG", a -> describe(a, false));
		reg("C$DARG", a -> describe(a, true));
		reg("C$NCALLRUN", a -> Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.isAlive() && t.getName().startsWith("run unit ")).count());
		reg("C$PROGINMEM", a -> RunUnit.current().isLoaded(text(arg(a, 0)).trim()) ? 1 : 0);
		reg("C$UNLOAD", a -> {
			String re = text(arg(a, 0)).trim().toUpperCase().replace('-', '_').replace("?", ".").replace("*", ".*");
			int n = 0;
			for (String p : RunUnit.current().loaded())
				if (p.matches(re)) {
					RunUnit.current().cancel(p);
					n++;
				}
			return n;
		});
		reg("C$UNLOAD_NATIVE", a -> {
			NativeLibrary l = LIBS.remove(text(arg(a, 0)).trim());
			if (l == null)
				return 1;
			l.dispose();
			return 0;
		});
		reg("C$FORNAME", a -> {
			try {
				Class.forName(text(arg(a, 0)).trim());
				return 0;
			} catch (Throwable e) {
				put(arg(a, 1), e.toString());
				return 1;
			}
		});
		reg("C$JAVA", ProgramRoutines::java);
		reg("C$ASYNCRUN", a -> {
			List<Object> in = new ArrayList<>();
			for (int i = 2; i < a.length; i++)
				in.add(a[i]);
			Thread t = Factory.asyncRun(text(arg(a, 1)).trim(), in.toArray());
			setNum(arg(a, 0), ObjectVar.handleOf(t));
			return 0;
		});
		reg("C$SLEEP", a -> {
			Object d = arg(a, 0);
			double s = d instanceof CobolVar ? ((CobolVar) d).todouble() : d instanceof Number ? ((Number) d).doubleValue() : 0;
			try {
				Thread.sleep((long) (s * 1000));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return 0;
		});
		reg("C$ASYNCPOLL", a -> {
			Object t = ObjectVar.objectOf(num(arg(a, 0)));
			setNum(arg(a, 1), t instanceof Thread && ((Thread) t).isAlive() ? 0 : 1);
			return 0;
		});
	}

	/** The program that called the running one, or null when it was not called. */
	private static String caller() {
		List<RunUnit.Frame> f = RunUnit.current().frames();
		return f.size() > 1 ? f.get(1).name : null;
	}

	private static Object[] params() {
		List<RunUnit.Frame> f = RunUnit.current().frames();
		Object[] a = f.isEmpty() ? null : f.get(0).args;
		return a == null || a instanceof String[] ? new Object[0] : a;
	}

	private static CobolVar param(int n) {
		Object[] p = params();
		return n >= 1 && n <= p.length && p[n - 1] instanceof CobolVar ? (CobolVar) p[n - 1] : null;
	}

	/**
	 * Describes parameter n. C$CARG: class X(1) ("X", "N" or "9"), size 9(9), digits 9(2), scale
	 * 9(2) in display form. C$DARG: type, digits, scale (2 bytes each) and size (4 bytes), binary:
	 * type 1 alphanumeric, 2 national, 3 unsigned numeric, 4 signed numeric.
	 */
	private static Object describe(Object[] a, boolean binary) {
		CobolVar p = param(num(arg(a, 0)));
		if (p == null || !(arg(a, 1) instanceof CobolVar))
			return 1;
		NumericVar n = p instanceof NumericVar ? (NumericVar) p : null;
		int digits = n == null ? 0 : n.getDigits(), scale = n == null ? 0 : n.getScale();
		CobolVar d = (CobolVar) a[1];
		if (!binary) {
			d.set(String.format("%s%09d%02d%02d", n != null ? "9" : p instanceof PicN ? "N" : "X", p.length(),
					digits, scale));
			return 0;
		}
		int type = n == null ? p instanceof PicN ? 2 : 1 : n.isSigned() ? 4 : 3;
		byte[] m = d.getMemory();
		int o = d.getOffset();
		int[] v = { type, digits, scale };
		for (int i = 0; i < 3; i++) {
			m[o + 2 * i] = (byte) (v[i] >> 8);
			m[o + 2 * i + 1] = (byte) v[i];
		}
		for (int i = 0; i < 4; i++)
			m[o + 6 + i] = (byte) (p.length() >> (8 * (3 - i)));
		d.changed();
		return 0;
	}

	/**
	 * 1: a new object of a class (name with '/'), the constructor taking the arguments after the
	 * signature; gives its handle. 8: calls a method of the object whose handle is given, with
	 * the arguments after the signature but the last, which receives the result; gives 0 or 1.
	 * The method is found by name and by the arguments it can take.
	 */
	private static Object java(Object[] a) {
		int op = num(arg(a, 0));
		try {
			if (op == 1) {
				Class<?> c = Class.forName(text(arg(a, 1)).trim().replace('/', '.'));
				Object[] in = java.util.Arrays.copyOfRange(a, 3, a.length);
				Constructor<?> k = (Constructor<?>) pick(c.getConstructors(), in);
				return k == null ? 0 : ObjectVar.handleOf(k.newInstance(convert(k, in)));
			}
			if (op == 8 && a.length >= 5) {
				Object o = ObjectVar.objectOf(num(a[1]));
				String name = text(a[2]).trim();
				Object[] in = java.util.Arrays.copyOfRange(a, 4, a.length - 1);
				List<Method> ms = new ArrayList<>();
				for (Method m : o.getClass().getMethods())
					if (m.getName().equals(name))
						ms.add(m);
				Method m = (Method) pick(ms.toArray(new Executable[0]), in);
				if (m == null)
					return 1;
				Object r = m.invoke(o, convert(m, in));
				put(a[a.length - 1], r == null ? "" : r instanceof char[] ? new String((char[]) r) : r.toString());
				return 0;
			}
		} catch (ReflectiveOperationException | RuntimeException e) {
			return op == 1 ? 0 : 1;
		}
		return op == 1 ? 0 : 1;
	}

	/** The first of the constructors or methods whose parameters the arguments can be turned into. */
	private static Executable pick(Executable[] es, Object[] in) {
		for (Executable e : es) {
			if (e.getParameterCount() != in.length)
				continue;
			boolean ok = true;
			for (Class<?> t : e.getParameterTypes())
				ok &= t == String.class || t == Object.class || t == CharSequence.class || t == char[].class
						|| t == int.class || t == long.class || t == double.class || t == boolean.class;
			if (ok)
				return e;
		}
		return null;
	}

	private static Object[] convert(Executable e, Object[] in) {
		Class<?>[] t = e.getParameterTypes();
		Object[] out = new Object[in.length];
		for (int i = 0; i < in.length; i++) {
			if (t[i] == int.class)
				out[i] = num(in[i]);
			else if (t[i] == long.class)
				out[i] = in[i] instanceof CobolVar ? ((CobolVar) in[i]).tolong() : ((Number) in[i]).longValue();
			else if (t[i] == double.class)
				out[i] = in[i] instanceof CobolVar ? ((CobolVar) in[i]).todouble() : ((Number) in[i]).doubleValue();
			else if (t[i] == boolean.class)
				out[i] = num(in[i]) != 0;
			else if (t[i] == char[].class)
				out[i] = text(in[i]).toCharArray();
			else
				out[i] = text(in[i]);
		}
		return out;
	}

	/**
	 * CALL of a name that is no routine and no program: a library file name (.so, .dll, .dylib)
	 * loads that library; another name calls the function of that name in a loaded library.
	 * Gives null when there is no such function.
	 */
	public static Object callNative(String name, Object[] args) {
		String n = name.trim();
		if (n.matches("(?i).+\\.(so|dll|dylib)(\\.\\d+)*")) {
			LIBS.computeIfAbsent(n, NativeLibrary::getInstance);
			return NumericVar.valueOf(0);
		}
		for (NativeLibrary l : LIBS.values()) {
			Function f;
			try {
				f = l.getFunction(n);
			} catch (UnsatisfiedLinkError e) {
				continue;
			}
			Object[] in = new Object[args == null ? 0 : args.length];
			for (int i = 0; i < in.length; i++) {
				if (args[i] instanceof NumericVar || args[i] instanceof Number)
					in[i] = (long) num(args[i]);
				else if (args[i] instanceof CobolVar) {
					byte[] b = ((CobolVar) args[i]).getBytes();
					Memory m = new Memory(b.length + 1);
					m.write(0, b, 0, b.length);
					m.setByte(b.length, (byte) 0);
					in[i] = m;
				}
			}
			int r = f.invokeInt(in);
			for (int i = 0; i < in.length; i++)
				if (in[i] instanceof Memory)
					((CobolVar) args[i]).setBytes(((Memory) in[i]).getByteArray(0, ((CobolVar) args[i]).length()));
			return NumericVar.valueOf(r);
		}
		return null;
	}
}
