/*
 * Wraps one private SharedPreferences file in put, get, remove and clear calls, which Java can
 * call statically through @JvmStatic. put picks the editor method from the runtime type of the
 * value, and get picks the getter from the runtime type of the default. A key therefore has to be
 * read with a default of the type it was written with. Every write is committed with apply.
 */
package com.renrilin.health.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value settings in one preferences file. A value is stored by its own type (put) and read
 * back by the type of the default (get); other types are stored as their string form.
 */
object SharePreferenceUtils {
    const val FILE_NAME = "share_data"

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = sp(context).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory copy at once and writes the file in the background, so a get
        // right after a put already sees the value.
        editor.apply()
    }

    @JvmStatic
    operator fun get(context: Context, key: String, defaultValue: Any?): Any? {
        val sp = sp(context)
        // Reading a key with a default of another type than it was stored with fails with
        // ClassCastException, for example an Int written and then read with a Long default.
        return when (defaultValue) {
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            else -> sp.getString(key, defaultValue as String?)
        }
    }

    @JvmStatic
    fun remove(context: Context, key: String) {
        sp(context).edit().remove(key).apply()
    }

    @JvmStatic
    fun clear(context: Context) {
        sp(context).edit().clear().apply()
    }
}
