/*
 * Holds one night's sleep result in mutable fields that are filled through setters after the empty
 * constructor. It covers scores, durations, counters, a sleep line with its source text, a list of
 * insomnia spans, and the times of falling asleep and getting up. The ints start at 0, and the
 * strings, the list and the times start null, so a reader must expect null wherever a part was
 * never set. The two times can be set one at a time or together through setPresicionDate. toString
 * lists every field in the order they are declared.
 */
package com.evmero.protocol.model.datas;

import java.util.List;

/**
 * One night of sleep as parsed from the watch's sleep frames: times, scores, durations (minutes) and the sleep line (one digit per point).
 */
public class SleepPrecisionData {
    /**
     * accurateType, deepAndLightMode and exitSleepMode are plain ints. Their values are stored as
     * given and are not checked here.
     */
    private int accurateType;
    /**
     * allSleepTime, deepSleepTime and lowSleepTime are separate minute counts. Nothing here keeps
     * them consistent with each other or with the sleep line.
     */
    private int allSleepTime;
    /**
     * This is the length of one point of sleepLine. If it is 5, a line of 96 digits spans 96 × 5 =
     * 480 minutes.
     */
    private int onePointDuration;
    private int deepAndLightMode;
    /**
     * None of the score fields in this class is range-checked. Each one holds whatever its setter
     * receives.
     */
    private int deepScore;
    private int deepSleepTime;
    private int exitSleepMode;
    private int fallAsleepScore;
    private int firstDeepDuration;
    private int getUpDuration;
    private int getUpScore;
    private int getUpToDeepAve;
    private int insomniaDuration;
    private int insomniaLength;
    private int insomniaScore;
    private int insomniaTag;
    /**
     * This is a count that is stored separately. It is not kept equal to the size of
     * insomniaBeanList.
     */
    private int insomniaTimes;
    private int laster;
    private int lowSleepTime;
    private int next;
    private int otherDuration;
    private int sleepEfficiencyScore;
    private int sleepQulity;
    private int sleepTag;
    private int sleepTimeScore;
    private int wakeCount;
    /**
     * The line is kept as text with one digit per point, so its length is the number of points. It
     * is null until setSleepLine is called.
     */
    private String sleepLine;
    /**
     * This text is kept alongside sleepLine. Neither one is derived from the other here.
     */
    private String sleepSourceStr;
    /**
     * The list is stored by reference. It stays null, not empty, when it is never set, so code
     * that loops over it needs a null check.
     */
    private List<InsomniaTimeData> insomniaBeanList;
    private TimeData sleepDown;
    private TimeData sleepUp;

    public SleepPrecisionData() {
    }

    public int getAccurateType() {
        return accurateType;
    }

    public void setAccurateType(int accurateType) {
        this.accurateType = accurateType;
    }

    public int getAllSleepTime() {
        return allSleepTime;
    }

    public void setAllSleepTime(int allSleepTime) {
        this.allSleepTime = allSleepTime;
    }

    public int getOnePointDuration() {
        return onePointDuration;
    }

    public void setOnePointDuration(int onePointDuration) {
        this.onePointDuration = onePointDuration;
    }

    public int getDeepAndLightMode() {
        return deepAndLightMode;
    }

    public void setDeepAndLightMode(int deepAndLightMode) {
        this.deepAndLightMode = deepAndLightMode;
    }

    public int getDeepScore() {
        return deepScore;
    }

    public void setDeepScore(int deepScore) {
        this.deepScore = deepScore;
    }

    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    public void setDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public int getExitSleepMode() {
        return exitSleepMode;
    }

    public void setExitSleepMode(int exitSleepMode) {
        this.exitSleepMode = exitSleepMode;
    }

    public int getFallAsleepScore() {
        return fallAsleepScore;
    }

    public void setFallAsleepScore(int fallAsleepScore) {
        this.fallAsleepScore = fallAsleepScore;
    }

    public int getFirstDeepDuration() {
        return firstDeepDuration;
    }

    public void setFirstDeepDuration(int firstDeepDuration) {
        this.firstDeepDuration = firstDeepDuration;
    }

    public int getGetUpDuration() {
        return getUpDuration;
    }

    public void setGetUpDuration(int getUpDuration) {
        this.getUpDuration = getUpDuration;
    }

    public int getGetUpScore() {
        return getUpScore;
    }

    public void setGetUpScore(int getUpScore) {
        this.getUpScore = getUpScore;
    }

    public int getGetUpToDeepAve() {
        return getUpToDeepAve;
    }

    public void setGetUpToDeepAve(int getUpToDeepAve) {
        this.getUpToDeepAve = getUpToDeepAve;
    }

    public int getInsomniaDuration() {
        return insomniaDuration;
    }

    public void setInsomniaDuration(int insomniaDuration) {
        this.insomniaDuration = insomniaDuration;
    }

    public int getInsomniaLength() {
        return insomniaLength;
    }

    public void setInsomniaLength(int insomniaLength) {
        this.insomniaLength = insomniaLength;
    }

    public int getInsomniaScore() {
        return insomniaScore;
    }

