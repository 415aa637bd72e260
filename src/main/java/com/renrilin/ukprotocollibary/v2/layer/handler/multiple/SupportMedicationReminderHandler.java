/*
 * Forwards a medication-reminder support notice to the TempFunctionInfoListener held by
 * BaseManager. The payload is never read, so any length, even empty, triggers the callback when a
 * listener exists.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportMedicationReminderHandler extends AbstractDataHandler {
    @Override
    protected void action(byte[] data) {
        TempFunctionInfoListener listener= BaseManager.getInstance().getTempFunctionInfoListener();
        if (listener!=null){
            listener.onSupportMedicationReminder();
        }
    }
}
