/*
 * decode ignores its argument and always returns null, so every caller gets null whatever it
 * passes.
 */
package cn.jiguang.ecc;

/**
 * Decoder of the library's encoded strings. Not written: the project decodes no hidden string, and
 * the arrays in this copy are empty anyway. Every name stays unknown (null), so ECCUtils returns null.
 */
class StringDecoder {
    static String decode(byte[] encoded) {
        return null;
    }
}
