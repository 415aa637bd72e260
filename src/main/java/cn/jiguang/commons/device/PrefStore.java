/*
 * Has its own singleton, but prefs() is static, so its reads and writes hit the same file as
 * PrefsStore's.
 */
package cn.jiguang.commons.device;

/** The same preferences as PrefsStore, under the name the stats code uses. */
public class PrefStore extends PrefsStore {
    private static final PrefStore INSTANCE = new PrefStore();

    public static PrefStore getInstance() {
        return INSTANCE;
    }
}
