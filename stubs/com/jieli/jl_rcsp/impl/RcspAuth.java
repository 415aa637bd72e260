// Stand-in for JieLi's RCSP device authentication (com.jieli.jl_rcsp, vendor AAR, not served): a random challenge [0x00, 16 bytes] that the device answers as [0x01, same 16 bytes]; JieLi's cipher is not reproduced.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RcspAuth {
    private final Map<String, byte[]> challenges = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public byte[] getAuthRequest(BluetoothDevice device) {
        byte[] request = new byte[17];
        random.nextBytes(request);
        request[0] = 0;
        challenges.put(device.getAddress(), request);
        return request.clone();
    }

    /** Whether data is the device's valid answer to the pending challenge. */
    public boolean checkAuthResponse(BluetoothDevice device, byte[] data) {
        byte[] request = challenges.get(device.getAddress());
        boolean ok = request != null && data != null && data.length == 17 && data[0] == 1
                && Arrays.equals(Arrays.copyOfRange(data, 1, 17), Arrays.copyOfRange(request, 1, 17));
        if (ok) challenges.remove(device.getAddress());
        return ok;
    }
}
