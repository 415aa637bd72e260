/*
 * Builds tag-length-value fields as lists of boxed bytes. encodeInt turns an int into four
 * little-endian bytes and passes them to encodeBytes, which puts the tag and length in front.
 */
package com.evmero.protocol.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag, length, value fields of the contact records.
 */
public class TlvEncoder {

    /** tag, 4, then the value least significant byte first. */
    public static List<Byte> encodeInt(int value, byte tag) {
        return encodeBytes(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)}, tag);
    }

    /** tag, the length (one byte), then the bytes. */
    public static List<Byte> encodeBytes(byte[] value, byte tag) {
        List<Byte> field = new ArrayList<>(value.length + 2);
        field.add(tag);
        // The cast keeps only the low eight bits, so a 300-byte value is given length 44.
        field.add((byte) value.length);
        for (byte b : value) field.add(b);
        return field;
    }
}
