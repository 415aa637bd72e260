/*
 * Two callbacks that report whether sending a QR code succeeded or failed.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

public interface IG15QRCodeSendListener extends IListener {
    void onG15QRCodeSendSuccess();

    void onG15QRCodeSendFailed();
}
