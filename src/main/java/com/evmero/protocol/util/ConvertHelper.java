/*
 * Packs and unpacks 16-bit values for the component frames and formats them as hex.
 */
package com.evmero.protocol.util;

/**
 * Helpers of the blood- and body-component frames, whose 16-bit values go low byte first.
 */
public class ConvertHelper {

    /**
     * Takes the high byte first, so a caller reading a low-first frame passes the bytes reversed.
     */
    public static int twoBytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /** The low 16 bits as {low, high}. */
    public static byte[] intToByteArray(int value) {
        // E.g. 0x1234 gives {0x34, 0x12}, the reverse of ByteHexUtil.intToByteArray.
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static String bytesToHexString(byte[] data) {
        return ByteHexUtil.bytesToHex(data);
    }
}
