/*
 * Adds to the origin-progress callbacks the HRV record data and a daily score with its day offset
 * and date.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HRVOriginData;

public interface IHRVOriginDataListener extends IOriginProgressListener {
    void onHRVOriginListener(HRVOriginData data);

    void onDayHrvScore(int day, String date, int score);
}
