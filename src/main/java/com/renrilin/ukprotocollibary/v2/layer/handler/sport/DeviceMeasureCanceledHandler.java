/*
 * Forwards the first byte of the payload, read unsigned, to the function listener as the watch's
 * measurement status code; the rest of the payload is not read.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class DeviceMeasureCanceledHandler extends AbstractDataHandler {

    @Override
    protected void action(byte[] value) {
        //手表端测量状态码
        int status = value[0] & 0xFF;
        TransportManager.getInstance().getFunctionListener().onDeviceMeasureStatusUpdated(status);
    }
}
