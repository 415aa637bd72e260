package cn.jiguang.config;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.awake.JAwakeConfig;
import cn.jiguang.sentry.SentryConfig;
import cn.jiguang.utils.DelayUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Configuration Reset Helper
 * Responsible for parsing reset configuration, processing version compatibility
 *
 * Log Tag: ResetConfigurationHelper
 */
public class ResetConfigurationHelper {


    /**
     * Configuration handler registry
     */
    private static class ConfigHandlerRegistry {
        /**
         * Configuration handler interface
         */
        public interface ConfigHandler {
            /**
             * Get protocol version
             *
             * @return protocol version, null means no version check needed
             */
            Integer getProtocolVersion();

            /**
             * Apply configuration update
             *
             * @param context Android context
             * @param jsonContent JSON configuration content
             */
            void applyUpdate(Context context, JSONObject jsonContent);
        }

        /**
         * This map is filled once in the static block and is only read after that. The keys must
         * match the "type" strings in the reset JSON exactly, and the match is case-sensitive.
         */
        private static final Map<String, ConfigHandler> handlers = new HashMap<>();

        static {
            // Register all configuration type handlers
            handlers.put("awake", new AwakeConfigHandler());
            handlers.put("banned", new BannedConfigHandler());
            handlers.put("dy", new DyConfigHandler());
            handlers.put("sis", new SisConfigHandler());
            handlers.put("sentry", new SentryConfigHandler());
            handlers.put("limit", new LimitConfigHandler());
        }

        /**
         * Get handler for configuration type
         *
         * @param configType configuration type
         * @return handler
         */
        public static ConfigHandler findHandler(String configType) {
            return handlers.get(configType);
        }

        /**
         * Awake configuration handler
         */
        private static class AwakeConfigHandler implements ConfigHandler {
            @Override
            public Integer getProtocolVersion() {
                // Awake needs version info
                return JAwakeConfig.getProtocolVersion();
            }

            @Override
            public void applyUpdate(Context context, JSONObject jsonContent) {
                JAwakeConfig.resetConfig(context);
            }
        }

        /**
         * Banned configuration handler
         */
        private static class BannedConfigHandler implements ConfigHandler {
            @Override
            public Integer getProtocolVersion() {
                // Banned needs version info
                return BannedConfig.getProtocolVersion();
            }

            @Override
            public void applyUpdate(Context context, JSONObject jsonContent) {
                BannedConfig.resetConfig(context);
            }
        }

        /**
         * DY configuration handler
         */
        private static class DyConfigHandler implements ConfigHandler {
            @Override
            public Integer getProtocolVersion() {
                // DY needs version info (only check in dynamic loading mode)
                try {
                    // The outer try catches failures of the support check itself. The inner try
                    // catches failures of the manager lookup. Either path returns null, and null
                    // disables the version-range check in applyConfig.
                    if (cn.jiguang.sdk.SdkInfo.isDynamicLoadingSupported()) {
                        try {
                            return cn.jiguang.dy.DyManager.getInstance().getProtocolVersion();
                        } catch (Throwable e) {
                            cn.jiguang.log.Logger.warn("ConfigHandlerManager", "getProtocolVersion failed - DY supported but error: " + e.getMessage());
                            return null;
                        }
                    } else {
                        cn.jiguang.log.Logger.debug("ConfigHandlerManager", "getProtocolVersion - DY not supported");
                        return null;
                    }
                } catch (Throwable e) {
                    cn.jiguang.log.Logger.warn("ConfigHandlerManager", "getProtocolVersion failed - check DY support error: " + e.getMessage());
                    return null;
                }
            }

            @Override
            public void applyUpdate(Context context, JSONObject jsonContent) {
                // DY configuration update logic
                try {
                    if (context == null || jsonContent == null) {
                        cn.jiguang.log.Logger.info("ConfigHandlerManager", "updateImmediately failed: context or config is null");
                        return;
                    }

                    // has() is checked first because optInt would return 0 for a missing key.
                    // Without this check a missing dy_id would become an update for id 0.
                    if (!jsonContent.has("dy_id")) {
                        cn.jiguang.log.Logger.info("ConfigHandlerManager", "updateImmediately failed: dy_id not found in config");
                        return;
                    }

                    final int dyId = jsonContent.optInt("dy_id");
                    cn.jiguang.log.Logger.debug("ConfigHandlerManager", "Processing dy config with dy_id: " + dyId);

                    // Check if dynamic loading is supported
                    if (cn.jiguang.sdk.SdkInfo.isDynamicLoadingSupported()) {
                        // The DY update runs on a background task, so this method returns before
                        // the update finishes. A failure inside doWork is only logged and never
                        // reaches the caller.
                        cn.jiguang.events.EventsHelper.runAsync(new cn.jiguang.task.BackgroundTask() {
                            @Override
                            public void doWork() {
                                try {
                                    cn.jiguang.dy.DyManager.getInstance().update(context, dyId, "");
                                    cn.jiguang.log.Logger.debug("ConfigHandlerManager", "Successfully updated dy config for dy_id: " + dyId);
                                } catch (Throwable e) {
                                    cn.jiguang.log.Logger.warn("ConfigHandlerManager", "Failed to update dy config for dy_id: " + dyId + ", error: " + e.getMessage());
                                }
                            }
                        });
                    } else {
                        cn.jiguang.log.Logger.info("ConfigHandlerManager", "Skip dy config update: dynamic loading not supported");
                    }
                } catch (Throwable e) {
                    cn.jiguang.log.Logger.warn("ConfigHandlerManager", "updateImmediately failed: " + e.getMessage());
                }
            }
        }

