/*
 * Generic operation outcome: success, failure, or UNKNOW as a fallback.
 */
package com.evmero.protocol.model.enums;

public enum EOprateStauts {
    OPRATE_SUCCESS, OPRATE_FAIL, UNKNOW
}
