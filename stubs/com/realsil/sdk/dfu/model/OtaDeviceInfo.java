// Stand-in for the Realtek SDK's OtaDeviceInfo (com.realsil.sdk.dfu.model), device host not served: what the DFU link learned about the connected device.
package com.realsil.sdk.dfu.model;

import androidx.annotation.NonNull;

public class OtaDeviceInfo {
    private final String address;

    public OtaDeviceInfo(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    @NonNull
    @Override
    public String toString() {
        return "OtaDeviceInfo{address=" + address + "}";
    }
}
