/*
 * Stand-in for the C++ engine behind JniIn, which is not rebuilt here: a Robolectric shadow of the
 * natives that the Java code calls. It keeps each call in order in calls and prints it, but counts
 * the timer's ticks in ticks; nativeLoadData answers a new positive id for each load, and 0 for an
 * empty url, a load that can't start.
 */
package com.peltavel.jni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniIn.class)
public class ShadowJniIn {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	public static final AtomicInteger ticks = new AtomicInteger();
	private static final AtomicLong lastLoadId = new AtomicLong();

	private static void record(String call) {
		System.out.println("engine: " + call);
		calls.add(call);
	}

	@Implementation
	protected static void nativeStart() {
		record("nativeStart");
	}

	@Implementation
	protected static void nativeStop() {
		record("nativeStop");
	}

	@Implementation
	protected static void nativeExit() {
		record("nativeExit");
	}

	@Implementation
	protected static void nativeIn(int cmd, String json) {
		record("nativeIn " + cmd + " " + json);
	}

	@Implementation
	protected static void nativeIn(String json) {
		record("nativeIn " + json);
	}

	@Implementation
	protected static long nativeLoadData(String url, String savePath) {
		record("nativeLoadData " + url + " " + savePath);
		return url == null || url.isEmpty() ? 0 : lastLoadId.incrementAndGet();
	}

	@Implementation
	protected static void nativeTimerMainHandle() {
		ticks.incrementAndGet();
	}

	@Implementation
	protected static void nativeAddHost(String host, String address, long value) {
		record("nativeAddHost " + host + " " + address + " " + value);
	}
}
