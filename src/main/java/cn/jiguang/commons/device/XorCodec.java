/*
 * XORs bytes with a six-byte repeating key whose starting index depends on the array length, so
 * calling xorBytes twice restores the input; xorToString decodes the result with the platform
 * charset.
 */
package cn.jiguang.commons.device;

public abstract class XorCodec {
    private static final byte[] KEY = {0x01, 0x02, 0x03, 0x04, 0x05, 0x06};

    public static byte[] xorBytes(byte[] bytes) {
        try {
            byte[] result = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                // Example: for a 4-byte array, the key indices are 4, 5, 0 and 1.
                result[i] = (byte) (bytes[i] ^ KEY[(i + bytes.length) % KEY.length]);
            }
            return result;
        } catch (Throwable throwable) {
            return new byte[0];
        }
    }

    public static String xorToString(byte[] bytes) {
        return new String(xorBytes(bytes));
    }

}
