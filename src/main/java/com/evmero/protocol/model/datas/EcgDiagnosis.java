/*
 * Collects the results of one ECG measurement: scalar indices and risk values, two unsized arrays,
 * a TimeData for when it was taken, a duration, a success flag and three per-beat arrays. The
 * empty constructor is the only way to build it, so every value arrives through a setter. Scalars
 * start at 0, while diagnosis8, risk32 and timeBean start at null.
 */
package com.evmero.protocol.model.datas;

/**
 * ECG diagnosis of one measurement; the detect arrays hold per-beat values and are empty when not read.
 */
public class EcgDiagnosis {
    private int leadOffType;
    private int heartRate;
    private int respRate;
    private int hrv;
    /**
     * qtTime is the single summary value, while detectQT holds one value per beat.
     */
    private int qtTime;
    private int pwvMeanVal;
    /**
     * Stored as a raw int; this class maps it to no category.
     */
    private int diseaseRisk;
    private int pressureIndex;
    private int fatigueIndex;
    private int myocarditisRisk;
    private int chdRisk;
    private int angioscleroticRisk;
    private int qrsTime;
    private int qrsAmp;
    private int stMeanAmp;
    private int diseaseSdnn;
    private int diseaseRmssd;
    /**
     * Has no default array, so getDiagnosis8 returns null until it is set; the 8 in the name is
     * not enforced as a length.
     */
    private int[] diagnosis8;
    /**
     * Likewise null until set, with no length check on the stored array.
     */
    private int[] risk32;
    /**
     * Null until setTimeBean is called.
     */
    private TimeData timeBean;
    /**
     * Plain int whose unit this class does not fix.
     */
    private int duration;
    /**
     * False until setSuccess(true) is called; nothing here derives it from the other fields.
     */
    private boolean success;
    /**
     * Starting at a zero-length array lets callers loop over it or read its length without a null
     * check; calling a setter with null undoes that.
     */
    private int[] detectHeart = new int[0];
    private int[] detectQT = new int[0];
    private int[] detectHrv = new int[0];

    /**
     * Only constructor; all fields keep their defaults until set.
     */
    public EcgDiagnosis() {
    }

    public int getLeadOffType() {
        return leadOffType;
    }

    public void setLeadOffType(int leadOffType) {
        this.leadOffType = leadOffType;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getRespRate() {
        return respRate;
    }

    public void setRespRate(int respRate) {
        this.respRate = respRate;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public int getQtTime() {
        return qtTime;
    }

    public void setQtTime(int qtTime) {
        this.qtTime = qtTime;
    }

    public int getPwvMeanVal() {
        return pwvMeanVal;
    }

    public void setPwvMeanVal(int pwvMeanVal) {
        this.pwvMeanVal = pwvMeanVal;
    }

    public int getDiseaseRisk() {
        return diseaseRisk;
    }

    public void setDiseaseRisk(int diseaseRisk) {
        this.diseaseRisk = diseaseRisk;
    }

    public int getPressureIndex() {
        return pressureIndex;
    }

    public void setPressureIndex(int pressureIndex) {
        this.pressureIndex = pressureIndex;
    }

    public int getFatigueIndex() {
        return fatigueIndex;
    }

    public void setFatigueIndex(int fatigueIndex) {
        this.fatigueIndex = fatigueIndex;
    }

    public int getMyocarditisRisk() {
        return myocarditisRisk;
    }

    public void setMyocarditisRisk(int myocarditisRisk) {
        this.myocarditisRisk = myocarditisRisk;
    }

    public int getChdRisk() {
        return chdRisk;
    }

    public void setChdRisk(int chdRisk) {
        this.chdRisk = chdRisk;
    }

    public int getAngioscleroticRisk() {
        return angioscleroticRisk;
    }

    public void setAngioscleroticRisk(int angioscleroticRisk) {
        this.angioscleroticRisk = angioscleroticRisk;
    }

    public int getQrsTime() {
        return qrsTime;
    }

    public void setQrsTime(int qrsTime) {
        this.qrsTime = qrsTime;
    }

    public int getQrsAmp() {
        return qrsAmp;
    }

    public void setQrsAmp(int qrsAmp) {
        this.qrsAmp = qrsAmp;
    }

    public int getStMeanAmp() {
        return stMeanAmp;
    }

    public void setStMeanAmp(int stMeanAmp) {
        this.stMeanAmp = stMeanAmp;
    }

    public int getDiseaseSdnn() {
        return diseaseSdnn;
    }

    public void setDiseaseSdnn(int diseaseSdnn) {
        this.diseaseSdnn = diseaseSdnn;
    }

    public int getDiseaseRmssd() {
        return diseaseRmssd;
    }

    public void setDiseaseRmssd(int diseaseRmssd) {
        this.diseaseRmssd = diseaseRmssd;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's contents.
     */
    public int[] getDiagnosis8() {
        return diagnosis8;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes the caller makes
     * show through.
     */
    public void setDiagnosis8(int[] diagnosis8) {
        this.diagnosis8 = diagnosis8;
    }

    public int[] getRisk32() {
        return risk32;
    }

    public void setRisk32(int[] risk32) {
        this.risk32 = risk32;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int[] getDetectHeart() {
        return detectHeart;
    }

    /**
     * Accepts null, which replaces the empty default.
     */
    public void setDetectHeart(int[] detectHeart) {
        this.detectHeart = detectHeart;
    }

    public int[] getDetectQT() {
        return detectQT;
    }

    public void setDetectQT(int[] detectQT) {
        this.detectQT = detectQT;
    }

    public int[] getDetectHrv() {
        return detectHrv;
    }

    public void setDetectHrv(int[] detectHrv) {
        this.detectHrv = detectHrv;
    }

    @Override
    public String toString() {
        // Arrays are concatenated through Object.toString, so they print as a type tag and hash
        // code rather than their elements; a null array prints as null.
        return "EcgDiagnosis{" + "leadOffType=" + leadOffType + ", " + "heartRate=" + heartRate + ", " + "respRate=" + respRate + ", " + "hrv=" + hrv + ", " + "qtTime=" + qtTime + ", " + "pwvMeanVal=" + pwvMeanVal + ", " + "diseaseRisk=" + diseaseRisk + ", " + "pressureIndex=" + pressureIndex + ", " + "fatigueIndex=" + fatigueIndex + ", " + "myocarditisRisk=" + myocarditisRisk + ", " + "chdRisk=" + chdRisk + ", " + "angioscleroticRisk=" + angioscleroticRisk + ", " + "qrsTime=" + qrsTime + ", " + "qrsAmp=" + qrsAmp + ", " + "stMeanAmp=" + stMeanAmp + ", " + "diseaseSdnn=" + diseaseSdnn + ", " + "diseaseRmssd=" + diseaseRmssd + ", " + "diagnosis8=" + diagnosis8 + ", " + "risk32=" + risk32 + ", " + "timeBean=" + timeBean + ", " + "duration=" + duration + ", " + "success=" + success + ", " + "detectHeart=" + detectHeart + ", " + "detectQT=" + detectQT + ", " + "detectHrv=" + detectHrv + "}";
    }
}
