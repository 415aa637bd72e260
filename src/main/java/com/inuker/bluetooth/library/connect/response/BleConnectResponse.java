/*
 * Delivered on the main thread; a close before discovery gives REQUEST_FAILED.
 */
package com.inuker.bluetooth.library.connect.response;

/** Result of a connect: code 0 once connected and the services are discovered. */
public interface BleConnectResponse {
    void onResponse(int code);
}
