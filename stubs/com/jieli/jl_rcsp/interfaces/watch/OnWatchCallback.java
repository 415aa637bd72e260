// Stand-in for JieLi's RCSP SDK (com.jieli.jl_rcsp, vendor AAR, not served): watch events.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

public abstract class OnWatchCallback {
    /** state 0: the watch file system is ready. */
    public void onWatchSystemInit(int state) {
    }

    public void onResourceUpdateUnfinished(BluetoothDevice device) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }
}
