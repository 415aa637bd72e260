/*
 * Wraps one live heart rate value, fixed at construction and read back through getValue.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

public class ApplicationLayerHrpItemPacket {
    private final int value;

    public ApplicationLayerHrpItemPacket(int value) {
        this.value = value;
    }

    /** Beats per minute. */
    public int getValue() {
        return value;
    }
}
