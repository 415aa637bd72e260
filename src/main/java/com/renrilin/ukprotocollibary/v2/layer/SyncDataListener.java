/*
 * Receives parsed history batches. TransportManager keeps one in a volatile field, null until
 * setSyncDataListener is called, and handlers fetch it through getSyncDataListener.
 */
package com.renrilin.ukprotocollibary.v2.layer;

import com.renrilin.ukprotocollibary.v2.entity.JWBloodFatContinuousMonitoringInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodFatInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodPressureInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarCycleInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureInfo;

import java.util.List;

/** Receives the history records the sport handlers parse during a sync. */
public interface SyncDataListener {
    void onBloodPressureDataReceived(List<JWBloodPressureInfo> list);

    /**
     * Values are in mmol/L, ready for JWHealthDataManager.saveBloodSugars.
     */
    void onBloodSugarDataReceived(List<JWBloodSugarInfo> list);

    /**
     * Each element extends BloodSugarCycleInfo, so the list can go to saveBloodSugarCycles as it
     * is.
     */
    void onBloodSugarCycleDataReceived(List<JWBloodSugarCycleInfo> list);

    void onBloodFatDataReceived(List<JWBloodFatInfo> list);

    /** Blood fat continuous-monitoring records (the name is the one the handler calls). */
    void onBloodSugarContinuousMonitoringDataReceived(List<JWBloodFatContinuousMonitoringInfo> list);

    void onHeartRateDataReceived(List<JWHeartRateInfo> list);

    /**
     * temperatureValue is in °C.
     */
    void onTemperatureDataReceived(List<JWTemperatureInfo> list);
}
