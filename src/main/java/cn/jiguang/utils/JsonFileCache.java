/*
 * Static pass-throughs to FileUtils for reading, writing and deleting a named JSON file; nothing
 * is held in memory here.
 */
package cn.jiguang.utils;

import cn.jiguang.commons.device.FileUtils;

import org.json.JSONObject;

/** JSON files in the app's files dir, stored masked by FileUtils. */
public class JsonFileCache {
    public static JSONObject read(String file) {
        return FileUtils.readJson(file);
    }

    public static void write(String file, JSONObject json) {
        FileUtils.saveJson(file, json);
    }

    public static void delete(String file) {
        FileUtils.deleteFromFilesDir(file);
    }
}
