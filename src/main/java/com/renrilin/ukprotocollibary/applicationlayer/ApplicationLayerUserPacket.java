/*
 * Packs the user's sex, age, height and weight into six bytes for the band, with the two lengths
 * in tenths.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** [male, age, height cm x10 hi, lo, weight kg x10 hi, lo]. */
public class ApplicationLayerUserPacket {
    private final boolean male;
    private final int age;
    private final double height, weight;

    public ApplicationLayerUserPacket(boolean male, int age, double heightCm, double weightKg) {
        this.male = male;
        this.age = age;
        this.height = heightCm;
        this.weight = weightKg;
    }

    public byte[] getData() {
        // Rounds to tenths before the big-endian split: 175.5 cm becomes 1755, sent as 0x06, 0xDB.
        int h = (int) Math.round(height * 10), w = (int) Math.round(weight * 10);
        return new byte[]{(byte) (male ? 1 : 0), (byte) age, (byte) (h >> 8), (byte) h, (byte) (w >> 8), (byte) w};
    }
}
