/*
 * Keeps the latest collected value for each numeric id, and also persists values that JSON can
 * hold according to a per-id storage strategy. post records the value and a timestamp in a shared
 * concurrent map of CollectState entries. It then writes the value either to preferences under
 * "ec_<id>", wrapped as {"v": value}, or into one shared JSON file keyed by the id as a string.
 * Each getter reads one tier on its own and answers null when the value is absent or fails to
 * parse.
 */
package cn.jiguang.commons.event;

import cn.jiguang.commons.config.ConfigRegistry;
import cn.jiguang.commons.device.FileUtils;
import cn.jiguang.commons.device.PrefsStore;
import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.model.CollectState;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Collected values in three tiers: memory (an entry per id), cache (preferences, for storage
 * strategy 2) and file (one JSON file, for strategy 1 and unknown strategies). Only JSON values are
 * persisted; strategies 3 and 4 stay in memory.
 */
public class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();
    private static final String DATA_FILE = "jg_c_data";
    private final ConcurrentHashMap<Integer, CollectState> entries = new ConcurrentHashMap<>();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public CollectState getEntry(int id) {
        return entries.get(id);
    }

    public Object getMemoryData(int id) {
        CollectState entry = entries.get(id);
        return entry == null ? null : entry.getValue();
    }

    public Object getCacheData(int id) {
        try {
            String stored = PrefsStore.getInstance().getString("ec_" + id, null);
            // The value is wrapped under "v" so that any JSON value type survives the round trip;
            // opt gives null when the key is missing.
            return stored == null ? null : new JSONObject(stored).opt("v");
        } catch (Exception e) {
            return null;
        }
    }

    public Object getFileData(int id) {
        try {
            JSONObject file = FileUtils.readJson(DATA_FILE);
            return file == null ? null : file.opt(String.valueOf(id));
        } catch (Exception e) {
            return null;
        }
    }

    public void post(int id, Object value) {
        // computeIfAbsent creates the entry atomically, so concurrent posts for a new id all share
        // one CollectState.
        CollectState entry = entries.computeIfAbsent(id, k -> new CollectState());
        entry.setValue(value);
        entry.lastTime = System.currentTimeMillis();
        // Only types that JSONObject can store as they are count as persistable; any other object,
        // such as a Bundle, stays in memory even under strategy 1.
        boolean json = value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray;
        int strategy = ConfigRegistry.getStorageStrategy(id);
        if (!json || strategy == 3 || strategy == 4) return;
        try {
            if (strategy == 2) {
                PrefsStore.getInstance().putString("ec_" + id, new JSONObject().put("v", value).toString());
            } else {
                // Locking on the constant serialises the read-modify-write of the shared file
                // within this class, so two posts for different ids cannot drop each other's keys.
                synchronized (DATA_FILE) {
                    JSONObject file = FileUtils.readJson(DATA_FILE);
                    // A missing or unreadable file starts a fresh object; otherwise only this id's
                    // key is replaced before the whole object is saved back.
                    FileUtils.saveJson(DATA_FILE, (file == null ? new JSONObject() : file).put(String.valueOf(id), value));
                }
            }
        } catch (Exception e) {
            Logger.warn("EventCenter", "persist " + id + " failed: " + e.getMessage());
        }
    }
}
