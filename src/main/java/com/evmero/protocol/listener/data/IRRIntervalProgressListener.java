/*
 * Each progress call carries the fraction read so far and the record just parsed; completion gives
 * the DayState and all records for that day.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.DayState;
import com.evmero.protocol.model.datas.RRIntervalData;

import java.util.List;

public interface IRRIntervalProgressListener extends IListener {
    void onReadRRIntervalProgressChanged(float progress, RRIntervalData data);

    void onReadRRIntervalComplete(DayState dayState, List<RRIntervalData> datas);
}
