/*
 * Builds one night's SleepInfo from stored sleep records fetched through JWHealthDataManager,
 * whose callback fills the list before getHistorySleepList returns. The night runs from the first
 * record that is not awake to the last record.
 */
package com.renrilin.ukprotocollibary.model.sleep.filter;

import com.renrilin.ukprotocollibary.model.db.JWHealthDataManager;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.JWHealthDataSearchParams;
import com.renrilin.ukprotocollibary.v2.JWValueCallback;
import com.renrilin.ukprotocollibary.v2.entity.JWSleepInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Sums the night that ends on a day: the sleep records from 20:00 the evening before to 20:00 of
 * that day. Each record starts a phase (1 deep, 2 light, 3 awake) lasting until the next one.
 */
public class SleepFilter {
    public static final int DEEP = 1, LIGHT = 2, AWAKE = 3;

    /** Null when the band recorded no sleep that night. */
    public static SleepInfo filterByData(String mac, int year, int month, int day) {
        JWHealthDataSearchParams params = new JWHealthDataSearchParams();
        // Midnight minus four hours is 20:00 the evening before. Because the period is 24 h - 1 ms
        // and the end is inclusive, a record at exactly 20:00 belongs to the next night.
        params.timeBegin = DateUtil.getDate(year, month, day) - 4 * 3600_000L;
        params.timePeriod = 24 * 3600_000L - 1;
        params.deviceMac = mac;
        List<JWSleepInfo> records = new ArrayList<>();
        JWHealthDataManager.getInstance().getHistorySleepList(params, new JWValueCallback<List<JWSleepInfo>>() {
            @Override
            public void onSuccess(List<JWSleepInfo> value) {
                records.addAll(value);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Leading awake records are skipped, so awake at 21:00 then light at 23:00 starts the
        // night at 23:00; if nothing is left, the result is null.
        int first = 0;
        while (first < records.size() && records.get(first).mode == AWAKE) first++;
        if (first == records.size()) return null;
        SleepInfo info = new SleepInfo();
        // The last record starts no counted phase, and awake phases count toward neither total.
        for (int i = first; i + 1 < records.size(); i++) {
            int minutes = (int) ((records.get(i + 1).time - records.get(i).time) / 60_000);
            if (records.get(i).mode == DEEP) info.deepSleepTime += minutes;
            else if (records.get(i).mode == LIGHT) info.lowSleepTime += minutes;
        }
        long down = records.get(first).time, up = records.get(records.size() - 1).time;
        info.sleepDown = DateUtil.toTime2(down);
        info.sleepUp = DateUtil.toTime2(up);
        int night = (int) ((up - down) / 60_000);
        // Example: light at 23:00, awake at 01:00, deep at 01:30, awake at 07:00 gives light 120,
        // deep 330, night 480 and quality 450 * 100 / 480 = 93.
        info.sleepQuality = night == 0 ? 0 : (info.deepSleepTime + info.lowSleepTime) * 100 / night;
        return info;
    }
}
