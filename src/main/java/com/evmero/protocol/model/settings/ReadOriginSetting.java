/*
 * Describes where a history read begins and how far it goes, using the four values named in the
 * class comment, all set by the constructor. Nothing checks day against watchday, so a day offset
 * equal to or beyond the days the watch keeps is accepted here.
 */
package com.evmero.protocol.model.settings;

/**
 * Where a history read starts: day offset (0 = today), first packet, one day only, days the watch keeps.
 */
public class ReadOriginSetting {
    private int day;
    /**
     * Stored as given; negative values are not rejected.
     */
    private int position;
    private boolean readOneDay;
    private int watchday;

    public ReadOriginSetting(int day, int position, boolean readOneDay, int watchday) {
        this.day = day;
        this.position = position;
        this.readOneDay = readOneDay;
        this.watchday = watchday;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isReadOneDay() {
        return readOneDay;
    }

    public void setReadOneDay(boolean readOneDay) {
        this.readOneDay = readOneDay;
    }

    public int getWatchday() {
        return watchday;
    }

    public void setWatchday(int watchday) {
        this.watchday = watchday;
    }

    @Override
    public String toString() {
        return "ReadOriginSetting{" + "day=" + day + ", " + "position=" + position + ", " + "readOneDay=" + readOneDay + ", " + "watchday=" + watchday + "}";
    }
}
