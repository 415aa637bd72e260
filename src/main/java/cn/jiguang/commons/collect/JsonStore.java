/*
 * Keeps state pushed in as Bundles as one JSON object, and answers typed reads with fixed defaults
 * for missing keys. Updates and reads lock the same instance. submit forwards a report, with the
 * stored context, to the events helper.
 */
package cn.jiguang.commons.collect;

import android.os.Bundle;

import cn.jiguang.commons.device.ContextHolder;
import cn.jiguang.events.EventsHelper;

import org.json.JSONObject;

/**
 * The state JCore syncs into the commons module (events 11, 12, 13, 15, 16: auth, isForeground,
 * connected, channel, uid, serverTime...), kept as one JSON object. Collection is authorized until
 * the app withdraws it. submit hands a report to the report channel.
 */
public class JsonStore {
    private static final JsonStore INSTANCE = new JsonStore();
    private final JSONObject state = new JSONObject();

    public static JsonStore getInstance() {
        return INSTANCE;
    }

    public synchronized void update(Bundle bundle) {
        if (bundle == null) return;
        for (String key : bundle.keySet()) {
            try {
                // A later bundle overwrites keys of the same name. Any value that put rejects is
                // skipped without affecting the other keys.
                state.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (Exception ignored) {
            }
        }
    }

    public synchronized boolean isAuthorized() {
        // Defaults to true, so collection counts as authorized until an "auth" key arrives.
        return state.optBoolean("auth", true);
    }

    public synchronized boolean isForeground() {
        return state.optBoolean("isForeground", false);
    }

    public synchronized long getServerTime() {
        // Returns 0 until a "serverTime" key has been synced.
        return state.optLong("serverTime", 0L);
    }

    public void submit(JSONObject data, String type) {
        EventsHelper.reportEvent(ContextHolder.getContext(), data, type);
    }
}
