/*
 * Keeps the set of data ids the app switched off. The set starts empty, so every id is on until a
 * bundle disables it.
 */
package cn.jiguang.commons.config;

import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The app's own switch per data id: on unless the app disabled it (DISABLE_DATA / ENABLE_DATA in a user config). */
public class ActionSwitch {
    private static final ActionSwitch INSTANCE = new ActionSwitch();
    private final Set<Integer> disabled = ConcurrentHashMap.newKeySet();

    public static ActionSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(int id) {
        return !disabled.contains(id);
    }

    public void update(Bundle bundle) {
        int[] off = bundle == null ? null : bundle.getIntArray("DISABLE_DATA");
        int[] on = bundle == null ? null : bundle.getIntArray("ENABLE_DATA");
        for (int i = 0; off != null && i < off.length; i++) disabled.add(off[i]);
        // Enables are applied after disables, so an id listed in both arrays of one bundle ends up
        // on. A null bundle changes nothing.
        for (int i = 0; on != null && i < on.length; i++) disabled.remove(on[i]);
    }
}
