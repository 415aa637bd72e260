/*
 * Contract for turning one day's sleep frames into results.
 */
package com.evmero.protocol.operate.parse.sleep;

import java.util.List;

/**
 * Parses the frames of one day's sleep read (day 0 = today).
 */
public interface SleepParser {
    void parseSleepData(int day, List<byte[]> originFrameDataArr);
}
