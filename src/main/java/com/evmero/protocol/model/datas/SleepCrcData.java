/*
 * Holds four CRC values for sleep data: base sleep, insomnia, sleep curve and all sleep. They are
 * filled through setters after the empty constructor. Each is an int that stays 0 until it is set.
 * Nothing here computes or compares the values; they are only stored and printed.
 */
package com.evmero.protocol.model.datas;

public class SleepCrcData {
    private int baseSleepCrc;
    private int insomniaCrc;
    private int sleepCurveCrc;
    private int allSleepCrc;

    public SleepCrcData() {
    }

    public int getBaseSleepCrc() {
        return baseSleepCrc;
    }

    public void setBaseSleepCrc(int baseSleepCrc) {
        this.baseSleepCrc = baseSleepCrc;
    }

    public int getInsomniaCrc() {
        return insomniaCrc;
    }

    public void setInsomniaCrc(int insomniaCrc) {
        this.insomniaCrc = insomniaCrc;
    }

    public int getSleepCurveCrc() {
        return sleepCurveCrc;
    }

    public void setSleepCurveCrc(int sleepCurveCrc) {
        this.sleepCurveCrc = sleepCurveCrc;
    }

    public int getAllSleepCrc() {
        return allSleepCrc;
    }

    public void setAllSleepCrc(int allSleepCrc) {
        this.allSleepCrc = allSleepCrc;
    }

    @Override
    public String toString() {
        return "SleepCrcData{" + "baseSleepCrc=" + baseSleepCrc + ", " + "insomniaCrc=" + insomniaCrc + ", " + "sleepCurveCrc=" + sleepCurveCrc + ", " + "allSleepCrc=" + allSleepCrc + "}";
    }
}
