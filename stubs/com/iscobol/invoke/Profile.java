// Part of the stand-in for the runtime's profiler and coverage tool (C$PROFILER, C$COVERAGE):
// what the paragraphs of the programs started by Isrun -profile / -coverage did, and the
// reports in the formats the routines are given (html into a directory, xml, txt).
package com.iscobol.invoke;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public final class Profile {
	/** A paragraph: how often it started and the time spent in it (nanoseconds). */
	static final class Count {
		long calls, nanos;
	}

	private static final class Frame {
		final Count count;
		final String method;
		final long start;
		/** the method's place on the thread's stack, counted from the bottom */
		final int place;

		Frame(Count count, String method, long start, int place) {
			this.count = count;
			this.method = method;
			this.start = start;
			this.place = place;
		}
	}

	static volatile boolean profiling, covering;
	/** profiling is paused (C$PROFILER 3) until resumed (C$PROFILER 4) */
	private static volatile boolean paused;
	/** by program, then paragraph: what the profiler and the coverage tool saw */
	private static final Map<String, Map<String, Count>> PROFILE = new TreeMap<>();
	private static final Map<String, Map<String, Count>> COVERAGE = new TreeMap<>();
	private static final ThreadLocal<Deque<Frame>> STACK = ThreadLocal.withInitial(ArrayDeque::new);
	private static final StackWalker WALKER = StackWalker.getInstance();

	private Profile() {
	}

	static synchronized Count count(Map<String, Map<String, Count>> m, String program, String para) {
		return m.computeIfAbsent(program, k -> new TreeMap<>()).computeIfAbsent(para, k -> new Count());
	}

	static void declare(String program, String para) {
		if (covering && !para.equals("call"))
			count(COVERAGE, program, para);
	}

	/** The methods on the thread's stack, the bottom one first. */
	private static List<String> stack() {
		List<String> l = WALKER.walk(f -> f.map(x -> x.getClassName() + "." + x.getMethodName())
				.collect(Collectors.toList()));
		Collections.reverse(l);
		return l;
	}

	/** Closes the frames whose methods have ended by an exception. */
	private static List<String> settle(long now) {
		List<String> l = stack();
		Deque<Frame> s = STACK.get();
		while (!s.isEmpty() && (s.peek().place >= l.size() || !l.get(s.peek().place).equals(s.peek().method)))
			close(s.pop(), now);
		return l;
	}

	/** A traced method starts. */
	public static void enter(String program, String para) {
		if (covering && !para.equals("call"))
			synchronized (Profile.class) {
				count(COVERAGE, program, para).calls++;
			}
		if (!profiling)
			return;
		long now = System.nanoTime();
		List<String> l = settle(now);
		STACK.get().push(new Frame(paused ? null : count(PROFILE, program, para), program + "." + para, now, l.size() - 4));
	}

	/** A traced method returns or throws. */
	public static void exit() {
		if (!profiling)
			return;
		long now = System.nanoTime();
		settle(now);
		Deque<Frame> s = STACK.get();
		if (!s.isEmpty())
			close(s.pop(), now);
	}

	private static void close(Frame f, long now) {
		if (f.count != null && !paused)
			synchronized (Profile.class) {
				f.count.calls++;
				f.count.nanos += now - f.start;
			}
	}

	// ---- what C$PROFILER and C$COVERAGE do

	static String profileFormat = "html", profileTarget = "profiler";
	static String coverageFormat = "html", coverageTarget = "coverage";

	public static void profiler(int op, String format, String target) {
		switch (op) {
		case 1:
			profileFormat = format;
			profileTarget = target;
			break;
		case 2:
			if (!profiling)
				break;
			settle(System.nanoTime());
			write(PROFILE, profileFormat, profileTarget, true);
			break;
		case 3:
			settle(System.nanoTime());
			paused = true;
			break;
		case 4:
			paused = false;
			break;
		default:
		}
	}

	public static void coverage(int op, String format, String target) {
		if (op == 1) {
			coverageFormat = format;
			coverageTarget = target;
		} else if (op == 2 && covering)
			write(COVERAGE, coverageFormat, coverageTarget, false);
	}

	/** Writes a report; html goes to index.html in the target directory. */
	static synchronized boolean write(Map<String, Map<String, Count>> m, String format, String target, boolean times) {
		String f = format.trim().toLowerCase();
		File out = new File(target);
		if (f.equals("html")) {
			out.mkdirs();
			out = new File(out, "index.html");
		} else if (out.getParentFile() != null)
			out.getParentFile().mkdirs();
		String title = times ? "Profile" : "Coverage";
		StringBuilder sb = new StringBuilder();
		if (f.equals("xml"))
			sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<").append(title.toLowerCase()).append(">\n");
		else if (f.equals("html"))
			sb.append("<html><head><title>").append(title).append("</title></head><body><h1>").append(title)
					.append("</h1>\n");
		for (Map.Entry<String, Map<String, Count>> p : m.entrySet()) {
			int ran = 0;
			for (Count c : p.getValue().values())
				ran += c.calls > 0 ? 1 : 0;
			String head = times ? "" : " " + ran + " of " + p.getValue().size() + " paragraphs run";
			if (f.equals("xml"))
				sb.append(" <program name=\"").append(p.getKey()).append("\">\n");
			else if (f.equals("html"))
				sb.append("<h2>").append(p.getKey()).append(head).append("</h2>\n<table border=\"1\"><tr><th>paragraph</th><th>")
						.append(times ? "calls</th><th>time (ms)" : "hits").append("</th></tr>\n");
			else
				sb.append("PROGRAM ").append(p.getKey()).append(head).append('\n');
			for (Map.Entry<String, Count> e : p.getValue().entrySet()) {
				Count c = e.getValue();
				String ms = String.format("%.3f", c.nanos / 1e6);
				if (f.equals("xml"))
					sb.append("  <paragraph name=\"").append(e.getKey()).append(times ? "\" calls=\"" : "\" hits=\"")
							.append(c.calls).append(times ? "\" time-ms=\"" + ms : "").append("\"/>\n");
				else if (f.equals("html"))
					sb.append("<tr><td>").append(e.getKey()).append("</td><td>").append(c.calls)
							.append(times ? "</td><td>" + ms : "").append("</td></tr>\n");
				else
					sb.append(String.format("  %-32s %8d", e.getKey(), c.calls)).append(times ? String.format(" %12s ms", ms) : "")
							.append('\n');
			}
			if (f.equals("xml"))
				sb.append(" </program>\n");
			else if (f.equals("html"))
				sb.append("</table>\n");
		}
		sb.append(f.equals("xml") ? "</" + title.toLowerCase() + ">\n" : f.equals("html") ? "</body></html>\n" : "");
		try {
			Files.write(out.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
