/*
 * Packs the phone player's state into three bytes for the band, with booleans sent as 1 or 0.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/** The phone's player for the band's music screen: [toggle, playing, volume percent]. */
public class ApplicationLayerMusicPlayerPacket {
    public boolean playerToggle;
    public boolean playStatus;
    public int volumePercent;

    public byte[] getData() {
        // Only the low byte of volumePercent is sent, so values above 255 wrap.
        return new byte[]{(byte) (playerToggle ? 1 : 0), (byte) (playStatus ? 1 : 0), (byte) volumePercent};
    }

    @Override
    public String toString() {
        return "MusicPlayer{toggle " + playerToggle + ", playing " + playStatus + ", volume " + volumePercent + "}";
    }
}
