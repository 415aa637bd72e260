/*
 * Builds the nine-byte payload that places the custom dial's clock: callers set the fields, then
 * getData packs them.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** Where the custom dial shows the time: [gravity, colour (4 bytes), x hi, x lo, y hi, y lo]. */
public class ApplicationLayerCustomUiPacket {
    public int gravity;
    public int timeColor;
    private int xCoordinate, yCoordinate;

    public void setxCoordinate(int x) { xCoordinate = x; }
    public void setyCoordinate(int y) { yCoordinate = y; }

    public byte[] getData() {
        // The colour goes out big-endian with all four bytes. x and y keep only their low 16 bits,
        // so x = 300 becomes 0x01, 0x2C.
        return new byte[]{(byte) gravity, (byte) (timeColor >> 24), (byte) (timeColor >> 16), (byte) (timeColor >> 8),
                (byte) timeColor, (byte) (xCoordinate >> 8), (byte) xCoordinate, (byte) (yCoordinate >> 8), (byte) yCoordinate};
    }
}
