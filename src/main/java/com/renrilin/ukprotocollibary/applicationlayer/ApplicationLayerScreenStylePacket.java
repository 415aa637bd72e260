/*
 * Holds only the total page count; the current page is not kept.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** The band's home pages (watch faces): [total, current]. */
public class ApplicationLayerScreenStylePacket {
    public int total;
}
