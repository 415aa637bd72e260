/*
 * Tells whether the active network is a connected mobile or Wi-Fi link. A missing context or any
 * failure reads as not connected.
 */
package cn.jiguang.commons.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkState {
    /**
     * Shared lookup for both checks. Exceptions and a missing context both give null.
     */
    static NetworkInfo activeNetwork() {
        try {
            Context context = ContextHolder.getContext();
            ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isMobileConnected() {
        NetworkInfo info = activeNetwork();
        // True only when there is an active network, it is connected and it has the asked type.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
