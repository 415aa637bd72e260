// Stand-in for JieLi's RCSP SDK (com.jieli.jl_rcsp, vendor AAR, not served): what the SDK knows of a connected device.
package com.jieli.jl_rcsp.model.device;

public class DeviceInfo {
    private final int sdkType;

    public DeviceInfo(int sdkType) {
        this.sdkType = sdkType;
    }

    public int getSdkType() {
        return sdkType;
    }
}
