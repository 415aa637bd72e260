// Stand-in for JieLi's OTA SDK (com.jieli.jl_bt_ota, vendor AAR, not served): the device's target info as the SDK knows it.
package com.jieli.jl_bt_ota.model.response;

public class TargetInfoResponse {
    private final int versionCode;
    private final String versionName;
    private final String projectCode;
    private final boolean mandatoryUpgrade;
    private final int expandMode;

    public TargetInfoResponse(int versionCode, String versionName, String projectCode, boolean mandatoryUpgrade, int expandMode) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.projectCode = projectCode;
        this.mandatoryUpgrade = mandatoryUpgrade;
        this.expandMode = expandMode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public boolean isMandatoryUpgrade() {
        return mandatoryUpgrade;
    }

    public int getExpandMode() {
        return expandMode;
    }
}
