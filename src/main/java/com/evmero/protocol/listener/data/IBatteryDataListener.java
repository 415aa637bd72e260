/*
 * A single callback that carries a BatteryData with the watch's percent and state.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.BatteryData;

public interface IBatteryDataListener extends IListener {
    void onDataChange(BatteryData data);
}
