/*
 * Reads the interval once at construction. A missing or non-numeric value gives 0.
 */
package cn.jiguang.commons.entity;

import org.json.JSONObject;

/** A module's server config: its report interval in ms ("interval"). */
public class ModuleConfig {
    private final long interval;

    public ModuleConfig(JSONObject json) {
        interval = json.optLong("interval", 0L);
    }

    public long getInterval() {
        return interval;
    }
}
