/*
 * A mutable result container for one ECG detection, holding scalar measurements, the detection
 * time, the result type and several int arrays. Setters store these values as given and getters
 * read them back, with nothing computed here. All numeric fields start at 0, isSuccess starts at
 * false, and every object or array field is null until set. toString gives a compact summary that
 * reports the signal arrays by length and the two result arrays in full.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EECGResultType;

import java.util.Arrays;

public class EcgDetectResult {
    /**
     * The flag is read with isSuccess() but written with setSuccess(boolean), following the usual
     * boolean bean naming.
     */
    private boolean isSuccess;
    /**
     * id and progress are plain ints stored as passed, and nothing here bounds progress to any
     * range.
     */
    private int id;
    private TimeData timeBean;
    private int frequency;
    private int drawfrequency;
    private int duration;
    /**
     * Array fields hold the caller's array itself: setters keep the passed reference and getters
     * return it, so a later change to the array by either side is seen through this object.
     */
    private int[] originSign;
    private int[] filterSignals;
    private int leadSign;
    private int aveHeart;
    private int aveResRate;
    private int aveHrv;
    private int aveQT;
    private int progress;
    /**
     * type stays null until setType is called, and toString then prints null for it. timeBean is
     * likewise null by default and is printed through its own toString.
     */
    private EECGResultType type;
    private int respRate;
    private int heartRate;

    private int[] result8;
    private int[] diseaseResult;

    private int[] powers;
    private int leadOffType;

    private int[] diagnosis8;
    /**
     * These four arrays have no access modifier, so code in the same package can read or replace
     * them directly, bypassing the setters.
     */
    int[] detectHeart;
    int[] detectBreath;
    int[] detectHrv;
    int[] detectQT;

    public int getAveHeart() {
        return aveHeart;
    }

    public int getAveHrv() {
        return aveHrv;
    }

    public int getAveQT() {
        return aveQT;
    }

    public int getAveResRate() {
        return aveResRate;
    }

    public int[] getDetectBreath() {
        return detectBreath;
    }

    public int[] getDetectHeart() {
        return detectHeart;
    }

    public int[] getDetectHrv() {
        return detectHrv;
    }

    public int[] getDetectQT() {
        return detectQT;
    }

    public int[] getDiseaseResult() {
        return diseaseResult;
    }

    public int getDrawfrequency() {
        return drawfrequency;
    }

    public int getDuration() {
        return duration;
    }

    public int[] getFilterSignals() {
        return filterSignals;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getId() {
        return id;
    }

    public int getLeadSign() {
        return leadSign;
    }

    public int[] getOriginSign() {
        return originSign;
    }

    public int[] getPowers() {
        return powers;
    }

    public int getProgress() {
        return progress;
    }

    public int[] getResult8() {
        return result8;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public EECGResultType getType() {
        return type;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAveHeart(int aveHeart) {
        this.aveHeart = aveHeart;
    }

    public void setAveHrv(int aveHrv) {
        this.aveHrv = aveHrv;
    }

    public void setAveQT(int aveQT) {
        this.aveQT = aveQT;
    }

    public void setAveResRate(int aveResRate) {
        this.aveResRate = aveResRate;
    }

    public void setDetectBreath(int[] detectBreath) {
        this.detectBreath = detectBreath;
    }

    public void setDetectHeart(int[] detectHeart) {
        this.detectHeart = detectHeart;
    }

    public void setDetectHrv(int[] detectHrv) {
        this.detectHrv = detectHrv;
    }

    public void setDetectQT(int[] detectQT) {
        this.detectQT = detectQT;
    }

    public void setDiseaseResult(int[] diseaseResult) {
        this.diseaseResult = diseaseResult;
    }

    public void setDrawfrequency(int drawfrequency) {
        this.drawfrequency = drawfrequency;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFilterSignals(int[] filterSignals) {
        this.filterSignals = filterSignals;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeadSign(int leadSign) {
        this.leadSign = leadSign;
    }

    public void setOriginSign(int[] originSign) {
        this.originSign = originSign;
    }

    public void setPowers(int[] powers) {
        this.powers = powers;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setResult8(int[] result8) {
        this.result8 = result8;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public void setType(EECGResultType type) {
        this.type = type;
    }

    /**
     * Signal arrays are summarized by length: for example, a 500-sample originSign prints
     * originSign.size=500, and a null array prints size 0.
     */
    @Override
    public String toString() {
        // result8 and diseaseResult are printed in full with Arrays.toString, for example [1, 0,
        // 2], but a null one prints the bare text 0 instead of null.
        return "EcgDetectResult{" +
                "isSuccess=" + isSuccess +
                ", type=" + type +
                ", timeBean=" + timeBean +
                ", frequency=" + frequency +
                ", drawfrequency=" + drawfrequency +
                ", duration=" + duration +
                ", leadSign=" + leadSign +
                ", originSign.size=" +(originSign == null? 0: originSign.length)+
                ", filterSignals.size=" + (filterSignals == null? 0: filterSignals.length)+
                ", result8=" + (result8==null? 0: Arrays.toString(result8)) +
                ", diseaseResult=" + (diseaseResult==null? 0: Arrays.toString(diseaseResult)) +
                ", aveHeart=" + aveHeart +
                ", aveResRate=" + aveResRate +
                ", aveHrv=" + aveHrv +
                ", aveQT=" + aveQT +
                ", progress=" + progress +
                ", id=" + id +
                '}';
    }
}
