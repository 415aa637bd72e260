/*
 * A single callback that pairs a constant from the nested DeviceFunction enum with an
 * EFunctionStatus; to track another function, add a constant to that enum.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.enums.EFunctionStatus;

/**
 * Told by VPOperateManager when a reply changes the on/off state of a device function.
 */
public interface IDeviceFunctionStatusChangeListener extends IListener {
    enum DeviceFunction {
        BloodOxygenAutoDetect, HeartRateAlarm, BloodPressureAlarm, HighTemperatureAlarm, LowBloodOxygenAlarm, UNKNOWN
    }

    void onFunctionStatusChanged(DeviceFunction function, EFunctionStatus status);
}
