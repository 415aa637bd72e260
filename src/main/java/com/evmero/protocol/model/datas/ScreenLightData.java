/*
 * Pairs an EScreenLight status with a ScreenSetting. Both are given at construction and can be
 * replaced through setters. The setting is kept by reference, and toString prints it through its
 * own toString, or as null when it is absent.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EScreenLight;
import com.evmero.protocol.model.settings.ScreenSetting;

public class ScreenLightData {
    private EScreenLight status;
    private ScreenSetting screenSetting;

    public ScreenLightData(EScreenLight status, ScreenSetting screenSetting) {
        this.status = status;
        this.screenSetting = screenSetting;
    }

    public EScreenLight getStatus() {
        return status;
    }

    public void setStatus(EScreenLight status) {
        this.status = status;
    }

    public ScreenSetting getScreenSetting() {
        return screenSetting;
    }

    public void setScreenSetting(ScreenSetting screenSetting) {
        this.screenSetting = screenSetting;
    }

    @Override
    public String toString() {
        return "ScreenLightData{" + "status=" + status + ", " + "screenSetting=" + screenSetting + "}";
    }
}
