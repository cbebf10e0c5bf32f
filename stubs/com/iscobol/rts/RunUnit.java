// Part of the stand-in for the runtime (com.iscobol.rts): a run unit, its programs (made once,
// kept until cancelled) and its stack of active calls. CALL RUN starts a new one on a thread.
package com.iscobol.rts;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RunUnit {
	/** A program on the call stack with the arguments it was called with. */
	public static final class Frame {
		public final IscobolCall program;
		public final String name;
		public final Object[] args;

		Frame(IscobolCall program, String name, Object[] args) {
			this.program = program;
			this.name = name;
			this.args = args;
		}
	}

	private static final InheritableThreadLocal<RunUnit> CURRENT = new InheritableThreadLocal<>() {
		@Override
		protected RunUnit childValue(RunUnit parent) {
			return parent;
		}
	};
	private static final List<Runnable> END_HOOKS = new ArrayList<>();
	private final Map<String, IscobolCall> programs = new ConcurrentHashMap<>();
	private final Deque<Frame> stack = new ArrayDeque<>();

	public static RunUnit current() {
		RunUnit ru = CURRENT.get();
		if (ru == null) {
			ru = new RunUnit();
			CURRENT.set(ru);
		}
		return ru;
	}

	/** A new run unit for this thread (a program started from its main), not the one inherited. */
	public static RunUnit begin() {
		RunUnit ru = new RunUnit();
		CURRENT.set(ru);
		return ru;
	}

	/** The class name of a program: upper case, with '-' as '_'. */
	public static String key(String name) {
		return name.trim().toUpperCase(Locale.ROOT).replace('-', '_');
	}

	/** The program of that name, made the first time it is called. */
	public IscobolCall program(String name) {
		String k = key(name);
		IscobolCall p = programs.get(k);
		if (p == null) {
			p = make(k);
			programs.put(k, p);
		}
		return p;
	}

	static IscobolCall make(String className) {
		try {
			Class<?> c = Class.forName(className);
			return (IscobolCall) c.getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException | ClassCastException | NoClassDefFoundError e) {
			throw new CallOverflowException(className);
		} catch (ReflectiveOperationException e) {
			throw new WrapperException(e);
		}
	}

	/** Raises CallOverflowException when there is no program of that class name. */
	static void exists(String className) {
		try {
			Class.forName(className);
		} catch (ClassNotFoundException | NoClassDefFoundError e) {
			throw new CallOverflowException(className);
		}
	}

	public boolean isLoaded(String name) {
		return programs.containsKey(key(name));
	}

	/** The names of the programs loaded (called and not cancelled). */
	public java.util.Set<String> loaded() {
		return new java.util.TreeSet<>(programs.keySet());
	}

	public void cancel(String name) {
		programs.remove(key(name));
	}

	public synchronized void push(IscobolCall p, String name, Object[] args) {
		stack.push(new Frame(p, name, args));
	}

	public synchronized void pop() {
		if (!stack.isEmpty())
			stack.pop();
	}

	/** The active calls, the running program first. */
	public synchronized List<Frame> frames() {
		return new ArrayList<>(stack);
	}

	/** Runs something when a run unit ends (closing files, exit procedures). */
	public static synchronized void onEnd(Runnable r) {
		END_HOOKS.add(r);
	}

	void end() {
		List<Runnable> hooks;
		synchronized (RunUnit.class) {
			hooks = new ArrayList<>(END_HOOKS);
		}
		for (Runnable r : hooks)
			r.run();
	}

	/** CALL RUN: the program runs as a new run unit on a thread of its own. */
	static Thread start(String name, Object[] args) {
		exists(key(name));
		Thread t = new Thread(() -> {
			RunUnit ru = new RunUnit();
			CURRENT.set(ru);
			// made on its own thread, so its screens send their events to this run unit
			IscobolCall p = make(key(name));
			ru.programs.put(key(name), p);
			ru.push(p, key(name), args);
			try {
				p.call(args == null ? new Object[0] : args);
			} catch (StopRunException e) {
				// STOP RUN ends this run unit only
			} catch (Throwable e) {
				ErrorBox.show(e);
			} finally {
				ru.end();
			}
		}, "run unit " + key(name));
		t.start();
		return t;
	}
}
