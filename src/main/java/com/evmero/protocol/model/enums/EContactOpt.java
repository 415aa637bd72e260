/*
 * Operations on a contact entry: set, move, delete, or set as the SOS contact.
 */
package com.evmero.protocol.model.enums;

public enum EContactOpt {
    SETTING, MOVE, DELETE, SETTING_SOS
}
