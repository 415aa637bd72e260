/*
 * Holds the wearer's sex, body measures, age and step aim, which are fixed at construction. The
 * sleep aim is the only value that can still change, through setSleepAim. Nothing here checks the
 * range of any value.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ESex;

/**
 * The wearer's data sent with 0xA3: height (cm), weight (kg), age, daily step aim and sleep aim
 * (minutes, 8 hours unless set).
 */
public class PersonInfoData {
    private final ESex sex;
    private final int height;
    private final int weight;
    private final int age;
    private final int stepAim;
    /**
     * The value is in minutes, so an aim of 7.5 hours is passed to setSleepAim as 450.
     */
    private int sleepAim = 480;

    public PersonInfoData(ESex sex, int height, int weight, int age, int stepAim) {
        this.sex = sex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = stepAim;
    }

    public ESex getESex() {
        return sex;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getAge() {
        return age;
    }

    public int getStepAim() {
        return stepAim;
    }

    public int getSleepAim() {
        return sleepAim;
    }

    public void setSleepAim(int sleepAim) {
        this.sleepAim = sleepAim;
    }

    @Override
    public String toString() {
        return "PersonInfoData{sex=" + sex + ", height=" + height + ", weight=" + weight + ", age=" + age + ", stepAim="
                + stepAim + ", sleepAim=" + sleepAim + "}";
    }
}
