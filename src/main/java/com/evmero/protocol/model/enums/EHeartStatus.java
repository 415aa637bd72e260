/*
 * Heart measurement states: initial, normal, busy, or wear error.
 */
package com.evmero.protocol.model.enums;

public enum EHeartStatus {
    STATE_INIT, STATE_HEART_NORMAL, STATE_HEART_BUSY, STATE_HEART_WEAR_ERROR
}
