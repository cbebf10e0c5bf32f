// Stand-in for the runtime class com.iscobol.rts.DebuggerHelper: a program's helper for the
// debugger; with no debugger attached it holds nothing.
package com.iscobol.rts;

public class DebuggerHelper implements IDebuggerHelper {
}
