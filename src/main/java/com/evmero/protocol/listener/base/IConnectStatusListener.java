/*
 * One method keyed by the watch's MAC string, so a single listener can tell several devices apart.
 */
package com.evmero.protocol.listener.base;

/**
 * Link state of the watch: connected is true once the link is up and the watch's notifications
 * are on, false when connecting fails or the link is lost.
 */
public interface IConnectStatusListener {
    void onConnectStatusChanged(String mac, boolean connected);
}
