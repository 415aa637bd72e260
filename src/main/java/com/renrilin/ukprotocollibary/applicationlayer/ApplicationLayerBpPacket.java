/*
 * Groups one day's blood pressure readings under their date; the list starts empty and callers
 * append to it.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import java.util.ArrayList;
import java.util.List;

/** Blood pressure readings of one day; year counted from 2000, month 1..12. */
public class ApplicationLayerBpPacket {
    public int year, month, day;
    public List<ApplicationLayerBpItemPacket> bpItems = new ArrayList<>();
}
