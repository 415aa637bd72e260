/*
 * Adds batch callbacks to origin progress: lists of five-minute OriginData3, HRV and SpO2 records,
 * and half-hour data, so one listener can collect a whole history read.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.Spo2hOriginData;

import java.util.List;

public interface IOriginData3Listener extends IOriginProgressListener {
    void onOriginFiveMinuteListDataChange(List<OriginData3> datas);

    void onOriginHRVOriginListDataChange(List<HRVOriginData> datas);

    void onOriginHalfHourDataChange(OriginHalfHourData data);

    void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> datas);
}
