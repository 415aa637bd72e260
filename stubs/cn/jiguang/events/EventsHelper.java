// Stand-in for JCore's event reporting (cn.jiguang.events), whose reports go to the Jiguang report server (host): keeps what is reported, in order.
package cn.jiguang.events;

import android.content.Context;
import android.util.Log;

import cn.jiguang.identity.UidHelper;
import cn.jiguang.task.BackgroundTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventsHelper {
    private static final List<JSONObject> received = new CopyOnWriteArrayList<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "jg_events");
        t.setDaemon(true);
        return t;
    });

    public static void runAsync(final BackgroundTask task) {
        worker.execute(() -> {
            try {
                task.doWork();
            } catch (Throwable t) {
                Log.w("EventsHelper", "task failed: " + t.getMessage());
            }
        });
    }

    /** One event, wrapped with its type like the cached ones. */
    public static void reportEvent(Context context, JSONObject data, String type) {
        reportEvents(context, new JSONArray().put(UidHelper.wrapEventData(context, data, type)));
    }

    public static void reportEvents(Context context, JSONArray events) {
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            if (event != null) received.add(event);
        }
        Log.d("EventsHelper", "reported: " + events);
    }

    /** What the report server has received. */
    public static List<JSONObject> received() {
        return received;
    }
}
