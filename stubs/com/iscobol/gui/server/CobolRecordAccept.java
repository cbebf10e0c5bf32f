// Stand-in for the runtime class com.iscobol.gui.server.CobolRecordAccept: what ended (or
// interrupted) an accept: an exception value, an event for an event procedure, or a key.
package com.iscobol.gui.server;

public class CobolRecordAccept {
	/** the exception value that goes to CRT-STATUS (0: a normal end) */
	public int exception;
	/** the event type for the event procedure, 0 when there is none */
	public int eventType;
	public int eventData1;
	public long eventData2;
	public BaseGUIControl control;
	public BaseGUIControl window;
	/** an end by the Enter key: CRT-STATUS gets its value, but no exception is raised */
	public boolean normalEnd;
	/** whether the accept ends with this */
	public boolean terminates = true;
	int eventAction;
	/** a control got the focus: the control whose before procedure runs in the accept */
	BaseGUIControl before;
	/** a control lost the focus: the control whose after procedure runs in the accept */
	BaseGUIControl after;
	/** set once the event has been through its procedure (or found none) */
	volatile boolean done;

	public CobolRecordAccept() {
	}

	public CobolRecordAccept(int exception, BaseGUIControl control) {
		this.exception = exception;
		this.control = control;
	}

	public static CobolRecordAccept event(int type, BaseGUIControl control, BaseGUIControl window,
			boolean terminates) {
		CobolRecordAccept r = new CobolRecordAccept(terminates ? 96 : 0, control);
		r.eventType = type;
		r.window = window;
		r.terminates = terminates;
		return r;
	}
}
