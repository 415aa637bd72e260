// Stand-in for the topic collector (cn.jiguang.commons.topic), which gathers topics and uploads them to the Jiguang report server (host): counts collection runs.
package cn.jiguang.commons.topic;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public final class TopicCollector {
    private static final TopicCollector INSTANCE = new TopicCollector();
    private final AtomicInteger runs = new AtomicInteger();

    public static TopicCollector getInstance() {
        return INSTANCE;
    }

    public void collect() {
        Log.d("TopicCollector", "collect run " + runs.incrementAndGet());
    }

    /** How many collection runs were asked for. */
    public int runs() {
        return runs.get();
    }
}
