/*
 * Reads and writes one private preferences file through the stored context. The context is fetched
 * on every call, so an init that happens later takes effect without a restart.
 */
package cn.jiguang.commons.device;

import android.content.Context;
import android.content.SharedPreferences;

/** The commons module's shared preferences; reads give the default and writes are dropped without a context. */
public class PrefsStore {
    private static final PrefsStore INSTANCE = new PrefsStore();

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        Context context = ContextHolder.getContext();
        // Returns null when no context is stored yet, which each caller treats as missing.
        return context == null ? null : context.getSharedPreferences("cn.jiguang.commons", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        SharedPreferences prefs = prefs();
        return prefs == null ? def : prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putString(key, value).apply();
    }

    public long getLong(String key, long def) {
        SharedPreferences prefs = prefs();
        return prefs == null ? def : prefs.getLong(key, def);
    }

    public void putLong(String key, long value) {
        SharedPreferences prefs = prefs();
        // apply updates the in-memory values at once and writes them to disk later.
        if (prefs != null) prefs.edit().putLong(key, value).apply();
    }
}
