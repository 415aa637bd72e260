/*
 * Immutable per-id collection rules, parsed from a JSON object at construction on top of
 * ModuleConfig's own parsing of the same object. Missing keys take defaults: no count cap,
 * background allowed, no frequency rule, and zero delays.
 */
package cn.jiguang.commons.model;

import cn.jiguang.commons.entity.ModuleConfig;

import org.json.JSONObject;

/**
 * The server's rules for one data id: max_count (≤0 no cap), background (0 foreground only),
 * frequency (0 none, -1 once per process, >0 min gap in ms), cold_delay and rpp (ms).
 */
public class CollectConfig extends ModuleConfig {
    private final int actionId;
    private final long maxCount;
    private final int backgroundFlag;
    private final int frequency;
    private final long coldDelay;
    private final long rppLimit;

    public CollectConfig(int actionId, JSONObject json) {
        // json must not be null, because the field reads below call it directly.
        super(json);
        this.actionId = actionId;
        maxCount = json.optLong("max_count", 0L);
        // The default of 1 allows background collection unless the server sends 0.
        backgroundFlag = json.optInt("background", 1);
        frequency = json.optInt("frequency", 0);
        coldDelay = json.optLong("cold_delay", 0L);
        rppLimit = json.optLong("rpp", 0L);
    }

    public int getActionId() { return actionId; }
    public long getMaxCount() { return maxCount; }
    public int getBackgroundFlag() { return backgroundFlag; }
    public int getFrequency() { return frequency; }
    public long getColdDelay() { return coldDelay; }
    public long getRppLimit() { return rppLimit; }
}
