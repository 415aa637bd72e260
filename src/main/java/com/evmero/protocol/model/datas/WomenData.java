/*
 * Pairs the status of an operation on the women's-health setting with the WomenSetting it
 * concerns; only the status is required by the constructor, so womenSetting stays null until
 * setWomenSetting is called.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EWomenOprateStatus;
import com.evmero.protocol.model.settings.WomenSetting;

public class WomenData {
    private EWomenOprateStatus oprateStatus;
    /**
     * Null until set; toString then prints womenSetting=null.
     */
    private WomenSetting womenSetting;

    public WomenData(EWomenOprateStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    public EWomenOprateStatus getOprateStatus() {
        return oprateStatus;
    }

    public void setOprateStatus(EWomenOprateStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    public WomenSetting getWomenSetting() {
        return womenSetting;
    }

    public void setWomenSetting(WomenSetting womenSetting) {
        this.womenSetting = womenSetting;
    }

    @Override
    public String toString() {
        return "WomenData{" + "oprateStatus=" + oprateStatus + ", " + "womenSetting=" + womenSetting + "}";
    }
}
