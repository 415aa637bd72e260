/*
 * Reads today's calorie total from the sync-end packet into totalCalory.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** End of a sync: today's calories so far, [4 bytes, big-endian]. */
public class ApplicationLayerTodaySumSportPacket {
    public int totalCalory;

    public static ApplicationLayerTodaySumSportPacket parse(byte[] data) {
        ApplicationLayerTodaySumSportPacket packet = new ApplicationLayerTodaySumSportPacket();
        // Uses at most four bytes, shifting each one in, so bytes 0x01, 0x00 give 256 and empty
        // data gives 0.
        for (int i = 0; i < 4 && i < data.length; i++) packet.totalCalory = packet.totalCalory << 8 | (data[i] & 0xFF);
        return packet;
    }

    @Override
    public String toString() {
        return "TodaySum{totalCalory=" + totalCalory + "}";
    }
}
