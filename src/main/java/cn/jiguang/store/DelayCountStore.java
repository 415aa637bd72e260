/*
 * Keeps one integer per tag in the "cn.jiguang.sdk.delay_count" preferences through PrefStore, and
 * reads 0 for a tag that was never set.
 */
package cn.jiguang.store;

import android.content.Context;

/** How many times a delayed task has been put off, per tag. */
public class DelayCountStore {
    /**
     * The Integer default makes PrefStore use int preferences for both get and put.
     */
    private static PrefEntry<Integer> entry(String tag) {
        return new PrefEntry<>("cn.jiguang.sdk.delay_count", tag, 0);
    }

    public static int getCount(Context context, String tag) {
        return PrefStore.get(context, entry(tag));
    }

    public static void setCount(Context context, String tag, int count) {
        PrefStore.put(context, entry(tag).withValue(count));
    }
}
