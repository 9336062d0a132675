// Stand-in for the Bukkit API: sync tasks, run as the server's ticks pass (tick()).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private static class Task {
		Runnable runnable;
		long due;
		long period;
	}

	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;
	private int lastId;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable runnable, long delay) {
		return scheduleSyncRepeatingTask(plugin, runnable, delay, 0);
	}

	/** A period of 0 runs the task once. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.due = currentTick + Math.max(1, delay);
		task.period = period;
		tasks.add(task);
		return ++lastId;
	}

	/** One server tick: the tasks due now run in the order they were scheduled. */
	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.due == currentTick) {
				if (task.period > 0) {
					task.due += task.period;
				} else {
					tasks.remove(task);
				}
				task.runnable.run();
			}
		}
	}
}
