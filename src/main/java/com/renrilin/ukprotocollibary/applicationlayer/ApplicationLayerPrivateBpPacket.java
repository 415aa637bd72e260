/*
 * Holds the private blood pressure alarm switch and limits behind getters and setters; getData
 * packs them into three bytes for the band.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** The user's own blood pressure alarm limits: [open, high, low]. */
public class ApplicationLayerPrivateBpPacket {
    private boolean open;
    private int highValue, lowValue;

    /**
     * Leaves the switch off and both limits 0 until the setters are called.
     */
    public ApplicationLayerPrivateBpPacket() {
    }

    public ApplicationLayerPrivateBpPacket(boolean open, int highValue, int lowValue) {
        this.open = open;
        this.highValue = highValue;
        this.lowValue = lowValue;
    }

    public boolean isOpen() { return open; }
    public void setOpen(boolean open) { this.open = open; }
    public int getHighValue() { return highValue; }
    public void setHighValue(int highValue) { this.highValue = highValue; }
    public int getLowValue() { return lowValue; }
    public void setLowValue(int lowValue) { this.lowValue = lowValue; }

    public byte[] getData() {
        // Each limit is cut to one byte, so a high value of 300 is sent as 44.
        return new byte[]{(byte) (open ? 1 : 0), (byte) highValue, (byte) lowValue};
    }
}
