/*
 * Reads the active network's NetworkInfo; having no active network counts as disconnected, and
 * isNetDisconnected is simply the opposite.
 */
package com.renrilin.health.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // isConnected means the link is up, not that the internet can be reached.
        return info != null && info.isConnected();
    }

    public static boolean isNetDisconnected(Context context) {
        return !isNetworkConnected(context);
    }
}
