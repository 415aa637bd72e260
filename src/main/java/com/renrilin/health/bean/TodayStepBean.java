/*
 * Holds one day's step totals for a user ID as plain ints, set by the constructor and changeable
 * through setters. Nothing here checks that year, month and day form a valid date, or that the
 * counts are non-negative.
 */
package com.renrilin.health.bean;

public class TodayStepBean {
    private int year;
    private int month;
    private int day;
    private int allStepCount;
    private int allCalory;
    private int allDistance;
    private String userID;

    /**
     * The argument order is year, month and day, then the step, calorie and distance totals, then
     * the user ID. The three totals are adjacent ints, so swapping two of them still compiles.
     */
    public TodayStepBean(int year, int month, int day, int allStepCount, int allCalory, int allDistance, String userID) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.allStepCount = allStepCount;
        this.allCalory = allCalory;
        this.allDistance = allDistance;
        this.userID = userID;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getAllStepCount() {
        return allStepCount;
    }

    public void setAllStepCount(int allStepCount) {
        this.allStepCount = allStepCount;
    }

    public int getAllCalory() {
        return allCalory;
    }

    public void setAllCalory(int allCalory) {
        this.allCalory = allCalory;
    }

    public int getAllDistance() {
        return allDistance;
    }

    public void setAllDistance(int allDistance) {
        this.allDistance = allDistance;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