    public void setInsomniaScore(int insomniaScore) {
        this.insomniaScore = insomniaScore;
    }

    public int getInsomniaTag() {
        return insomniaTag;
    }

    public void setInsomniaTag(int insomniaTag) {
        this.insomniaTag = insomniaTag;
    }

    public int getInsomniaTimes() {
        return insomniaTimes;
    }

    public void setInsomniaTimes(int insomniaTimes) {
        this.insomniaTimes = insomniaTimes;
    }

    public int getLaster() {
        return laster;
    }

    public void setLaster(int laster) {
        this.laster = laster;
    }

    public int getLowSleepTime() {
        return lowSleepTime;
    }

    public void setLowSleepTime(int lowSleepTime) {
        this.lowSleepTime = lowSleepTime;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public int getOtherDuration() {
        return otherDuration;
    }

    public void setOtherDuration(int otherDuration) {
        this.otherDuration = otherDuration;
    }

    public int getSleepEfficiencyScore() {
        return sleepEfficiencyScore;
    }

    public void setSleepEfficiencyScore(int sleepEfficiencyScore) {
        this.sleepEfficiencyScore = sleepEfficiencyScore;
    }

    public int getSleepQulity() {
        return sleepQulity;
    }

    public void setSleepQulity(int sleepQulity) {
        this.sleepQulity = sleepQulity;
    }

    public int getSleepTag() {
        return sleepTag;
    }

    public void setSleepTag(int sleepTag) {
        this.sleepTag = sleepTag;
    }

    public int getSleepTimeScore() {
        return sleepTimeScore;
    }

    public void setSleepTimeScore(int sleepTimeScore) {
        this.sleepTimeScore = sleepTimeScore;
    }

    public int getWakeCount() {
        return wakeCount;
    }

    public void setWakeCount(int wakeCount) {
        this.wakeCount = wakeCount;
    }

    public String getSleepLine() {
        return sleepLine;
    }

    public void setSleepLine(String sleepLine) {
        this.sleepLine = sleepLine;
    }

    public String getSleepSourceStr() {
        return sleepSourceStr;
    }

    public void setSleepSourceStr(String sleepSourceStr) {
        this.sleepSourceStr = sleepSourceStr;
    }

    public List<InsomniaTimeData> getInsomniaBeanList() {
        return insomniaBeanList;
    }

    public void setInsomniaBeanList(List<InsomniaTimeData> insomniaBeanList) {
        this.insomniaBeanList = insomniaBeanList;
    }

    public TimeData getSleepDown() {
        return sleepDown;
    }

    public void setSleepDown(TimeData sleepDown) {
        this.sleepDown = sleepDown;
    }

    public TimeData getSleepUp() {
        return sleepUp;
    }

    public void setSleepUp(TimeData sleepUp) {
        this.sleepUp = sleepUp;
    }

    /**
     * Writes the same two fields as setSleepDown and setSleepUp. A later call to either single
     * setter overwrites just that one time.
     */
    public void setPresicionDate(TimeData sleepDown, TimeData sleepUp) {
        this.sleepDown = sleepDown;
        this.sleepUp = sleepUp;
    }

    @Override
    public String toString() {
        // insomniaBeanList prints through List.toString, so its spans appear in brackets as
        // InsomniaTimeData{...} entries separated by commas, or as null when the list is unset.
        return "SleepPrecisionData{" + "accurateType=" + accurateType + ", " + "allSleepTime=" + allSleepTime + ", " + "onePointDuration=" + onePointDuration + ", " + "deepAndLightMode=" + deepAndLightMode + ", " + "deepScore=" + deepScore + ", " + "deepSleepTime=" + deepSleepTime + ", " + "exitSleepMode=" + exitSleepMode + ", " + "fallAsleepScore=" + fallAsleepScore + ", " + "firstDeepDuration=" + firstDeepDuration + ", " + "getUpDuration=" + getUpDuration + ", " + "getUpScore=" + getUpScore + ", " + "getUpToDeepAve=" + getUpToDeepAve + ", " + "insomniaDuration=" + insomniaDuration + ", " + "insomniaLength=" + insomniaLength + ", " + "insomniaScore=" + insomniaScore + ", " + "insomniaTag=" + insomniaTag + ", " + "insomniaTimes=" + insomniaTimes + ", " + "laster=" + laster + ", " + "lowSleepTime=" + lowSleepTime + ", " + "next=" + next + ", " + "otherDuration=" + otherDuration + ", " + "sleepEfficiencyScore=" + sleepEfficiencyScore + ", " + "sleepQulity=" + sleepQulity + ", " + "sleepTag=" + sleepTag + ", " + "sleepTimeScore=" + sleepTimeScore + ", " + "wakeCount=" + wakeCount + ", " + "sleepLine=" + sleepLine + ", " + "sleepSourceStr=" + sleepSourceStr + ", " + "insomniaBeanList=" + insomniaBeanList + ", " + "sleepDown=" + sleepDown + ", " + "sleepUp=" + sleepUp + "}";
    }
}
