// Stands in for Forge's event bus: subscribers by event type, called by priority.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private record Listener(Class<?> type, EventPriority priority, Consumer<Object> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	/** Registers the static @SubscribeEvent methods of a class, or the instance ones of an object. */
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getDeclaredMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1)
				continue;
			m.setAccessible(true);
			Object self = isClass ? null : target;
			add(m.getParameterTypes()[0], s.priority(), e -> {
				try {
					m.invoke(self, e);
				} catch (InvocationTargetException ex) {
					throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			});
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener, Class<T> type) {
		add(type, EventPriority.NORMAL, e -> listener.accept((T) e));
	}

	private void add(Class<?> type, EventPriority priority, Consumer<Object> call) {
		listeners.add(new Listener(type, priority, call));
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	/** Calls every listener of the event's type; returns whether the event was canceled. */
	public boolean post(Event event) {
		// Listeners still run after the event is canceled, unlike Forge, which skips those not
		// asking for canceled events.
		for (Listener l : List.copyOf(listeners))
			if (l.type.isInstance(event))
				l.call.accept(event);
		return event.isCanceled();
	}
}
