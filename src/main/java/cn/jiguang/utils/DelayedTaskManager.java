/*
 * Singleton facade that forwards tag queries and scheduling to TaskScheduler's shared instance and
 * keeps no state of its own.
 */
package cn.jiguang.utils;

import cn.jiguang.commons.device.TaskScheduler;

/** Keyed delayed tasks, one live task per tag: the commons TaskScheduler under JCore's name. */
public class DelayedTaskManager {
    private static final DelayedTaskManager INSTANCE = new DelayedTaskManager();

    public static DelayedTaskManager getInstance() {
        return INSTANCE;
    }

    public boolean isScheduled(String tag) {
        // The answer comes wholly from TaskScheduler, so it reflects tasks scheduled through
        // either class.
        return TaskScheduler.getInstance().hasTask(tag);
    }

    public void schedule(String tag, Runnable task, long delay) {
        TaskScheduler.getInstance().schedule(tag, task, delay);
    }
}