        /**
         * SIS configuration handler
         */
        private static class SisConfigHandler implements ConfigHandler {
            @Override
            public Integer getProtocolVersion() {
                // SIS needs version info
                return cn.jiguang.sis.SisConfig.getInstance().getProtocolVersion();
            }

            @Override
            public void applyUpdate(Context context, JSONObject jsonContent) {
                cn.jiguang.sis.SisConfig.getInstance().resetConfig(context);
            }
        }

        /**
         * Sentry configuration handler
         */
        private static class SentryConfigHandler implements ConfigHandler {
            @Override
            public Integer getProtocolVersion() {
                // Sentry needs version info
                return SentryConfig.getProtocolVersion();
            }

            @Override
            public void applyUpdate(Context context, JSONObject jsonContent) {
                SentryConfig.resetConfig(context);
            }
        }

        /**
         * Limit configuration handler
         */
        private static class LimitConfigHandler implements ConfigHandler {
            @Override
            public Integer getProtocolVersion() {
                // Limit needs version info
                return cn.jiguang.config.LimitConfig.getProtocolVersion();
            }

            @Override
            public void applyUpdate(Context context, JSONObject jsonContent) {
                cn.jiguang.config.LimitConfig.resetConfig(context);
            }
        }
    }

    /**
     * Version range [a,b], including both boundaries
     */
    private static class VersionRange {
        /**
         * Both bounds come from parseVersionRange. A null bound means that side is open, so "[3,]"
         * accepts every version from 3 upward.
         */
        Integer minVersion; // null means no lower limit
        Integer maxVersion; // null means no upper limit

        VersionRange(Integer min, Integer max) {
            this.minVersion = min;
            this.maxVersion = max;
        }

        /**
         * Check if version is in range
         *
         * @param version version number
         * @return whether in range
         */
        public boolean isInRange(int version) {
            // This case is also covered by the two checks below. It returns early only to make the
            // no-limit case explicit. Both bounds are inclusive, so with min=1 and max=5 the
            // versions 1 and 5 pass and 6 fails.
            if (minVersion == null && maxVersion == null) {
                return true; // No range limit
            }
            if (minVersion != null && version < minVersion) {
                return false;
            }
            if (maxVersion != null && version > maxVersion) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "VersionRange{min=" + minVersion + ", max=" + maxVersion + "}";
        }
    }

    /**
     * Parse version range string
     * Format: [a,b] or [a,] or [,b] or [,]
     *
     * @param rangeStr range string
     * @return version range object
     */
    private static VersionRange parseVersionRange(String rangeStr) {
        // Returns null for an empty, missing or malformed range. Callers treat null as "no
        // restriction", not as an error.
        if (TextUtils.isEmpty(rangeStr)) {
            return null;
        }

        try {
            String content = rangeStr.trim();
            if (!content.startsWith("[") || !content.endsWith("]")) {
                cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "Parse version range failed: invalid format, should be like [1,5] or [1,] or [,5] or []");
                return null;
            }

            // Split by comma
            String[] parts = content.split(",");
            if (parts.length != 2) {
                cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "Failed to parse version range: invalid number of parts, expected 2 parts separated by comma, content: " + content);
                return null;
            }

            // Parse lower limit
            Integer minVersion = null;
            String minStr = parts[0].trim();
            // Only the first part can carry the opening bracket, because the whole string was
            // checked to start with "[". A bracket left in the middle such as "1,[2]" still
            // reaches parseInt, fails and is caught below.
            if (minStr.startsWith("[")) {
                minStr = minStr.substring(1).trim();
            }
            if (!minStr.isEmpty()) {
                // If the text is not numeric, this throws NumberFormatException. The catch then
                // turns the whole range into null, which means "no constraint", not "reject". So a
                // malformed range never causes a config item to be skipped.
                minVersion = Integer.parseInt(minStr);
            }

