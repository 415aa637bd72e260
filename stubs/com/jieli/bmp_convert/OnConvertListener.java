// Stand-in for JieLi's bitmap converter (com.jieli.bmp_convert, vendor AAR with native code, not served): conversion events.
package com.jieli.bmp_convert;

public interface OnConvertListener {
    void onStart(String path);

    void onStop(ConvertResult result, String outputPath);

    void onStop(boolean isCompleted, String message);
}
