// Stand-in for the runtime interface com.iscobol.rts.IDebuggerHelper: a program's helper for the debugger.
package com.iscobol.rts;

public interface IDebuggerHelper {
}
