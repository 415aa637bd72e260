// Stand-in for JieLi's FatFs library (com.jieli.jl_fatfs, vendor AAR with native code, not served): file transfer progress.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String filePath);

    void onProgress(float progress);

    /** result 0: done; otherwise a FatFs code (20: not enough space). */
    void onStop(int result);
}
