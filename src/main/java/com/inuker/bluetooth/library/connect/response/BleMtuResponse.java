/*
 * mtu is the size onMtuChanged reported, or 0 if the request never started.
 */
package com.inuker.bluetooth.library.connect.response;

public interface BleMtuResponse {
    void onResponse(int code, int mtu);
}
