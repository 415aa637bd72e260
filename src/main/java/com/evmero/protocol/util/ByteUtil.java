/*
 * Short alias that formats bytes as hex text through ByteHexUtil.bytesToHex.
 */
package com.evmero.protocol.util;

public class ByteUtil {

    public static String toHex(byte[] data) {
        return ByteHexUtil.bytesToHex(data);
    }
}
