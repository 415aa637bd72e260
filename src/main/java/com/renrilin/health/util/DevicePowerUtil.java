/*
 * Reads power-save mode from the system PowerManager through the application context, either
 * directly or through CompletableFuture on the common fork-join pool.
 */
package com.renrilin.health.util;

import android.content.Context;
import android.os.PowerManager;

import com.renrilin.health.base.MyApplication;

import java.util.concurrent.CompletableFuture;

/**
 * Whether the phone is in power-saving mode, which throttles the Bluetooth link a pulse or
 * measurement session needs.
 */
public class DevicePowerUtil {

    public static boolean checkPowerStatusPair() {
        PowerManager powerManager = (PowerManager) MyApplication.getInstance().getSystemService(Context.POWER_SERVICE);
        return powerManager.isPowerSaveMode();
    }

    /**
     * The future completes with the same answer as checkPowerStatusPair; stages chained to it
     * without an executor may run on a pool thread rather than the main thread.
     */
    public static CompletableFuture<Boolean> checkPowerStatusPairAsync() {
        return CompletableFuture.supplyAsync(DevicePowerUtil::checkPowerStatusPair);
    }
}
