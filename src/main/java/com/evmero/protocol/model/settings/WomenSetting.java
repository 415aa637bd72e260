/*
 * A mutable holder for one EWomenStatus, two int values, three TimeData moments and an ESex,
 * filled through setters after the no-argument constructor. Nothing links or checks the fields
 * against each other, so any combination can be stored and read back as set.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.model.enums.EWomenStatus;

public class WomenSetting {
    private EWomenStatus womenStatus;
    /**
     * Both ints start at 0 and keep it until set; no setter checks their range or sign.
     */
    private int menesInterval;
    private int menseLength;
    private TimeData menesLasterday;
    private TimeData confinementDay;
    private TimeData babyBirthday;
    private ESex babySex;

    /**
     * Leaves every reference field null and both ints 0, so callers must set what they need before
     * reading it.
     */
    public WomenSetting() {
    }

    public EWomenStatus getWomenStatus() {
        return womenStatus;
    }

    public void setWomenStatus(EWomenStatus womenStatus) {
        this.womenStatus = womenStatus;
    }

    public int getMenesInterval() {
        return menesInterval;
    }

    public void setMenesInterval(int menesInterval) {
        this.menesInterval = menesInterval;
    }

    public int getMenseLength() {
        return menseLength;
    }

    public void setMenseLength(int menseLength) {
        this.menseLength = menseLength;
    }

    public TimeData getMenesLasterday() {
        return menesLasterday;
    }

    public void setMenesLasterday(TimeData menesLasterday) {
        this.menesLasterday = menesLasterday;
    }

    public TimeData getConfinementDay() {
        return confinementDay;
    }

    public void setConfinementDay(TimeData confinementDay) {
        this.confinementDay = confinementDay;
    }

    public TimeData getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(TimeData babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public ESex getBabySex() {
        return babySex;
    }

    public void setBabySex(ESex babySex) {
        this.babySex = babySex;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order; a TimeData or enum field that was never set
        // appears as the text null.
        return "WomenSetting{" + "womenStatus=" + womenStatus + ", " + "menesInterval=" + menesInterval + ", " + "menseLength=" + menseLength + ", " + "menesLasterday=" + menesLasterday + ", " + "confinementDay=" + confinementDay + ", " + "babyBirthday=" + babyBirthday + ", " + "babySex=" + babySex + "}";
    }
}
