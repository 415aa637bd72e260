/*
 * Four callbacks with no arguments for the device's BT link: connected, disconnected, connecting,
 * and timed out.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

public interface IDeviceBTConnectionListener extends IListener {
    void onDeviceBTConnected();

    void onDeviceBTDisconnected();

    void onDeviceBTConnecting();

    void onDeviceBTConnectTimeout();
}
