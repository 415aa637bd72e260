/*
 * Map helpers: trimming a concurrent map that has grown past a limit by dropping a fraction of its
 * keys in iteration order, a null-aware get with a default, and a computeIfAbsent that locks the
 * map so the factory runs at most once per absent key among its callers.
 */
package cn.jiguang.commons.device;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import cn.jiguang.commons.log.Logger;

public abstract class MapUtils {
    public static int trimMap(ConcurrentHashMap map, int maxSize, double ratio) {
        if (map.size() <= maxSize) return 0;
        try {
            // Worked case: size 120, maxSize 100 and ratio 0.25 give toRemove 30, leaving 90. A
            // removal counts only if the key was still present, because other threads may remove
            // keys at the same time.
            final int toRemove = (int)(map.size() * ratio);
            final Iterator<Object> it = ((AbstractMap) map).keySet().iterator();
            int removed = 0;

            while (it.hasNext() && removed < toRemove) {
                if (map.remove(it.next()) != null) removed++;
            }

            Logger.info("MAPUTILS", "cleanup " + removed + "/" + map.size());
            return removed;
        } catch (Exception e) {
            Logger.error("MAPUTILS", "cleanup err:" + e.getMessage());
            return 0;
        }
    }

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        return value != null ? value : defaultValue;
    }

    public static Object computeIfAbsent(ConcurrentHashMap map, Object key, Callable mappingFunction) {
        Object value = map.get(key);
        if (value != null) return value;

        // The lock only serializes callers of this method; a null result or an exception from the
        // factory stores nothing, and the exception is returned as null.
        synchronized (map) {
            value = map.get(key);
            if (value != null) return value;

            try {
                value = mappingFunction.call();
                if (value != null) map.put(key, value);
                return value;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
