/*
 * Immutable pair that QueryCallable builds from a vendor answer and AuthCallable reads to look
 * vendors up by type.
 */
package com.mobile.auth.gatewayauth.manager.base;

import android.util.SparseArray;

import com.mobile.auth.gatewayauth.model.VendorConfig;

/** A vendor query's outcome: its request id and the usable vendors by vendor type. */
public class AuthSession {
    private final String requestId;
    /**
     * Keyed by vendor type; the getter hands out this same array, so changes a caller makes are
     * seen by every reader.
     */
    private final SparseArray<VendorConfig> vendorConfigs;

    public AuthSession(String requestId, SparseArray<VendorConfig> vendorConfigs) {
        this.requestId = requestId;
        this.vendorConfigs = vendorConfigs;
    }

    public String getRequestId() {
        return requestId;
    }

    public SparseArray<VendorConfig> getVendorConfigs() {
        return vendorConfigs;
    }
}
