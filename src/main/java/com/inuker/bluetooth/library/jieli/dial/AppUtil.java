/*
 * File helpers for JieLi files: one builds and creates a folder path under app storage, the other
 * finds a file in a folder by name suffix.
 */
package com.inuker.bluetooth.library.jieli.dial;

import android.content.Context;

import java.io.File;

public class AppUtil {
    /** App storage folder made of dirs (created), e.g. createFilePath(c, "hband", "jlOta"). */
    public static String createFilePath(Context context, String... dirs) {
        File root = context.getExternalFilesDir(null);
        // Falls back to internal storage when external storage is unavailable.
        File file = root != null ? root : context.getFilesDir();
        for (String dir : dirs) file = new File(file, dir);
        // The path is returned whether or not mkdirs created anything, for example when the folder
        // already exists.
        file.mkdirs();
        return file.getPath();
    }

    /** The first file in dir whose name ends with suffix, or null. */
    public static String obtainUpdateFilePath(String dir, String suffix) {
        File[] files = new File(dir).listFiles();
        // listFiles gives null when dir is missing or is not a directory.
        if (files == null) return null;
        for (File file : files) {
            // listFiles has no fixed order, so with several matches any one may be returned.
            if (file.isFile() && file.getName().endsWith(suffix)) return file.getPath();
        }
        return null;
    }
}
