/*
 * Women's-health stage values, used without any attached codes.
 */
package com.evmero.protocol.model.enums;

public enum EWomenStatus {
    NONE, MENES, PREREADY, PREING, MAMAMI
}
