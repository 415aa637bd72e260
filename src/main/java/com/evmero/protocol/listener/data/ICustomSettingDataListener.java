/*
 * A single callback that delivers the watch's custom settings as a CustomSettingData.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.CustomSettingData;

public interface ICustomSettingDataListener extends IListener {
    void onCustomSettingDataChange(CustomSettingData data);
}
