// Stand-in for the runtime class com.iscobol.rts.Monitor: a thread that a program starts
// (PERFORM ... THREAD); it runs the program's launch() in the caller's run unit.
package com.iscobol.rts;

public abstract class Monitor extends Thread {
	public Monitor(Object name, Monitor parent) {
		setDaemon(true);
		// the thread's handle goes into the item named (SEND and WAIT find the thread by it)
		if (name instanceof com.iscobol.types.NumericVar)
			((com.iscobol.types.NumericVar) name).setId(this);
	}

	public abstract void launch();

	@Override
	public void run() {
		launch();
	}
}
