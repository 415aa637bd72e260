/*
 * Holds the continuous blood pressure switch and interval as plain fields; toString prints them as
 * {switch, interval}.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** Continuous blood pressure measuring: [on, interval minutes]. */
public class ApplicationLayerBp3ContinuousPacket {
    /** 1 = on. */
    public int switchIsOpen;
    public int interval;

    @Override
    public String toString() {
        return "Bp3Continuous{" + switchIsOpen + ", " + interval + "}";
    }
}
