// Stand-in for the Realtek SDK's DfuAdapter (com.realsil.sdk.dfu.utils), device host not served: the callbacks of a DFU link.
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;

public abstract class DfuAdapter {
    /** onStateChanged: the adapter is ready to connect. */
    public static final int STATE_INIT_OK = 258;
    /** onStateChanged: connected, device info read, ready for an image. */
    public static final int STATE_PREPARED = 527;
    /** onProcessStateChanged: the image was sent and activated. */
    public static final int PROGRESS_IMAGE_ACTIVE_SUCCESS = 524;
    /** onError types. */
    public static final int ERROR_TYPE_CONNECT = 1;
    public static final int ERROR_TYPE_OTA = 2;

    public abstract static class DfuHelperCallback {
        public void onStateChanged(int state) {
        }

        public void onTargetInfoChanged(OtaDeviceInfo otaDeviceInfo) {
        }

        public void onError(int type, int code) {
        }

        public void onProcessStateChanged(int state, Throughput throughput) {
        }

        public void onProgressChanged(DfuProgressInfo dfuProgressInfo) {
        }
    }
}
