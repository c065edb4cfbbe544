// Stand-in for Forge's IEventBus: each @SubscribeEvent method with one parameter gets every posted event of that type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;

public class IEventBus {
	private record Listener(Object target, Method method) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	/** A Class brings its static listeners, any other object its instance ones. */
	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics && method.getParameterCount() == 1) {
				method.setAccessible(true);
				listeners.add(new Listener(statics ? null : target, method));
			}
	}

	/** Returns whether the event ended cancelled. */
	public boolean post(Event event) {
		for (Listener listener : listeners)
			if (listener.method.getParameterTypes()[0].isInstance(event))
				try {
					listener.method.invoke(listener.target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		return event.isCanceled();
	}
}
