/*
 * byHalfHour groups the records by slot (hour * 2 + minute / 30) in a TreeMap, so every list comes
 * out in time order. slotTime turns a slot back into its start time on the date of the group's
 * first record. The rate and blood-pressure lists skip slots with no usable value, while the sport
 * list keeps every slot, so the lists can differ in length. Grouping uses only the time of day, so
 * records of different days in the same half hour share one group.
 */
package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.HalfHourSportData;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.TimeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Folds a day's five-minute records into half hours: heart rate and blood pressure are averaged
 * over the records that have them, steps, distance and calories are summed. Each half hour is
 * stamped with its start (e.g. 08:30).
 */
public class OriginDataConverter {

    private Map<Integer, List<OriginData>> byHalfHour(List<OriginData> datas) {
        Map<Integer, List<OriginData>> groups = new TreeMap<>();
        for (OriginData data : datas) {
            TimeData t = data.getmTime();
            // Records without a time are left out of every list and out of getHalfHourCount.
            if (t == null) continue;
            // E.g. 08:45 gives slot 8 * 2 + 1 = 17, and 08:15 gives 16.
            int slot = t.getHour() * 2 + t.getMinute() / 30;
            List<OriginData> group = groups.get(slot);
            if (group == null) groups.put(slot, group = new ArrayList<>());
            group.add(data);
        }
        return groups;
    }

    private TimeData slotTime(OriginData first, int slot) {
        TimeData t = first.getmTime();
        // Slot 17 gives hour 8, minute 30.
        return new TimeData(t.getYear(), t.getMonth(), t.getDay(), slot / 2, slot % 2 * 30);
    }

    public List<HalfHourRateData> getRateData(List<OriginData> datas, int day) {
        List<HalfHourRateData> list = new ArrayList<>();
        for (Map.Entry<Integer, List<OriginData>> e : byHalfHour(datas).entrySet()) {
            int sum = 0, count = 0;
            for (OriginData d : e.getValue()) {
                // Zero rates are left out of the average.
                if (d.getRateValue() > 0) {
                    sum += d.getRateValue();
                    count++;
                }
            }
            if (count == 0) continue;
            OriginData first = e.getValue().get(0);
            // Integer division truncates, e.g. 70 and 75 give 72.
            list.add(new HalfHourRateData(first.getDate(), slotTime(first, e.getKey()), sum / count));
        }
        return list;
    }

    public List<HalfHourSportData> getSportData(List<OriginData> datas, int day) {
        List<HalfHourSportData> list = new ArrayList<>();
        for (Map.Entry<Integer, List<OriginData>> e : byHalfHour(datas).entrySet()) {
            int step = 0;
            double dis = 0, cal = 0;
            for (OriginData d : e.getValue()) {
                // Sums are taken even when every value is 0, so a half hour with no activity still
                // appears.
                step += d.getStepValue();
                dis += d.getDisValue();
                cal += d.getCalValue();
            }
            OriginData first = e.getValue().get(0);
            list.add(new HalfHourSportData(first.getDate(), slotTime(first, e.getKey()), step,
                    SportUtil.getPositionDouble(dis, 3), SportUtil.getPositionDouble(cal, 1)));
        }
        return list;
    }

    public List<HalfHourBpData> getBpData(List<OriginData> datas) {
        List<HalfHourBpData> list = new ArrayList<>();
        for (Map.Entry<Integer, List<OriginData>> e : byHalfHour(datas).entrySet()) {
            int high = 0, low = 0, count = 0;
            for (OriginData d : e.getValue()) {
                // A record counts only when both pressures are above 0; each pressure is averaged
                // with integer division.
                if (d.getHighValue() > 0 && d.getLowValue() > 0) {
                    high += d.getHighValue();
                    low += d.getLowValue();
                    count++;
                }
            }
            if (count == 0) continue;
            OriginData first = e.getValue().get(0);
            list.add(new HalfHourBpData(first.getDate(), slotTime(first, e.getKey()), high / count, low / count));
        }
        return list;
    }

    public int getHalfHourCount(List<OriginData> datas) {
        // Counts every slot with a timed record, so it can exceed the sizes of the rate and
        // pressure lists.
        return byHalfHour(datas).size();
    }
}
