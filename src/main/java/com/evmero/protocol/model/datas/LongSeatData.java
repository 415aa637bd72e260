/*
 * Pairs an operation status with a LongSeatSetting. Both are given at construction and can be
 * replaced through setters. The setting is stored by reference, so later changes to that
 * LongSeatSetting object show through getSetting and toString.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.model.settings.LongSeatSetting;

public class LongSeatData {
    private EOprateStauts status;
    private LongSeatSetting setting;

    public LongSeatData(EOprateStauts status, LongSeatSetting setting) {
        this.status = status;
        this.setting = setting;
    }

    public EOprateStauts getStatus() {
        return status;
    }

    public void setStatus(EOprateStauts status) {
        this.status = status;
    }

    public LongSeatSetting getSetting() {
        return setting;
    }

    public void setSetting(LongSeatSetting setting) {
        this.setting = setting;
    }

    @Override
    public String toString() {
        return "LongSeatData{" + "status=" + status + ", " + "setting=" + setting + "}";
    }
}
