/*
 * Keeps the latest parsed server config and queues callbacks registered before the first config
 * arrives. update swaps in the new config and takes the queue under the same lock whenConfigReady
 * uses, so no registration can miss both the queue and the config.
 */
package cn.jiguang.commons.config;

import cn.jiguang.commons.data.ConfigData;
import cn.jiguang.commons.model.CollectConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The current server config. Callbacks wait until the first config arrives. */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * Volatile so the getters can read it without the lock. It is null until the first update, so
     * the getters return null before then.
     */
    private volatile ConfigData data;
    private final List<ConfigCallback<ConfigData>> waiting = new ArrayList<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public CollectConfig getConfig(int id) {
        ConfigData current = data;
        return current == null ? null : current.get(id);
    }

    public JSONObject getConfigJson(int id) {
        ConfigData current = data;
        return current == null ? null : current.getJson(id);
    }

    public void whenConfigReady(ConfigCallback<ConfigData> callback) {
        ConfigData current;
        synchronized (waiting) {
            current = data;
            if (current == null) {
                waiting.add(callback);
                return;
            }
        }
        // Runs outside the lock, so a slow callback does not block update or other registrations.
        callback.onConfigReady(current);
    }

    public void update(JSONObject json) {
        ConfigData current = new ConfigData(json);
        List<ConfigCallback<ConfigData>> ready;
        synchronized (waiting) {
            data = current;
            // Copied and cleared so the callbacks run after the lock is released. Each queued
            // callback fires once, and later updates do not call it again.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (ConfigCallback<ConfigData> callback : ready) callback.onConfigReady(current);
    }
}
