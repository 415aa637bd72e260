/*
 * Forwards a physical-exam support notice to the TempFunctionInfoListener held by BaseManager. The
 * payload is never inspected, so even an empty array triggers the callback whenever a listener is
 * registered.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportPhysicalExamHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        TempFunctionInfoListener listener= BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            listener.onSupportPhysicalExam();
        }
    }
}
