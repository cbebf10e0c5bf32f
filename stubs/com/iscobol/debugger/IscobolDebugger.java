// Stand-in for the runtime interface com.iscobol.debugger.IscobolDebugger: a program built for debugging.
package com.iscobol.debugger;

public interface IscobolDebugger {
}
