/*
 * Read and write results for blood-component values; a success call also gives the
 * calibration-mode flag and the values, while a failure call carries nothing.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.BloodComponent;

public interface IBloodComponentOptListener extends IListener {
    void onBloodCompositionReadSuccess(boolean isCalibMode, BloodComponent bloodComponent);

    void onBloodCompositionReadFailed();

    void onBloodCompositionSettingSuccess(boolean isCalibMode, BloodComponent bloodComponent);

    void onBloodCompositionSettingFailed();
}
