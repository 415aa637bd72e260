package cn.jiguang.config;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.events.EventsHelper;
import cn.jiguang.identity.UidHelper;
import cn.jiguang.scene.SceneDispatcher;
import cn.jiguang.utils.JsonFileCache;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wake Launch Helper
 * Responsible for handling app wake launch events, including state calculation and data caching
 *
 * Log Tag: WakeLaunchHelper
 * Usage:
 * - Call onLaunch() when app is launched
 * - Automatically caches data if UID not available, reports when UID becomes available
 */
public class WakeLaunchHelper {

    private static final String TAG = "WakeLaunchHelper";

    /**
     * Cache file name for wake launch data
     */
    private static final String WAKE_LAUNCH_CACHE_FILENAME = "wake_launch_cache.json";

    /**
     * Cache data existence flag
     * Avoids file IO on every launch by caching the existence state
     * null: uninitialized (read from file on first use), true/false: cached state
     */
    private static volatile Boolean hasCachedData = null;

    /**
     * Entry point: called when app is launched
     * <p>
     * This method:
     * 1. Uses mode 1
     * 2. Gets start id from JCoreManager and elapsed realtime from SystemClock
     * 3. Calls handleWakeLaunch() to process the data
     * </p>
     *
     * @param context Android context
     */
    public static void onLaunch(Context context) {
        // Mode is always 1
        int mode = 1;

        // Get start id from JCoreManager and elapsed realtime from SystemClock
        long startTime = JCoreManager.getStartId(context);
        long elapsedRealtime = SystemClock.elapsedRealtime();

        // Call handleWakeLaunch to process the data
        handleWakeLaunch(context, mode, startTime, elapsedRealtime);
    }

    /**
     * Handle wake launch event
     * <p>
     * Flow:
     * 1. Calculate state: state=1 if the difference between startTime and elapsedRealtime is > 300
     * 2. Check UID: If UID > 0, triggers scene check, reports immediately and then reports cached data
     * 3. If UID not available: Saves to cache using saveCachedData()
     * </p>
     *
     * @param context Android context
     * @param mode Wake mode
     * @param startTime JCoreManager start time
     * @param elapsedRealtime Elapsed realtime when app actually started
     */
    public static void handleWakeLaunch(Context context, int mode, long startTime, long elapsedRealtime) {
        // 1. Calculate state and create WakeLaunchData
        WakeLaunchData data = WakeLaunchData.create(mode, startTime, elapsedRealtime);

        // 2. Check UID: if UID > 0, report immediately
        if (UidHelper.getUid(context) > 0) {
            // Trigger scene check with an empty type
            String type = "";
            // The current event is reported before the cached ones, so older launches saved while
            // the UID was 0 arrive after the newest one.
            triggerSceneCheck(context, type);

            // Report immediately
            EventsHelper.reportEvent(context, data.toJson(), "wake_launch");

            // Report any previously cached data
            reportCachedData(context);
        } else {
            // 3. If UID not available: save to cache
            saveCachedData(context, data.toJson());
        }
    }

    /**
     * Trigger scene check
     *
     * @param context Android context
     * @param type Scene type
     */
    private static void triggerSceneCheck(Context context, String type) {
        // Check UID before triggering scene check
        if (UidHelper.getUid(context) <= 0) {
            cn.jiguang.log.Logger.debug(TAG, "triggerSceneCheck aborted: invalid UID");
            return;
        }

        Bundle extra = new Bundle();
        // The key is spelled "scence" here. The spelling is kept as is, because receivers look the
        // value up by this exact key.
        extra.putInt("scence", 5);
        SceneDispatcher.dispatch(context, type, "notification_state", extra);
    }

