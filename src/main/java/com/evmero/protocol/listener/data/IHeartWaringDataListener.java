/*
 * A single callback that carries a HeartWaringData model when it changes.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.HeartWaringData;

public interface IHeartWaringDataListener extends IListener {
    void onHeartWaringDataChange(HeartWaringData data);
}
