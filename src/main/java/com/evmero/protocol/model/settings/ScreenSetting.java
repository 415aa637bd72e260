/*
 * Holds a screen brightness schedule: a start and end time as hour and minute ints, the level used
 * inside that window and otherLeverl outside it, plus auto and maxLevel. The constructor sets only
 * the first six, so auto and maxLevel stay 0 until their setters run; toString prints them anyway,
 * so a 0 there may mean never set. No check ties level or otherLeverl to maxLevel.
 */
package com.evmero.protocol.model.settings;

/**
 * Screen brightness: level inside the start-end window, otherLeverl outside it.
 */
public class ScreenSetting {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int level;
    private int otherLeverl;
    /**
     * Not taken by the constructor; defaults to 0.
     */
    private int auto;
    /**
     * Also defaults to 0; a level above it is still accepted, e.g. level 5 with maxLevel 0.
     */
    private int maxLevel;

    public ScreenSetting(int startHour, int startMinute, int endHour, int endMinute, int level, int otherLeverl) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.level = level;
        this.otherLeverl = otherLeverl;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOtherLeverl() {
        return otherLeverl;
    }

    public void setOtherLeverl(int otherLeverl) {
        this.otherLeverl = otherLeverl;
    }

    public int getAuto() {
        return auto;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    @Override
    public String toString() {
        return "ScreenSetting{" + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "level=" + level + ", " + "otherLeverl=" + otherLeverl + ", " + "auto=" + auto + ", " + "maxLevel=" + maxLevel + "}";
    }
}