    /**
     * Save cached data
     * <p>
     * Cached data is stored in wake_launch_cache.json file,
     * with the wrapped launch data appended to the "content" array.
     * Example file content:
     * {
     *   "content": [ ... ]
     * }
     * </p>
     *
     * @param context Android context
     * @param launchData Launch data to cache
     */
    private static void saveCachedData(Context context, JSONObject launchData) {
        if (launchData == null) {
            return;
        }

        try {
            JSONObject wrappedUnit = UidHelper.wrapEventData(context, launchData, "wake_launch");

            // This locks on the interned string constant. Save, load, clear and the first read all
            // use this same monitor, so read-modify-write on the file is serialized.
            synchronized (WAKE_LAUNCH_CACHE_FILENAME) {
                JSONObject fileContent = JsonFileCache.read(WAKE_LAUNCH_CACHE_FILENAME);
                if (fileContent == null) {
                    fileContent = new JSONObject();
                }

                JSONArray content = fileContent.optJSONArray("content");
                if (content == null) {
                    content = new JSONArray();
                }

                // Entries are only appended. The file grows with each launch that happens before a
                // UID exists, until reportCachedData clears it.
                content.put(wrappedUnit);
                fileContent.put("content", content);

                JsonFileCache.write(WAKE_LAUNCH_CACHE_FILENAME, fileContent);
                hasCachedData = true;
                cn.jiguang.log.Logger.debug(TAG, "save wake launch data : " + fileContent.toString());
            }
        } catch (Throwable e) {
            cn.jiguang.log.Logger.error(TAG, "saveCachedData failed:" + e.getMessage(), e);
        }
    }

    /**
     * Check if there is cached data (with memory cache)
     * <p>
     * This method uses a memory cache flag to avoid file IO on every call.
     * The file system is only accessed once on first call, subsequent calls
     * use the cached state. The cache is updated when data is saved or cleaned.
     * </p>
     *
     * @return true if has cached data, false otherwise
     */
    private static boolean hasCachedData() {
        // Use cached state if available (avoids file IO)
        if (hasCachedData != null) {
            return hasCachedData;
        }

        // Cache not initialized, read from file (first time only)
        synchronized (WAKE_LAUNCH_CACHE_FILENAME) {
            // The flag is checked a second time under the lock so that only the first caller reads
            // the file. A caller that was waiting for the lock sees the value that caller stored.
            if (hasCachedData == null) {
                JSONObject fileContent = JsonFileCache.read(WAKE_LAUNCH_CACHE_FILENAME);
                if (fileContent == null) {
                    hasCachedData = false;
                } else {
                    JSONArray content = fileContent.optJSONArray("content");
                    hasCachedData = content != null && content.length() > 0;
                }
            }
            return hasCachedData;
        }
    }

    /**
     * Report cached data if UID is now available
     * <p>
     * Flow:
     * 1. Checks if there is cached data
     * 2. Checks if UID is now available (UID > 0)
     * 3. Loads wake_launch_cache.json and reports all launch data as a batch
     * 4. Cleans the cache after reporting
     * </p>
     *
     * @param context Android context
     */
    public static void reportCachedData(Context context) {
        // Check if there is cached data
        if (!hasCachedData()) {
            cn.jiguang.log.Logger.debug(TAG, "no cached data to report");
            return;
        }

        // Check if UID is now available
        if (UidHelper.getUid(context) <= 0) {
            cn.jiguang.log.Logger.debug(TAG, "UID not available, skip report cached data");
            return;
        }

        // Load cached data
        JSONArray content = loadCachedData(context);
        if (content == null || content.length() == 0) {
            cn.jiguang.log.Logger.debug(TAG, "no cached data to report");
            return;
        }

        try {
            // UID is available, report all cached data as batch array directly
            EventsHelper.reportEvents(context, content);
            cn.jiguang.log.Logger.debug(TAG, "report cached wake launch data, count: " + content.length());

            // Clean the cache after reporting
            clearCachedData(context);
        } catch (Throwable e) {
            cn.jiguang.log.Logger.error(TAG, "reportCachedData failed:" + e.getMessage(), e);
        }
    }

