/*
 * Averages the comma-separated HRV values of all records into one capped score.
 */
package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.HRVOriginData;

import java.util.List;

/**
 * A day's HRV score: the mean of the day's non-zero HRV values, within 0 to 100; 0 with no values.
 */
public class HrvScoreUtil {

    public int getSocre(List<HRVOriginData> datas) {
        long sum = 0;
        int count = 0;
        for (HRVOriginData data : datas) {
            // A record with no text adds nothing. A blank or non-numeric entry throws
            // NumberFormatException.
            if (data.getHrvValue() == null || data.getHrvValue().isEmpty()) continue;
            for (String v : data.getHrvValue().split(",")) {
                int value = Integer.parseInt(v.trim());
                if (value > 0) {
                    sum += value;
                    count++;
                }
            }
        }
        // Rounded half up, then capped, e.g. 60 and 71 give 65.5, which rounds to 66.
        return count == 0 ? 0 : (int) Math.min(100, Math.round((double) sum / count));
    }
}
