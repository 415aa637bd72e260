/*
 * Delivers five-minute origin data as one OriginData per call, unlike the list-based
 * IOriginData3Listener, plus half-hour data.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;

public interface IOriginDataListener extends IOriginProgressListener {
    void onOringinFiveMinuteDataChange(OriginData data);

    void onOringinHalfHourDataChange(OriginHalfHourData data);
}
