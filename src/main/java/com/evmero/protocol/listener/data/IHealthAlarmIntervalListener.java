/*
 * Read and setting outcomes each come through one method with a success flag, not a separate
 * failure call; a third call reports that the function is not supported.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.HealthAlarmInterval;

public interface IHealthAlarmIntervalListener extends IListener {
    void onHealthAlarmIntervalReadSuccess(HealthAlarmInterval interval, boolean success);

    void onHealthAlarmIntervalSetting(HealthAlarmInterval interval, boolean success);

    void functionNotSupport();
}