            // Parse upper limit
            Integer maxVersion = null;
            String maxStr = parts[1].trim();
            if (maxStr.endsWith("]")) {
                maxStr = maxStr.substring(0, maxStr.length() - 1).trim();
            }
            if (!maxStr.isEmpty()) {
                maxVersion = Integer.parseInt(maxStr);
            }

            return new VersionRange(minVersion, maxVersion);
        } catch (Exception e) {
            cn.jiguang.log.Logger.warn("ResetConfigurationHelper", "Parse version range failed: " + e.getMessage() + ", input: " + rangeStr);
            return null;
        }
    }

    /**
     * Reset configuration
     * Parse reset configuration list and apply configuration updates
     * Expected JSON format: {"configs":[{"type":"awake/banned","sdk_range":"[1,5]","ver_range":"[1,5]"},...]}
     *
     * @param context Android context
     * @param jsonContent JSON content containing reset configuration
     */
    public static void resetConfiguration(Context context, JSONObject jsonContent) {
        // Both values are required. Handlers such as DY also reject a null context, so stopping
        // here avoids a pass through every item that would do nothing.
        if (context == null || jsonContent == null) {
            cn.jiguang.log.Logger.info("ResetConfigurationHelper", "resetConfiguration failed: context or jsonContent is null");
            return;
        }

        try {
            // Parse configuration list
            JSONArray configsArray = jsonContent.optJSONArray("configs");
            if (configsArray == null || configsArray.length() == 0) {
                cn.jiguang.log.Logger.info("ResetConfigurationHelper", "resetConfiguration failed: configs is empty");
                return;
            }

            // Process each configuration item
            for (int i = 0; i < configsArray.length(); i++) {
                // Each item has its own try. A bad entry, such as a non-object element or a
                // handler that throws, is logged and the loop moves on, so later items are still
                // applied.
                try {
                    JSONObject configItem = configsArray.getJSONObject(i);

                    // optString returns "" when the key is missing, so items without a type are
                    // skipped here. They never reach a registry lookup with an empty key.
                    String type = configItem.optString("type");
                    if (TextUtils.isEmpty(type)) {
                        cn.jiguang.log.Logger.info("ResetConfigurationHelper", "Skip config: type is empty");
                        continue;
                    }

                    cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "config :" + configItem);

                    // Parse version range
                    String verRangeStr = configItem.optString("ver_range");
                    VersionRange verRange = parseVersionRange(verRangeStr);

                    // Parse SDK version range
                    String sdkRangeStr = configItem.optString("sdk_range");
                    VersionRange sdkRange = parseVersionRange(sdkRangeStr);

                    // Parse partial update flag
                    boolean partialUpdate = configItem.optBoolean("partial_update", false);

                    cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "verRange :" + verRange);
                    cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "sdkRange :" + sdkRange);
                    cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "partialUpdate :" + partialUpdate);

                    // Check SDK version
                    if (sdkRange != null && !sdkRange.isInRange(cn.jiguang.sdk.SdkInfo.sdkVersion)) {
                        cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "Skip config type: " + type +
                              ", current SDK version " + cn.jiguang.sdk.SdkInfo.sdkVersion + " not in range [" +
                              (sdkRange.minVersion != null ? sdkRange.minVersion : "") + "," +
                              (sdkRange.maxVersion != null ? sdkRange.maxVersion : "") + "]");
                        continue;
                    }

                    // Use registry pattern to handle different configuration types
                    ConfigHandlerRegistry.ConfigHandler handler = ConfigHandlerRegistry.findHandler(type);
                    if (handler != null) {
                        // The same type can appear more than once in the list. Each occurrence is
                        // checked and applied separately, so duplicates reset the subsystem again.
                        applyConfig(context, configItem, verRange, partialUpdate, handler, type);
                    } else {
                        cn.jiguang.log.Logger.info("ResetConfigurationHelper", "Unknown config type: " + type);
                    }
                } catch (Throwable e) {
                    cn.jiguang.log.Logger.warn("ResetConfigurationHelper", "Process config at index " + i + " failed: " + e.getMessage());
                }
            }
        } catch (Throwable e) {
            cn.jiguang.log.Logger.warn("ResetConfigurationHelper", "resetConfiguration failed: " + e.getMessage());
        }
    }

    /**
     * Apply configuration update (common logic)
     *
     * @param context Android context
     * @param contentObj configuration object
     * @param verRange version range
     * @param partialUpdate partial update flag (only logged)
     * @param handler configuration handler
     * @param type configuration type
     */
    private static void applyConfig(Context context, JSONObject contentObj, VersionRange verRange,
                                   boolean partialUpdate, ConfigHandlerRegistry.ConfigHandler handler,
                                   String type) {
        cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "Handle " + type + " config: verRange=[" +
              (verRange != null ? verRange.minVersion + "," + verRange.maxVersion : "null") +
              "], partialUpdate=" + partialUpdate);

        // Get protocol version from handler
        Integer currentVersion = handler.getProtocolVersion();

        // Check version range
        if (currentVersion != null && verRange != null && !verRange.isInRange(currentVersion)) {
            cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "Skip " + type + " update: current protocol version " +
                currentVersion + " not in range [" +
                (verRange.minVersion != null ? verRange.minVersion : "") + "," +
                (verRange.maxVersion != null ? verRange.maxVersion : "") + "]");
            return;
        }

        // Apply configuration update (delegate to each handler's implementation)
        handler.applyUpdate(context, contentObj);
    }

    /**
     * Delayed Task Helper
     * Handles delayed task scheduling with retry logic
     *
     * Log Tag: ResetConfigurationHelper
     */
    public static class DelayedTaskHelper {

        // Delayed time mapping for retry count
        private static Map<Integer, Integer> delayeds = new HashMap<>();

        static {
            // Initialize delayed time mapping (value in milliseconds)
            delayeds.put(0, 600000);
            delayeds.put(1, 480000);
            delayeds.put(2, 360000);
            delayeds.put(3, 240000);
            delayeds.put(4, 180000);
            delayeds.put(5, 60000);
            delayeds.put(6, 30000);
            delayeds.put(7, 10000);
            delayeds.put(8, 5000);
        }

        /**
         * DY update handler holder (static inner class)
         */
        private static class DyUpdateHolder {
            /**
             * This is a lazy-holder singleton: the handler is created the first time getDyHandler
             * is called. Tags are prefixed with "dy_" so that each DY id keeps its own retry
             * count.
             */
            private static cn.jiguang.dy.DyManager.DelayHandler instance = new cn.jiguang.dy.DyManager.DelayHandler() {
                @Override
                public boolean delayIfNeeded(Context context, boolean isMainOrWorker, long currentTime, long lastTime, long delayed, int dyId, Runnable runnable) {
                    return DelayedTaskHelper.scheduleDelayed(context, isMainOrWorker, currentTime, lastTime, delayed, "dy_" + dyId, runnable);
                }
            };
        }

        /**
         * Get DY update handler
         *
         * @return DY update handler
         */
        public static cn.jiguang.dy.DyManager.DelayHandler getDyHandler() {
            return DyUpdateHolder.instance;
        }

        /**
         * Schedule delayed task with retry logic
         *
         * @param context Android context
         * @param isMainOrWorker whether the delay check applies
         * @param currentTime current time
         * @param lastTime last execution time
         * @param delayed delay interval
         * @param tag task tag
         * @param runnable task to execute
         * @return true if delayed execution started
         */
        public static boolean scheduleDelayed(Context context, boolean isMainOrWorker, long currentTime, long lastTime, long delayed, String tag, Runnable runnable) {
            // A delay is applied only when a previous run time is known (lastTime > 0) and at
            // least two intervals have passed since then. For example, with delayed=60000 the gap
            // must be 120000 ms or more. In every other case the retry count is reset and false is
            // returned.
            if (isMainOrWorker && lastTime > 0 && currentTime - lastTime >= 2 * delayed) {
                // Check if already delayed
                if (cn.jiguang.utils.DelayedTaskManager.getInstance().isScheduled(tag)) {
                    cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "delayed tag:" + tag + ", is has delayed");
                    return true;
                }

                int times = cn.jiguang.store.DelayCountStore.getCount(context, tag);
                Integer delay = delayeds.get(times);
                int delayTime = delay != null ? delay : 5000;
                long jitteredDelay = DelayUtils.adjustDelay(delayTime);

                cn.jiguang.utils.DelayedTaskManager.getInstance().schedule(tag, runnable, jitteredDelay);
                cn.jiguang.log.Logger.debug("ResetConfigurationHelper", "delayed tag:" + tag + ", time:" + jitteredDelay + ", n:" + times);

                // Save incremented retry count
                cn.jiguang.store.DelayCountStore.setCount(context, tag, times + 1);
                return true;
            } else {
                // Reset retry count
                cn.jiguang.store.DelayCountStore.setCount(context, tag, 0);
                return false;
            }
        }
    }
}
