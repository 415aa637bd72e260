/*
 * Groups three lists of half-hour summaries, for heart rate, activity and blood pressure, with a
 * count of half hours, all fixed at construction. The final fields hold the caller's list
 * references, so the getters return those same lists, and any change made through them shows here.
 * halfHourCount is stored as given and is not computed from the list sizes.
 */
package com.evmero.protocol.model.datas;

import java.util.List;

/**
 * One day of five-minute records folded into half hours.
 */
public class OriginHalfHourData {
    private final List<HalfHourRateData> halfHourRateDatas;
    private final List<HalfHourSportData> halfHourSportDatas;
    private final List<HalfHourBpData> halfHourBps;
    private final int halfHourCount;

    public OriginHalfHourData(List<HalfHourRateData> halfHourRateDatas, List<HalfHourSportData> halfHourSportDatas,
                              List<HalfHourBpData> halfHourBps, int halfHourCount) {
        this.halfHourRateDatas = halfHourRateDatas;
        this.halfHourSportDatas = halfHourSportDatas;
        this.halfHourBps = halfHourBps;
        this.halfHourCount = halfHourCount;
    }

    public List<HalfHourRateData> getHalfHourRateDatas() {
        return halfHourRateDatas;
    }

    public List<HalfHourSportData> getHalfHourSportDatas() {
        return halfHourSportDatas;
    }

    public List<HalfHourBpData> getHalfHourBps() {
        return halfHourBps;
    }

    public int getHalfHourCount() {
        return halfHourCount;
    }

    @Override
    public String toString() {
        return "OriginHalfHourData{rate=" + halfHourRateDatas + ", sport=" + halfHourSportDatas + ", bp=" + halfHourBps
                + ", halfHourCount=" + halfHourCount + "}";
    }
}
