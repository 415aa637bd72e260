// Stand-in for the Realtek SDK's Throughput (com.realsil.sdk.dfu.model), device host not served: bytes sent and time taken.
package com.realsil.sdk.dfu.model;

import androidx.annotation.NonNull;

public class Throughput {
    private final long bytes;
    private final long millis;

    public Throughput(long bytes, long millis) {
        this.bytes = bytes;
        this.millis = millis;
    }

    @NonNull
    @Override
    public String toString() {
        return "Throughput{" + bytes + " bytes in " + millis + " ms}";
    }
}
