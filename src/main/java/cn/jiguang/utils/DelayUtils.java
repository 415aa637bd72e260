/*
 * Adds random jitter of 0 up to delay/10 to a delay; for example, 1000 gives a result from 1000 to
 * 1100, because the bound 101 is exclusive.
 */
package cn.jiguang.utils;

import java.util.concurrent.ThreadLocalRandom;

public class DelayUtils {
    /** A retry delay plus up to 10% random spread, so that devices do not retry in step. */
    public static long adjustDelay(int delay) {
        return delay + ThreadLocalRandom.current().nextLong(delay / 10 + 1);
    }
}
