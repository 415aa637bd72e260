// Stand-in for JCore's dynamic-code manager (cn.jiguang.dy), whose update downloads code from the Jiguang server (host): no module is loaded; update requests are kept.
package cn.jiguang.dy;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DyManager {
    private static final DyManager INSTANCE = new DyManager();
    private final List<Integer> requested = new CopyOnWriteArrayList<>();

    public interface DelayHandler {
        boolean delayIfNeeded(Context context, boolean isMainOrWorker, long now, long last, long delayed, int dyId, Runnable runnable);
    }

    public static DyManager getInstance() {
        return INSTANCE;
    }

    /** No dynamic module is loaded, so there is no protocol version. */
    public Integer getProtocolVersion() {
        return null;
    }

    public void update(Context context, int dyId, String extra) {
        requested.add(dyId);
        Log.d("DyManager", "update requested: " + dyId);
    }
}
