/*
 * Runs submitted Runnables on three single-thread executors, one per TaskPriority, plus a
 * single-thread scheduler for delayed work. Tasks of one priority run one at a time in submission
 * order, while different priorities run in parallel. All the threads are daemons, so they do not
 * keep the process alive.
 */
package cn.jiguang.commons.executor;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/** One worker thread per priority, so slow network work never holds up light tasks, plus one for delayed tasks. */
public class TaskExecutor {
    public enum TaskPriority { LIGHT_TASK, DEVICE_INFO, NETWORK }

    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final Map<TaskPriority, ExecutorService> workers = new EnumMap<>(TaskPriority.class);
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(named("jg_c_delay"));

    private TaskExecutor() {
        for (TaskPriority priority : TaskPriority.values()) {
            // Thread names come from the enum name; for example, NETWORK gives "jg_c_network".
            workers.put(priority, Executors.newSingleThreadExecutor(named("jg_c_" + priority.name().toLowerCase())));
        }
    }

    private static ThreadFactory named(final String name) {
        return r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        execute(task, TaskPriority.LIGHT_TASK);
    }

    public void execute(Runnable task, TaskPriority priority) {
        // The constructor fills in every priority, so this lookup only misses for a null priority,
        // which then throws.
        workers.get(priority).execute(task);
    }

    /**
     * All delayed tasks share one thread, so a long-running task holds up every task due after it.
     */
    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return scheduler.schedule(task, delay, unit);
    }
}
