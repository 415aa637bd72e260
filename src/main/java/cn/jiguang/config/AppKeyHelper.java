/*
 * Reads the app key string from the application's manifest meta-data.
 */
package cn.jiguang.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppKeyHelper {
    /** The Jiguang app key from the manifest meta-data JPUSH_APPKEY; null when absent. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Any failure, such as a missing package or a non-string value, yields null instead of
            // throwing.
            return info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
        } catch (Exception e) {
            return null;
        }
    }
}
