/*
 * TransportManager keeps at most one of these in a volatile field, and handlers fetch it through
 * getFunctionListener; it may be null.
 */
package com.renrilin.ukprotocollibary.v2.layer;

import com.renrilin.ukprotocollibary.v2.entity.JWBodyFatInfo;

/** Receives what the band's measuring functions report outside a sync. */
public interface FunctionDataListener {
    void onBodyFatDataReceived(JWBodyFatInfo info);

    void onDeviceMeasureStatusUpdated(int status);
}
