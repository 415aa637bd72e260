/*
 * Carries the temperature settings both ways. Setters and getData build three bytes for the band,
 * and parse reads the band's three bytes back in the same order.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** Temperature measuring: [show, auto adjust, Celsius]. */
public class ApplicationLayerTemperatureControlPacket {
    private boolean show, adjust, celsiusUnit;

    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
    public void setAdjust(boolean adjust) { this.adjust = adjust; }
    public void setCelsiusUnit(boolean celsius) { celsiusUnit = celsius; }

    public byte[] getData() {
        return new byte[]{(byte) (show ? 1 : 0), (byte) (adjust ? 1 : 0), (byte) (celsiusUnit ? 1 : 0)};
    }

    public static ApplicationLayerTemperatureControlPacket parse(byte[] d) {
        ApplicationLayerTemperatureControlPacket p = new ApplicationLayerTemperatureControlPacket();
        // Fewer than three bytes leaves all three settings false.
        if (d.length < 3) return p;
        // Only a byte of exactly 1 reads as true; 2 or 0xFF read as false.
        p.show = d[0] == 1;
        p.adjust = d[1] == 1;
        p.celsiusUnit = d[2] == 1;
        return p;
    }

    @Override
    public String toString() {
        return "TemperatureControl{show " + show + ", adjust " + adjust + ", celsius " + celsiusUnit + "}";
    }
}
