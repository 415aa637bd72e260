/*
 * A single callback that delivers a BloodGlucoseAdjustData, which holds the calibration values and
 * the operation status.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.BloodGlucoseAdjustData;

public interface IBloodGlucoseAdjustListener extends IListener {
    void onBloodGlucoseAdjustDataChange(BloodGlucoseAdjustData data);
}
