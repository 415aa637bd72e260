/*
 * Reads four status flags of a health packet from the band protocol library and answers true when
 * any of them is set.
 */
package com.renrilin.health.util;

import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerReadHealthPacket;

public class Utils {

    /** Whether the band is busy: measuring heart rate, blood pressure or SpO2, or in a workout. */
    public static boolean checkHealthStatus(ApplicationLayerReadHealthPacket packet) {
        return packet.heartRateTesting || packet.bloodPressureTesting || packet.spo2Testing || packet.sporting;
    }
}
