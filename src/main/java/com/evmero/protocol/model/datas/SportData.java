/*
 * Holds three final values fixed at construction: a step count as an int, and distance and
 * calories as doubles. There are no setters, so a new reading needs a new instance.
 */
package com.evmero.protocol.model.datas;

/**
 * Today's activity so far (0xA8): steps, distance (km) and calories (kcal).
 */
public class SportData {
    private final int step;
    private final double dis;
    private final double kcal;

    public SportData(int step, double dis, double kcal) {
        this.step = step;
        this.dis = dis;
        this.kcal = kcal;
    }

    public int getStep() {
        return step;
    }

    public double getDis() {
        return dis;
    }

    public double getKcal() {
        return kcal;
    }

    @Override
    public String toString() {
        return "SportData{step=" + step + ", dis=" + dis + ", kcal=" + kcal + "}";
    }
}
