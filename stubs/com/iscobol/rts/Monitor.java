// Stand-in for the runtime class com.iscobol.rts.Monitor: a thread that a program starts
// (PERFORM ... THREAD); it runs the program's launch() in the caller's run unit.
package com.iscobol.rts;

public abstract class Monitor extends Thread {
	public Monitor(Object name, Monitor parent) {
		setDaemon(true);
	}

	public abstract void launch();

	@Override
	public void run() {
		launch();
	}
}
