/*
 * CALL is bit 0 of the last byte, so WECHAT (bit 2) is 0x04 there and MESSENGER (bit 7) is 0x80.
 */
package com.renrilin.ukprotocollibary.model.enums;

/**
 * Message kinds the band shows. bit is the kind's switch in the band's 32-bit notify word (bit 0 in
 * the last of its four bytes), the layout AllNotifyConfigHandler reads.
 */
public enum NotifyType {
    CALL(0), QQ(1), WECHAT(2), SMS(3), MESSENGER(7);

    public final int bit;

    NotifyType(int bit) {
        this.bit = bit;
    }
}
