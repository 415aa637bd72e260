/*
 * Checks that `SharePreferenceUtils` stores each value by its own type and reads it back by the
 * type of the default it is given. Removing one key, or clearing all of them, makes reads return
 * the default.
 */
package com.renrilin.health.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings stored by the type of the value and read back by the type of the default. */
@RunWith(RobolectricTestRunner.class)
public class SharePreferenceUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesRoundTripByType() {
        SharePreferenceUtils.put(context, "token", "abc");
        SharePreferenceUtils.put(context, "is_vip", true);
        SharePreferenceUtils.put(context, "isHealthAssessment", 1);
        SharePreferenceUtils.put(context, "push", 5L);
        // `"" + null` is the four-letter string "null", stored as a string.
        SharePreferenceUtils.put(context, "is_first_sleep_music", "" + null);
        assertEquals("abc", SharePreferenceUtils.get(context, "token", ""));
        assertEquals(true, SharePreferenceUtils.get(context, "is_vip", false));
        // An `Integer` default reads the value back as an int.
        assertEquals(1, SharePreferenceUtils.get(context, "isHealthAssessment", 0));
        assertEquals(5L, SharePreferenceUtils.get(context, "push", 0L));
        assertEquals("null", SharePreferenceUtils.get(context, "is_first_sleep_music", "0"));
    }

    @Test
    public void missingKeysGiveTheDefault() {
        SharePreferenceUtils.put(context, "token", "abc");
        SharePreferenceUtils.put(context, "uid", "7");
        SharePreferenceUtils.remove(context, "token");
        assertEquals("", SharePreferenceUtils.get(context, "token", ""));
        // Clearing removes every key; reads of keys never stored also give their default.
        SharePreferenceUtils.clear(context);
        assertEquals("", SharePreferenceUtils.get(context, "uid", ""));
        assertEquals(true, SharePreferenceUtils.get(context, "call_permission", true));
    }
}
