// Host stand-in written for this project.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public class IEventBus {
	private record Listener(Class<?> type, Type generic, Consumer<Event> action) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> action) {
		listeners.add(new Listener(type, null, (Consumer<Event>) action));
	}

	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers()))
				continue;
			method.setAccessible(true);
			Type param = method.getGenericParameterTypes()[0];
			listeners.add(new Listener(method.getParameterTypes()[0], param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null, event -> {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
				}
			}));
		}
	}

	/**
	 * Returns false even where Forge would report a cancelled event; listeners run in adding order
	 * with no priorities.
	 */
	public boolean post(Event event) {
		for (Listener listener : listeners)
			if (listener.type.isInstance(event) && (listener.generic == null || event.getGenericType() == null || listener.generic.equals(event.getGenericType())))
				listener.action.accept(event);
		return false;
	}
}
