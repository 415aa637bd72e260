// Stand-in for the Jiguang config server (host) that the commons module fetches its collection config from: answers with the config set for an app key, or nothing.
package cn.jiguang.commons.config;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigServer {
    private static final Map<String, String> configs = new ConcurrentHashMap<>();

    public static void put(String appKey, JSONObject config) {
        configs.put(appKey, config.toString());
    }

    public static JSONObject fetch(String appKey) {
        try {
            String config = appKey == null ? null : configs.get(appKey);
            return config == null ? null : new JSONObject(config);
        } catch (Exception e) {
            return null;
        }
    }
}
