/*
 * Picks a cache folder path for stored files through the application instance, so callers need no
 * context.
 */
package com.renrilin.health.util;

import android.content.Context;

import com.renrilin.health.base.MyApplication;

import java.io.File;

public class StorageUtil {

    /** The app's external cache folder (the internal one when no external storage is mounted). */
    public static String getExternalCacheDir() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir answers null when shared storage is not available, hence the
        // fallback to the internal cache.
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
}
