/*
 * One call for each day of sleep data, keyed by a day string, and then one completion call.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.SleepPrecisionData;

public interface ISleepDataListener extends IListener {
    void onSleepDataChange(String day, SleepPrecisionData data);

    void onReadSleepComplete();
}