    /**
     * Load cached launch data
     * <p>
     * This method loads all cached launch data from wake_launch_cache.json.
     * The data is stored in a single JSON file using "content" array to track wrapped units.
     * Uses hasCachedData() method for optimized cache existence check.
     * </p>
     *
     * @param context Android context
     * @return JSONArray of cached launch data, or null if no cached data exists
     */
    private static JSONArray loadCachedData(@SuppressWarnings("unused") Context context) {
        // Check cached state first (using helper method)
        if (!hasCachedData()) {
            cn.jiguang.log.Logger.debug(TAG, "no cached wake launch data");
            return null;
        }

        synchronized (WAKE_LAUNCH_CACHE_FILENAME) {
            JSONObject fileContent = JsonFileCache.read(WAKE_LAUNCH_CACHE_FILENAME);
            if (fileContent == null) {
                hasCachedData = false;
                cn.jiguang.log.Logger.debug(TAG, "no cached wake launch data");
                return null;
            }

            // Use "content" array to find wrapped units
            JSONArray content = fileContent.optJSONArray("content");
            if (content == null || content.length() == 0) {
                hasCachedData = false;
                cn.jiguang.log.Logger.debug(TAG, "no cached wake launch data");
                return null;
            }

            cn.jiguang.log.Logger.debug(TAG, "get cached wake launch data, count: " + content.length());
            return content;
        }
    }

    /**
     * Clean cached data
     * <p>
     * This method removes the wake_launch_cache.json file and updates the memory cache.
     * Called after reporting cached data.
     * </p>
     *
     * @param context Android context
     */
    private static void clearCachedData(Context context) {
        synchronized (WAKE_LAUNCH_CACHE_FILENAME) {
            JsonFileCache.delete(WAKE_LAUNCH_CACHE_FILENAME);
            hasCachedData = false;
            cn.jiguang.log.Logger.debug(TAG, "clean cached wake launch data");
        }
    }

    /**
     * Wake Launch Data Model
     * <p>
     * This inner class encapsulates all wake launch event data and provides
     * a unified way to create and convert wake launch data.
     * Contains only launch-related information:
     * - mode: Wake mode
     * - state: 0/1 (calculated from the time difference)
     * </p>
     */
    private static class WakeLaunchData {
        private int mode;          // Wake mode
        private int state;         // State (0 or 1, calculated from the time difference)

        /**
         * Private constructor - use create() to instantiate
         *
         * @param mode Wake mode
         */
        private WakeLaunchData(int mode) {
            this.mode = mode;
        }

        /**
         * Create WakeLaunchData from launch parameters
         * <p>
         * This method calculates and sets the state field.
         * </p>
         *
         * @param mode Wake mode
         * @param startTime JCoreManager start time
         * @param elapsedRealtime Elapsed realtime when app actually started
         * @return WakeLaunchData instance
         */
        public static WakeLaunchData create(int mode, long startTime, long elapsedRealtime) {
            WakeLaunchData data = new WakeLaunchData(mode);
            data.updateState(startTime, elapsedRealtime);
            return data;
        }

        /**
         * Convert to JSONObject format
         * <p>
         * This method converts the wake launch data to JSON format for reporting.
         * Format: {"mode":1,"state":0}
         * </p>
         *
         * @return JSONObject containing wake launch data
         */
        private JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("mode", mode);
                json.put("state", state);
            } catch (Throwable ignored) {
                // Ignore JSON exception
            }
            return json;
        }

        /**
         * Update state field based on time difference
         * <p>
         * Calculates time difference between startTime and elapsedRealtime.
         * If time difference > 300, state=1, otherwise state=0.
         * </p>
         *
         * @param startTime JCoreManager start time
         * @param elapsedRealtime Elapsed realtime when app actually started
         */
        private void updateState(long startTime, long elapsedRealtime) {
            // The absolute difference is used, so either order of the two times counts. For
            // example, 1000 and 1250 differ by 250, giving state=0, while 1000 and 1400 differ by
            // 400, giving state=1. Exactly 300 still gives 0.
            long timeDiff = Math.abs(startTime - elapsedRealtime);

            if (timeDiff > 300) {
                state = 1;
            } else {
                state = 0;
            }
        }

    }
}
