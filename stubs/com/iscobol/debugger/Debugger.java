// Stand-in for the runtime class com.iscobol.debugger.Debugger: the hooks that programs built for
// debugging call around each statement, paragraph and program. No debugger is attached here, so
// every statement and perform runs and the other hooks do nothing; exit ends the process as the
// end of a main does.
package com.iscobol.debugger;

public final class Debugger {
	private Debugger() {
	}

	/** Whether the statement runs: always, with no debugger stopping it. */
	public static boolean statementExt(int line, String file, int x) {
		return true;
	}

	/** Whether the performed paragraph runs: always. */
	public static boolean outlinePerformExt(int line, String file, int x, int paragraph) {
		return true;
	}

	public static void activeRemoteDebugging() {
	}

	public static void enterProgram(String file, Object program) {
	}

	public static void exitProgram() {
	}

	public static void enterParExt(int line, String file, int x, String name, int paragraph, Class<?> c,
			Object program, Object module, String className, boolean b) {
	}

	public static void exitPar() {
	}

	public static void enterMethod(Class<?> c, Object object, Object module, String name) {
	}

	public static void exitMethod() {
	}

	public static void isIscobolDebugger(String routine) {
	}

	public static void unexpectedException(Throwable t) {
	}

	/** The end of a program started from its main. */
	public static void exit(int code) {
		System.exit(code);
	}
}
