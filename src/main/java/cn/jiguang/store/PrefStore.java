/*
 * Reads and writes SharedPreferences through PrefEntry, picking getBoolean, getInt, getLong or
 * getString from the runtime type of the entry's value. For a read that value is the default; for
 * a write it is the value stored. Each call opens the named preference file itself, so entries
 * from different files can be mixed.
 */
package cn.jiguang.store;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes PrefEntries; the entry's value type picks the preference type. */
public class PrefStore {
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, PrefEntry<T> entry) {
        SharedPreferences prefs = context.getSharedPreferences(entry.file, Context.MODE_PRIVATE);
        Object def = entry.value;
        // A null default fails every instanceof test and falls through to the string read.
        if (def instanceof Boolean) return (T) Boolean.valueOf(prefs.getBoolean(entry.key, (Boolean) def));
        if (def instanceof Integer) return (T) Integer.valueOf(prefs.getInt(entry.key, (Integer) def));
        if (def instanceof Long) return (T) Long.valueOf(prefs.getLong(entry.key, (Long) def));
        // Any other type, such as Float, is read as a string with its toString as the default; the
        // cast to T is unchecked, so a mismatched T fails later at the caller.
        return (T) prefs.getString(entry.key, def == null ? null : def.toString());
    }

    public static void put(Context context, PrefEntry... entries) {
        for (PrefEntry entry : entries) {
            // Each entry gets its own editor and apply, so writes are asynchronous and entries may
            // target different files.
            SharedPreferences.Editor editor = context.getSharedPreferences(entry.file, Context.MODE_PRIVATE).edit();
            Object value = entry.value;
            if (value instanceof Boolean) editor.putBoolean(entry.key, (Boolean) value);
            else if (value instanceof Integer) editor.putInt(entry.key, (Integer) value);
            else if (value instanceof Long) editor.putLong(entry.key, (Long) value);
            else editor.putString(entry.key, value == null ? null : value.toString());
            editor.apply();
        }
    }
}
