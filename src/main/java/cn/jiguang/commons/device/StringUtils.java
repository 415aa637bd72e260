/*
 * Small helpers for testing values, reading system properties, checking MAC strings, stripping
 * quotes and slicing JSON arrays for reports.
 */
package cn.jiguang.commons.device;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StringUtils {
    /** Items per report slice. */
    private static final int SLICE_SIZE = 20;

    /** Null, blank text and empty collections are not valid values. */
    public static boolean isValid(Object value) {
        if (value == null) return false;
        // Blank text such as "  " is invalid, while "0" is valid. Objects that are neither text
        // nor collections, such as Boolean false, always count as valid.
        if (value instanceof CharSequence) return value.toString().trim().length() > 0;
        if (value instanceof Collection) return !((Collection) value).isEmpty();
        return true;
    }

    /** A system property, or def when it cannot be read. */
    public static String getProperty(String name, String def) {
        try {
            // Uses reflection because the properties class is not public API. Any failure,
            // including a missing class, returns def.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, name, def);
        } catch (Throwable e) {
            return def;
        }
    }

    public static String getSystemProperty(String name) {
        return getProperty(name, "");
    }

    /** Six colon-separated hex pairs, and neither the all-zero nor the placeholder 02:00:00:00:00:00. */
    public static boolean isValidMac(String mac) {
        // Accepts hex in either case, but only with colon separators.
        return mac != null && mac.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")
                && !mac.equals("00:00:00:00:00:00") && !mac.equals("02:00:00:00:00:00");
    }

    public static String stripQuotes(String text) {
        if (text != null && text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            // Only a matching outer pair of double quotes is removed. A lone quote character is
            // kept, since the length must be at least 2.
            return text.substring(1, text.length() - 1);
        }
        return text;
    }

    /** Splits an array into slices of at most SLICE_SIZE items, in order. */
    public static List<JSONArray> partition(JSONArray array) {
        List<JSONArray> slices = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // A new slice starts at indexes 0, 20, 40 and so on, so 45 items give slices of 20, 20
            // and 5. A null or empty array gives an empty list.
            if (i % SLICE_SIZE == 0) slices.add(new JSONArray());
            slices.get(slices.size() - 1).put(array.opt(i));
        }
        return slices;
    }
}
