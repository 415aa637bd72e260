/*
 * TransportManager stores one per command id, so a later send with the same id replaces it.
 */
package com.renrilin.ukprotocollibary.v2.layer;

/** Waits under its command key in TransportManager's callback map for the band's reply. */
public interface SendPacketCallback {
    void onResponse(Object response);
}
