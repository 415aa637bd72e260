/*
 * Holds one record of the history: its time, its place in a packet transfer, the raw counters, and
 * the values worked out from them. The nine-argument constructor fills the date, packet, time,
 * reserve and step fields. The fourteen-argument constructor runs it first and then adds heart
 * rate, blood pressure, distance and calories. No constructor sets calcType or temperature, so
 * both start at 0 and must be set afterwards. OriginData3 copies them with setters for that
 * reason.
 */
package com.evmero.protocol.model.datas;

/**
 * One five-minute record of the 0xD1 history: steps, heart rate, blood pressure, and the calories
 * (kcal) and distance (km) worked out for it. calcType tells how calories were got: 0 old step
 * formula, 1 new step formula, 2 sent by the watch.
 */
public class OriginData {
    /**
     * The time is public and is also read through getmTime, so any holder can replace it directly.
     * It has no setter.
     */
    public TimeData mTime;
    private String date;
    /**
     * allPackage and packageNumber give this record's place in a transfer of several packets.
     * toString prints them as packageNumber/allPackage, for example 3/12.
     */
    private int allPackage;
    private int packageNumber;
    private int reserve1;
    private int sportValue;
    private int stepValue;
    private int reserve2;
    private int hour5MinCalStep;
    private int rateValue;
    private int highValue;
    private int lowValue;
    private double disValue;
    private double calValue;
    private int calcType;
    private float temperature;

    /**
     * Leaves every field at its default: the time and date are null, the numbers are 0 and
     * calcType is 0.
     */
    public OriginData() {
    }

    public OriginData(String date, int allPackage, int packageNumber, TimeData time, int reserve1, int sportValue,
                      int stepValue, int reserve2, int hour5MinCalStep) {
        this.date = date;
        this.allPackage = allPackage;
        this.packageNumber = packageNumber;
        this.mTime = time;
        this.reserve1 = reserve1;
        this.sportValue = sportValue;
        this.stepValue = stepValue;
        this.reserve2 = reserve2;
        this.hour5MinCalStep = hour5MinCalStep;
    }

    public OriginData(String date, int allPackage, int packageNumber, TimeData time, int reserve1, int sportValue,
                      int stepValue, int reserve2, int hour5MinCalStep, int rateValue, int highValue, int lowValue,
                      double disValue, double calValue) {
        // Delegating first means the shared fields are assigned in one place. The heart rate,
        // pressures, distance and calories are then set on top of them.
        this(date, allPackage, packageNumber, time, reserve1, sportValue, stepValue, reserve2, hour5MinCalStep);
        this.rateValue = rateValue;
        this.highValue = highValue;
        this.lowValue = lowValue;
        this.disValue = disValue;
        this.calValue = calValue;
    }

    public TimeData getmTime() {
        return mTime;
    }

    public String getDate() {
        return date;
    }

    public int getAllPackage() {
        return allPackage;
    }

    public void setAllPackage(int allPackage) {
        this.allPackage = allPackage;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public int getReserve1() {
        return reserve1;
    }

    public int getSportValue() {
        return sportValue;
    }

    public int getStepValue() {
        return stepValue;
    }

    public int getReserve2() {
        return reserve2;
    }

    public int getHour5MinCalStep() {
        return hour5MinCalStep;
    }

    public int getRateValue() {
        return rateValue;
    }

    public int getHighValue() {
        return highValue;
    }

    public int getLowValue() {
        return lowValue;
    }

    public double getDisValue() {
        return disValue;
    }

    public void setDisValue(double disValue) {
        this.disValue = disValue;
    }

    public double getCalValue() {
        return calValue;
    }

    /**
     * Distance and calories are the only derived values with setters, so they can be recomputed
     * after construction, for example when calcType changes.
     */
    public void setCalValue(double calValue) {
        this.calValue = calValue;
    }

    public int getCalcType() {
        return calcType;
    }

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        // getClass().getSimpleName() uses the runtime class, so an OriginData3 prints as
        // OriginData3{...}. The date, the reserve fields and hour5MinCalStep are left out of this
        // text.
        return getClass().getSimpleName() + "{time=" + mTime + ", package=" + packageNumber + "/" + allPackage + ", step="
                + stepValue + ", sport=" + sportValue + ", rate=" + rateValue + ", bp=" + highValue + "/" + lowValue
                + ", dis=" + disValue + ", cal=" + calValue + ", calcType=" + calcType + ", temperature=" + temperature + "}";
    }
}
