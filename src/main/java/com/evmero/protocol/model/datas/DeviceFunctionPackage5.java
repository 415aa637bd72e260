/*
 * A mutable holder of two capability flags, both starting at UNSUPPORT. The setters store any
 * value, null included, and toString prints both flags after Chinese labels.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;

/**
 * 获取设备功能-第五包
 */
public class DeviceFunctionPackage5 {

    private EFunctionStatus textImagePush = EFunctionStatus.UNSUPPORT;//图文推送功能
    private EFunctionStatus GSR = EFunctionStatus.UNSUPPORT;//皮电功能

    /**
     * The getter and setter use the upper-case field name GSR as it stands.
     */
    public EFunctionStatus getGSR() {
        return GSR;
    }

    public EFunctionStatus getTextImagePush() {
        return textImagePush;
    }

    public void setGSR(EFunctionStatus GSR) {
        this.GSR = GSR;
    }

    public void setTextImagePush(EFunctionStatus textImagePush) {
        this.textImagePush = textImagePush;
    }

    @Override
    public String toString() {
        return "设备功能第五包{" +
                "图文推送功能=" + textImagePush +
                "皮电=" + GSR +
                '}';
    }
}
