/*
 * Each constant keeps its lowercase wire string. getValue returns that string, so FINE gives
 * "fine", while name() gives "FINE".
 */
package com.renrilin.health.network.result;

/**
 * Sleep quality grades as the server's sleepQuality code.
 */
public enum SleepQuality {
    FINE("fine"), GOOD("good"), GENERAL("general"), POOR("poor"), BAD("bad");

    private final String value;

    SleepQuality(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
