/*
 * Both run on the main thread; onNotify stops once enabling fails or the link closes.
 */
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

/** onResponse tells whether notifications were enabled; onNotify brings each one. */
public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
