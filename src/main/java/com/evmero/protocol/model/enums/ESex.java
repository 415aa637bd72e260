/*
 * Sex values MAN and WOMEN, carrying no extra data or codes.
 */
package com.evmero.protocol.model.enums;

public enum ESex {
    MAN, WOMEN
}
