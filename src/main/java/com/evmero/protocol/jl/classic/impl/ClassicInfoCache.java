/*
 * One process-wide slot that stays null until it is set; it is volatile so other threads see each
 * write.
 */
package com.evmero.protocol.jl.classic.impl;

/**
 * Last value the watch reported in a classic-Bluetooth info frame (its battery byte).
 */
public class ClassicInfoCache {
    public static volatile Byte cachedValue;
}
