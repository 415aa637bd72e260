/*
 * Entry point for storing and reading synced health records by kind, all through the one
 * GlobalGreenDAO instance. Each read runs its query on the caller's thread and passes the list
 * straight to onSuccess, so the callback has finished before the method returns; SleepFilter
 * relies on that. Most kinds use a per-kind query and save on the DAO. Temperature and blood sugar
 * go through their own DAOs, and blood sugar is converted between the public float in mmol/L and
 * the stored int in tenths.
 */
package com.renrilin.ukprotocollibary.model.db;

import com.renrilin.ukprotocollibary.v2.JWHealthDataSearchParams;
import com.renrilin.ukprotocollibary.v2.JWValueCallback;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarInfo;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarCycleInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodPressureInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarCycleInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWSleepInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWSpO2Info;
import com.renrilin.ukprotocollibary.v2.entity.JWSportInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWStepInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The synced history in GlobalGreenDAO. Reads give the records of params.deviceMac from timeBegin
 * to timeBegin + timePeriod, oldest first, answered at once on the calling thread; a record saved
 * again replaces the stored one.
 */
public class JWHealthDataManager {
    private static final JWHealthDataManager instance = new JWHealthDataManager();

    public static JWHealthDataManager getInstance() {
        return instance;
    }

    /**
     * Fetched on every call rather than kept in a field, so each read or save uses whatever
     * instance GlobalGreenDAO holds at that moment.
     */
    private static GlobalGreenDAO dao() {
        return GlobalGreenDAO.getInstance();
    }

    /**
     * Only onSuccess is called here; an exception from the query reaches the caller instead of
     * onError.
     */
    public void getHistoryStepList(JWHealthDataSearchParams p, JWValueCallback<List<JWStepInfo>> callback) {
        callback.onSuccess(dao().steps.query(p.deviceMac, p.timeBegin, p.timePeriod));
    }

    public void getHistorySleepList(JWHealthDataSearchParams p, JWValueCallback<List<JWSleepInfo>> callback) {
        callback.onSuccess(dao().sleeps.query(p.deviceMac, p.timeBegin, p.timePeriod));
    }

    public void getHistoryHeartRateList(JWHealthDataSearchParams p, JWValueCallback<List<JWHeartRateInfo>> callback) {
        callback.onSuccess(dao().heartRates.query(p.deviceMac, p.timeBegin, p.timePeriod));
    }

    public void getHistoryBloodPressureList(JWHealthDataSearchParams p, JWValueCallback<List<JWBloodPressureInfo>> callback) {
        callback.onSuccess(dao().bloodPressures.query(p.deviceMac, p.timeBegin, p.timePeriod));
    }

    public void getHistorySpO2List(JWHealthDataSearchParams p, JWValueCallback<List<JWSpO2Info>> callback) {
        callback.onSuccess(dao().spo2s.query(p.deviceMac, p.timeBegin, p.timePeriod));
    }

    public void getHistorySportList(JWHealthDataSearchParams p, JWValueCallback<List<JWSportInfo>> callback) {
        callback.onSuccess(dao().sports.query(p.deviceMac, p.timeBegin, p.timePeriod));
    }

    public void getHistoryTemperatureList(JWHealthDataSearchParams p, JWValueCallback<List<JWTemperatureInfo>> callback) {
        // Temperature reads go through temperatureDao.queryDataList, which takes two more
        // arguments than query; the range still comes from the same params.
        callback.onSuccess(dao().temperatureDao.queryDataList("", p.deviceMac, p.timeBegin, p.timePeriod, 0));
    }

    public void getHistoryBloodSugarList(JWHealthDataSearchParams p, JWValueCallback<List<JWBloodSugarInfo>> callback) {
        List<JWBloodSugarInfo> list = new ArrayList<>();
        // Stored rows are copied into new public objects rather than returned as they are.
        for (BloodSugarInfo row : dao().bloodSugarDao.queryDataList("", p.deviceMac, p.timeBegin, p.timePeriod, 0)) {
            JWBloodSugarInfo info = new JWBloodSugarInfo();
            info.time = row.time;
            info.userID = row.userID;
            info.deviceMac = row.deviceMac;
            // Tenths back to mmol/L: a stored 56 reads as 5.6.
            info.value = row.value / 10f;
            list.add(info);
        }
        callback.onSuccess(list);
    }

    public void saveSteps(List<JWStepInfo> list) { dao().steps.save(list); }
    public void saveSleeps(List<JWSleepInfo> list) { dao().sleeps.save(list); }
    public void saveSports(List<JWSportInfo> list) { dao().sports.save(list); }
    public void saveSpo2s(List<JWSpO2Info> list) { dao().spo2s.save(list); }
    public void saveHeartRates(List<JWHeartRateInfo> list) { dao().heartRates.save(list); }
    public void saveBloodPressures(List<JWBloodPressureInfo> list) { dao().bloodPressures.save(list); }
    public void saveTemperatures(List<JWTemperatureInfo> list) { dao().temperatureDao.insertOrReplaceInTx(list); }

    /** Cycles whose day status shrank are kept as stored. */
    public void saveBloodSugarCycles(List<JWBloodSugarCycleInfo> list) {
        // Java lists are invariant, so the JWBloodSugarCycleInfo list is copied into a list of its
        // base type; the elements are the same objects, not converted ones.
        dao().bloodSugarCycleDao.saveDataList(new ArrayList<BloodSugarCycleInfo>(list));
    }

    public void saveBloodSugars(List<JWBloodSugarInfo> list) {
        List<BloodSugarInfo> rows = new ArrayList<>();
        for (JWBloodSugarInfo info : list) {
            // Only one decimal is kept: 5.66 becomes round(56.6) = 57 and reads back as 5.7.
            rows.add(new BloodSugarInfo(info.time, info.userID, info.deviceMac, Math.round(info.value * 10)));
        }
        dao().bloodSugarDao.insertOrReplaceInTx(rows);
    }
}
