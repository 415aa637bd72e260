/*
 * To cover one whole day, as SleepFilter does, set timePeriod to 24 * 3600000 - 1, because the end
 * is included.
 */
package com.renrilin.ukprotocollibary.v2;

import com.renrilin.ukprotocollibary.v2.entity.JWHealthData;

/** A history query: timeBegin to timeBegin + timePeriod (ms, inclusive) for one band. */
public class JWHealthDataSearchParams {
    public long timeBegin;
    public long timePeriod;
    public String deviceMac;
    public JWHealthData.DateType dataType;
}
