/*
 * Parses a server JSON object once into configs keyed by numeric id, and keeps the raw JSON for
 * direct lookups by id.
 */
package cn.jiguang.commons.data;

import cn.jiguang.commons.model.CollectConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A server config: {"<id>":{...config...}, ...}, parsed into one CollectConfig per id. */
public class ConfigData {
    private final JSONObject json;
    private final Map<Integer, CollectConfig> configs = new HashMap<>();

    public ConfigData(JSONObject json) {
        this.json = json;
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject item = json.optJSONObject(key);
            try {
                // Skips keys that are not integers and values that are not objects. For example,
                // "1502" with an object value is kept, while "v" is dropped.
                if (item != null) configs.put(Integer.parseInt(key), new CollectConfig(Integer.parseInt(key), item));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public CollectConfig get(int id) {
        return configs.get(id);
    }

    public JSONObject getJson(int id) {
        // Looks up the raw JSON by the id's decimal text, so 1502 reads the key "1502".
        return json.optJSONObject(String.valueOf(id));
    }
}
