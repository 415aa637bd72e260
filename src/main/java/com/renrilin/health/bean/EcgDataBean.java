/*
 * Wraps one boxed waveform sample, which may be null, set once at construction.
 */
package com.renrilin.health.bean;

/**
 * One point of an ECG/HRV waveform.
 */
public class EcgDataBean {
    private final Integer value;

    public EcgDataBean(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
