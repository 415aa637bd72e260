/*
 * Holds one timed sample of workout data: a TimeData stamp plus two int counts, rate and step, set
 * together by the constructor and each changeable through its setter; toString prints all three,
 * with the time in TimeData's full date-time form.
 */
package com.evmero.protocol.model.datas;

/**
 * One minute of a workout.
 */
public class SportModelOriginItemData {
    /**
     * Stored by reference, so a later change to the passed TimeData object also shows up here.
     */
    private TimeData time;
    private int rate;
    private int step;

    public SportModelOriginItemData(TimeData time, int rate, int step) {
        this.time = time;
        this.rate = rate;
        this.step = step;
    }

    public TimeData getTime() {
        return time;
    }

    public void setTime(TimeData time) {
        this.time = time;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "SportModelOriginItemData{" + "time=" + time + ", " + "rate=" + rate + ", " + "step=" + step + "}";
    }
}
