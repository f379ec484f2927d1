/*
 * Hands out either the library's default EventBus or a named bus that is created on first request
 * and kept for the life of the process.
 */
package com.qihoo.haosou._public.eventbus;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class QEventBus {
	private static final Map<String, EventBus> buses = new HashMap<String, EventBus>();

	public static EventBus getEventBus() {
		return EventBus.getDefault();
	}

	/** One bus for each name. */
	public static synchronized EventBus getEventBus(String name) {
		EventBus bus = buses.get(name);
		// Because the method is synchronized, two threads can't create two buses for one name.
		if (bus == null) buses.put(name, bus = new EventBus());
		return bus;
	}
}
