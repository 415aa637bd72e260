// Stand-in for the Realtek SDK's DfuProgressInfo (com.realsil.sdk.dfu.model), device host not served.
package com.realsil.sdk.dfu.model;

import androidx.annotation.NonNull;

public class DfuProgressInfo {
    private final long bytesSent;
    private final long totalBytes;

    public DfuProgressInfo(long bytesSent, long totalBytes) {
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }

    /** Percent sent, 0..100. */
    public int getProgress() {
        return totalBytes <= 0 ? 100 : (int) (bytesSent * 100 / totalBytes);
    }

    @NonNull
    @Override
    public String toString() {
        return "DfuProgressInfo{" + bytesSent + "/" + totalBytes + ", " + getProgress() + "%}";
    }
}
