/*
 * One callback is registered at most once. startListening does nothing while already listening or
 * when no callback is set, and stopListening does nothing unless registered, so repeated calls do
 * not hit ConnectivityManager's exception for registering the same callback twice.
 */
package com.renrilin.health.util;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Forwards the phone's default-network changes to the callback between startListening and
 * stopListening.
 */
public class NetworkStatusListener {
    private final ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    private boolean listening;

    public NetworkStatusListener(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Replace the callback only while stopped; stopListening unregisters whatever callback is set
     * at that time, and that must be the one that was registered.
     */
    public void setNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        this.networkCallback = networkCallback;
    }

    public void startListening() {
        if (!listening && networkCallback != null) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            listening = true;
        }
    }

    public void stopListening() {
        if (listening) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            listening = false;
        }
    }
}
