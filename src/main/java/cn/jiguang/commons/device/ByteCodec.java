/*
 * Converts bytes to text as UTF-8, passing null through as null.
 */
package cn.jiguang.commons.device;

import java.nio.charset.StandardCharsets;

public final class ByteCodec {
    /** File bytes as UTF-8 text. */
    public static String decode(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
