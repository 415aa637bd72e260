/*
 * Forwards a wearing-time support notice to the TempFunctionInfoListener held by BaseManager. The
 * payload is ignored, so any length, including empty, triggers the callback whenever a listener is
 * registered.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportWearingTimeHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        TempFunctionInfoListener listener= BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            listener.onSupportWearingTime();
        }
    }
}
