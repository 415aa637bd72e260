/*
 * Stateless static conversions between bytes, ints and hex text for watch packets, plus formatting
 * of packets for logs.
 */
package com.evmero.protocol.util;

/**
 * Byte helpers of the watch protocol. Hex strings are two lower-case digits per byte.
 */
public class VpBleByteUtil {

    /** Each byte as an unsigned value 0 to 255. */
    public static int[] byte2HexToIntArr(byte[] data) {
        if (data == null) return new int[0];
        int[] values = new int[data.length];
        // Masking with 0xFF undoes sign extension, so byte -1 becomes 255.
        for (int i = 0; i < data.length; i++) values[i] = data[i] & 0xFF;
        return values;
    }

    /** Each byte as two hex digits, e.g. 0x0A gives "0a". */
    public static String[] byte2HexToStrArr(byte[] data) {
        if (data == null) return new String[0];
        String[] values = new String[data.length];
        for (int i = 0; i < data.length; i++) values[i] = String.format("%02x", data[i] & 0xFF);
        return values;
    }

    /** Four bytes, most significant first: index 3 is the low byte. */
    public static byte[] intToBytes(int value) {
        // For 258 (0x102) this gives {0, 0, 1, 2}.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte loUint16(short value) {
        // 0x1234 gives 0x34.
        return (byte) (value & 0xFF);
    }

    public static byte hiUint16(short value) {
        // 0x1234 gives 0x12; the mask drops the sign bits that >> shifts in for negative shorts.
        return (byte) ((value >> 8) & 0xFF);
    }

    public static int hexStrToInt(String hex) {
        // "ff" gives 255. A leading '-' is accepted, and text that is not hex throws
        // NumberFormatException.
        return Integer.parseInt(hex, 16);
    }

    /** "07e8" gives {0x07, 0xE8}; an odd last digit is dropped. */
    public static byte[] HexStringToBinary(String hex) {
        byte[] data = new byte[hex.length() / 2];
        // Each two-character pair is parsed on its own; "e8" is 232, which the cast stores as byte
        // -24.
        for (int i = 0; i < data.length; i++) data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        return data;
    }

    public static int twoByteToUnsignedInt(byte high, byte low) {
        // High 0x07 and low 0xE8 give 0x07E8 = 2024.
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /** The values joined with commas. */
    public static String intArrtoString(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(values[i]);
        }
        return sb.toString();
    }

    /** The bytes as hex separated by spaces, for logs. */
    public static String byte2HexForShow(byte[] data) {
        // A null array gives an empty string, because byte2HexToStrArr returns an empty array for
        // null.
        return String.join(" ", byte2HexToStrArr(data));
    }

    public static int convertByteToSignInt(byte value) {
        // Widening keeps the sign, so 0xFF gives -1 and 0x7F gives 127.
        return value;
    }
}
