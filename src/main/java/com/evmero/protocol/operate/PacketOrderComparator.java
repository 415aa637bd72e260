/*
 * Sorts a contact read's packets into ascending packet-number order.
 */
package com.evmero.protocol.operate;

import java.util.Comparator;

/**
 * Orders the packets of a contact read by their packet number (byte 3).
 */
class PacketOrderComparator implements Comparator<byte[]> {

    @Override
    public int compare(byte[] a, byte[] b) {
        // The mask reads the number as 0 to 255, so packet 200 sorts after packet 5 rather than
        // before it.
        return Integer.compare(a[3] & 0xFF, b[3] & 0xFF);
    }
}
