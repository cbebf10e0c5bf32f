// Stand-in for the runtime interface com.iscobol.debugger.IscobolDebuggerExtension: a program or
// module built for debugging.
package com.iscobol.debugger;

public interface IscobolDebuggerExtension {
}
