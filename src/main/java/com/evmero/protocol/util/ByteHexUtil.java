/*
 * Converts between ints, bytes, fixed-length text fields and hex text. Here 16-bit values are
 * always high byte first, unlike in ByteReader and ConvertHelper. Several methods are aliases:
 * bytesToInt calls twoBytesToInt and intToBytes calls intToByteArray. The hex and log helpers all
 * go through bytesToHex, which hands the work to VpBleByteUtil, and the log helpers write through
 * LogUtil2.
 */
package com.evmero.protocol.util;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers; 16-bit values come as {high, low}.
 */
public class ByteHexUtil {
    private static final String TAG = "ByteHexUtil";

    public static int twoBytesToInt(byte high, byte low) {
        // E.g. high 0x12 and low 0xFF give 0x12FF; the masks stop a negative byte from spreading
        // sign bits.
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int bytesToInt(byte high, byte low) {
        return twoBytesToInt(high, low);
    }

    public static int byteToInt(byte value) {
        return value & 0xFF;
    }

    /** The low 16 bits as {high, low}. */
    public static byte[] intToByteArray(int value) {
        // Bits above 16 are dropped, e.g. 0x12345 gives {0x23, 0x45}.
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** The low 16 bits as {high, low}, e.g. 0x6000 gives {0x60, 0x00}. */
    public static byte[] intToBytes(int value) {
        return intToByteArray(value);
    }

    public static byte lowByte(short value) {
        return (byte) value;
    }

    public static byte highByte(short value) {
        return (byte) (value >> 8);
    }

    /**
     * The UTF-8 bytes of text in a field of exactly len bytes: cut at len, or padded with zeros.
     * A null text gives only zeros.
     */
    public static byte[] stringToBytes(String text, int len) {
        byte[] field = new byte[len];
        if (text == null) return field;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Bytes past len are dropped, e.g. "abc" in a 2-byte field keeps only "ab".
        System.arraycopy(bytes, 0, field, 0, Math.min(len, bytes.length));
        return field;
    }

    public static String bytesToHex(byte[] data) {
        // A null array returns before VpBleByteUtil is called.
        return data == null ? "" : VpBleByteUtil.byte2HexForShow(data);
    }

    public static String bytesToHexString(byte[] data) {
        return bytesToHex(data);
    }

    public static String byteToHexString(byte[] data) {
        return bytesToHex(data);
    }

    public static String[] bytesToHexStrArr(byte[] data) {
        return VpBleByteUtil.byte2HexToStrArr(data);
    }

    public static int hexStrToInt(String hex) {
        // Throws NumberFormatException for text that is not hex.
        return Integer.parseInt(hex, 16);
    }

    public static void printBytes(byte[] data) {
        LogUtil2.log(TAG, bytesToHex(data));
    }

    public static void printHexBytes(byte[] data) {
        LogUtil2.log(TAG, bytesToHex(data));
    }

    public static void logBytes(byte[] data) {
        LogUtil2.log(TAG, bytesToHex(data));
    }
}
