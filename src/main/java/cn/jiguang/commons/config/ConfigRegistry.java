/*
 * Builds static tables once at class load: a storage strategy for each collected id, a config id
 * for each topic and a default delay for each topic. configIds is a read-only view of the strategy
 * keys, so it holds exactly the ids registered in the static block.
 */
package cn.jiguang.commons.config;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The data ids the commons module collects, with their storage strategy: 1 low frequency (memory,
 * file, service), 2 cached (memory, cache, service), 3 real time (service first).
 */
public class ConfigRegistry {
    private static final Map<Integer, Integer> strategies = new HashMap<>();
    public static final Collection<Integer> configIds = Collections.unmodifiableSet(strategies.keySet());
    /** Topic name -> the config id that governs it. */
    public static final Map<String, Integer> topicConfigIds = new HashMap<>();
    /** Topic name -> its delay before collection, in ms. */
    public static final Map<String, Long> defaultDelays = new HashMap<>();

    static {
        for (int id : new int[]{1001, 1002, 1007, 1010, 1011, 1013, 1014, 1015, 1017, 1019, 1020, 2001, 2004, 2005, 2500}) strategies.put(id, 1);
        for (int id : new int[]{1009, 1026, 1506}) strategies.put(id, 2);
        for (int id : new int[]{1502, 1504, 1601, 1602, 1608, 1615}) strategies.put(id, 3);
        topicConfigIds.put("device_info", 1100);
        topicConfigIds.put("location", 1502);
        // A topic's config id need not be a collected id: 1614 has no storage strategy.
        topicConfigIds.put("wifi", 1614);
        defaultDelays.put("location", 10000L);
        defaultDelays.put("wifi", 10000L);
    }

    public static boolean isRegistered(int id) {
        return strategies.containsKey(id);
    }

    public static int getStorageStrategy(int id) {
        Integer strategy = strategies.get(id);
        // Unregistered ids give 0, outside the registered strategies 1 to 3.
        return strategy == null ? 0 : strategy;
    }
}
