/*
 * Maps the unit to its int value and back. The lookup treats only 1 as F; every other value,
 * including unexpected ones such as 2 or -1, gives C.
 */
package com.evmero.protocol.model.enums;

/**
 * Temperature unit shown by the watch's weather: 0 Celsius, 1 Fahrenheit.
 */
public enum EWeatherType {
    C(0), F(1);

    private final int value;

    EWeatherType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EWeatherType getWeatherTypeByValue(int value) {
        return value == 1 ? F : C;
    }
}
