/*
 * Seven positions a watch-face UI element can take; no codes are attached to them.
 */
package com.evmero.protocol.model.enums;

public enum EWatchUIElementPosition {
    CENTER_TOP, CENTER_CENTER, CENTER_BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
}
