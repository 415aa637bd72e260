/*
 * An immutable snapshot of the status enum and four flags, all fixed at construction.
 */
package com.evmero.protocol.model.datas;

/**
 * State of the watch's classic Bluetooth (calls and audio) as reported in 0xBD frames.
 */
public class BTInfo {
    public enum BTStatus {
        DISCONNECTED, CONNECTED, BROADCASTING;

        /**
         * Byte 3 of a 0xBD reply: 1 connected, 2 broadcasting, anything else disconnected.
         */
        public static BTStatus getBTStatusByValue(int value) {
            // For example, 1 gives CONNECTED and 2 gives BROADCASTING, while 0, 3 or -1 all give
            // DISCONNECTED, so an unknown code never throws.
            return value == 1 ? CONNECTED : value == 2 ? BROADCASTING : DISCONNECTED;
        }
    }

    /**
     * Holds whatever the caller passed, including null; nothing here checks it.
     */
    private final BTStatus status;
    private final boolean btOpen;
    private final boolean autoConnect;
    private final boolean audioOpen;
    private final boolean clearPair;

    /**
     * After status the flags follow in the order btOpen, autoConnect, audioOpen, clearPair; they
     * are all booleans, so a swapped pair still compiles.
     */
    public BTInfo(BTStatus status, boolean btOpen, boolean autoConnect, boolean audioOpen, boolean clearPair) {
        this.status = status;
        this.btOpen = btOpen;
        this.autoConnect = autoConnect;
        this.audioOpen = audioOpen;
        this.clearPair = clearPair;
    }

    public BTStatus getStatus() {
        return status;
    }

    public boolean isBtOpen() {
        return btOpen;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public boolean isAudioOpen() {
        return audioOpen;
    }

    public boolean isClearPair() {
        return clearPair;
    }

    @Override
    public String toString() {
        // Prints the status and all four flags, for logging.
        return "BTInfo{status=" + status + ", btOpen=" + btOpen + ", autoConnect=" + autoConnect + ", audioOpen=" + audioOpen
                + ", clearPair=" + clearPair + "}";
    }
}
