/*
 * Little-endian decoding of contact-record fields and of their zero-terminated UTF-8 text.
 */
package com.evmero.protocol.util;

import java.nio.charset.StandardCharsets;

/**
 * Reads little-endian values and zero-padded UTF-8 text from contact records.
 */
public class ByteReader {

    public static int bytePairToInt(byte low, byte high) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /** Up to four bytes, least significant first. */
    public static int bytesToInt(byte[] data) {
        int value = 0;
        // Walks from the highest used byte down, e.g. {0x10, 0x27} gives 10000. Bytes past the
        // fourth are ignored, and an empty array gives 0.
        for (int i = Math.min(data.length, 4) - 1; i >= 0; i--) value = (value << 8) | (data[i] & 0xFF);
        return value;
    }

    /** The text before the first zero byte. */
    public static String bytesToString(byte[] data) {
        int end = 0;
        while (end < data.length && data[end] != 0) end++;
        return new String(data, 0, end, StandardCharsets.UTF_8);
    }
}
