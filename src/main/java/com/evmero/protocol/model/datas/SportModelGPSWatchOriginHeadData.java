package com.evmero.protocol.model.datas;

/**
 * Workout summary as GPS watches report it; same fields as the plain summary.
 */
public class SportModelGPSWatchOriginHeadData extends SportModelOriginHeadData {
}
