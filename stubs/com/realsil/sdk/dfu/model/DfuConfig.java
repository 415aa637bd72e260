// Stand-in for the Realtek SDK's DfuConfig (com.realsil.sdk.dfu.model), device host not served: what to send to which device.
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    private String filePath;
    private String address;
    private boolean sectionSizeCheckEnabled = true;
    private boolean versionCheckEnabled = true;
    private int otaWorkMode;
    private boolean automaticActiveEnabled;
    private int fileIndicator = -1;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSectionSizeCheckEnabled(boolean enabled) {
        sectionSizeCheckEnabled = enabled;
    }

    public void setVersionCheckEnabled(boolean enabled) {
        versionCheckEnabled = enabled;
    }

    public void setOtaWorkMode(int mode) {
        otaWorkMode = mode;
    }

    public void setAutomaticActiveEnabled(boolean enabled) {
        automaticActiveEnabled = enabled;
    }

    public void setFileIndicator(int indicator) {
        fileIndicator = indicator;
    }
}
