/*
 * Gives DataStrategy a per-id filter check; isFiltered returns false for every id, so nothing is
 * dropped at this step.
 */
package cn.jiguang.commons.collect;

import java.util.HashSet;
import java.util.Set;

public abstract class DataCollectFilter {
    private static final Set blockedIds = new HashSet<>();
    private static final Set pendingIds = new HashSet<>();

    public static boolean isFiltered(final int id) {
        return false;
    }
}
