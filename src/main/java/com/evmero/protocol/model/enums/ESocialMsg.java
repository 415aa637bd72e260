/*
 * Gives each message kind the int code sent as its kind byte; there is no lookup from a code back
 * to a constant.
 */
package com.evmero.protocol.model.enums;

/**
 * Kinds of message pushed to the watch (0xC2); code is the kind byte.
 */
public enum ESocialMsg {
    OTHER(0), PHONE(1), SMS(2), WECHAT(3), QQ(4), MESSENGER(5);

    public final int code;

    ESocialMsg(int code) {
        this.code = code;
    }
}
