/*
 * Robolectric tests of the schedulers. PeriodicTaskScheduler fires once on start, then at an
 * interval raised to at least 30 s, and stops after stop. DataCollectionScheduler runs the topic
 * collector once config is loaded. Callbacks may arrive off the test thread, so events use a
 * thread-safe list and checks poll while idling the main looper.
 */
package cn.jiguang.commons.scheduler;

import static cn.jiguang.JgTestSupport.config;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.jiguang.JgTestSupport;
import cn.jiguang.commons.topic.TopicCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTest {
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Gives background work time to post to the main looper, then runs what reached it.
     */
    private void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long ticks() {
        // Counts only onTask calls, ignoring started, stopped and error events.
        return events.stream().filter("task"::equals).count();
    }

    @Test
    public void ticksAtOnceThenEveryClampedIntervalUntilStopped() throws Exception {
        JgTestSupport.start();
        PeriodicTaskScheduler scheduler = new PeriodicTaskScheduler(10000, false);
        scheduler.setCallback(new PeriodicTaskScheduler.TaskCallback() {
            public void onStarted() { events.add("started"); }
            public void onStopped() { events.add("stopped"); }
            public void onTask(long triggerTime) { events.add("task"); }
            public void onError(String message) { events.add("error"); }
        });
        scheduler.start();
        shadowOf(Looper.getMainLooper()).idle();
        JgTestSupport.await(() -> { shadowOf(Looper.getMainLooper()).idle(); return ticks() == 1; });
        assertEquals("started", events.get(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        idle();
        // 20 s after the first tick is still short of the 30 s minimum, so no second tick has
        // fired.
        assertEquals("10 s is clamped to 30 s", 1, ticks());
        // 10 s more reaches 30 s and the second tick fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        JgTestSupport.await(() -> { shadowOf(Looper.getMainLooper()).idle(); return ticks() == 2; });

        scheduler.stop();
        JgTestSupport.await(() -> { shadowOf(Looper.getMainLooper()).idle(); return events.contains("stopped"); });
        // A further 60 s after stop brings no tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        idle();
        assertEquals(2, ticks());
    }

    @Test
    public void dataCollectionRunsTopicsOnceConfigIsReady() throws Exception {
        JgTestSupport.start();
        // An empty config object is enough for the scheduler to run.
        config("{}");
        DataCollectionScheduler scheduler = DataCollectionScheduler.getInstance();
        assertFalse(scheduler.isRunning());
        // runs() keeps counting across tests on the singleton, so the check compares against the
        // value before start.
        int before = TopicCollector.getInstance().runs();
        scheduler.start();
        assertTrue(scheduler.isRunning());
        JgTestSupport.await(() -> { shadowOf(Looper.getMainLooper()).idle(); return TopicCollector.getInstance().runs() == before + 1; });
        scheduler.stop();
        assertFalse(scheduler.isRunning());
    }
}
