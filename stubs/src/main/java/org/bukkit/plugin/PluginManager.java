// Stand-in for the Bukkit API: the enabled plug-ins by name, and their listeners, which get each event of
// their parameter's type in priority order.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/** Done by the server when it has loaded a plug-in. */
	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** A handler that throws fails the call, so that no error goes unseen here. */
	public void callEvent(Event event) {
		List<Object[]> called = new ArrayList<>();
		for (Object[] handler : handlers) {
			if (((Method) handler[1]).getParameterTypes()[0].isInstance(event)) {
				called.add(handler);
			}
		}
		called.sort(Comparator.comparing(handler -> ((Method) handler[1]).getAnnotation(EventHandler.class).priority()));
		for (Object[] handler : called) {
			try {
				((Method) handler[1]).invoke(handler[0], event);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler[0], e);
			}
		}
	}
}
