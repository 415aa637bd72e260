/*
 * Holds the values of one ECG detection step: counters, progress, battery, device status and
 * measured readings, all ints except the device status. A full constructor fills fifteen of the
 * sixteen fields in one call, while the empty constructor leaves everything at zero or null for
 * filling through setters. pwv can only be given a value through its setter.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EDeviceStatus;

/**
 * State frame of a running ECG detection (0x93 0x01 .. 0x01).
 */
public class EcgDetectState {
    /**
     * Raw int kept as received; this class enforces no range or meaning for it.
     */
    private int type;
    private int leadSign;
    private int battery;
    /**
     * The only object-typed field, null after the empty constructor.
     */
    private EDeviceStatus deviceStatus;
    /**
     * Stored as given, with no bounds check.
     */
    private int progress;
    private int respRate;
    private int heartRate;
    private int hrv;
    private int bloodDbp;
    /**
     * bloodDbp comes before bloodSbp in both the field order and the constructor order.
     */
    private int bloodSbp;
    private int tempInteger;
    /**
     * Stored as a plain int; nothing in this class computes it.
     */
    private int factorial;
    private int ppgCounter;
    private int ppgQuality;
    private int ecgCounter;
    /**
     * Not a constructor parameter, so it stays 0 after either constructor until setPwv is called.
     */
    private int pwv;

    /**
     * Leaves every int field at 0 and deviceStatus null.
     */
    public EcgDetectState() {
    }

    /**
     * Assigns the parameters to the fields in declaration order; since all but deviceStatus are
     * int, two swapped arguments still compile and are stored swapped.
     */
    public EcgDetectState(int type, int leadSign, int battery, EDeviceStatus deviceStatus, int progress, int respRate, int heartRate, int hrv, int bloodDbp, int bloodSbp, int tempInteger, int factorial, int ppgCounter, int ppgQuality, int ecgCounter) {
        this.type = type;
        this.leadSign = leadSign;
        this.battery = battery;
        this.deviceStatus = deviceStatus;
        this.progress = progress;
        this.respRate = respRate;
        this.heartRate = heartRate;
        this.hrv = hrv;
        this.bloodDbp = bloodDbp;
        this.bloodSbp = bloodSbp;
        this.tempInteger = tempInteger;
        this.factorial = factorial;
        this.ppgCounter = ppgCounter;
        this.ppgQuality = ppgQuality;
        this.ecgCounter = ecgCounter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLeadSign() {
        return leadSign;
    }

    public void setLeadSign(int leadSign) {
        this.leadSign = leadSign;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public EDeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(EDeviceStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getRespRate() {
        return respRate;
    }

    public void setRespRate(int respRate) {
        this.respRate = respRate;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public int getBloodDbp() {
        return bloodDbp;
    }

    public void setBloodDbp(int bloodDbp) {
        this.bloodDbp = bloodDbp;
    }

    public int getBloodSbp() {
        return bloodSbp;
    }

    public void setBloodSbp(int bloodSbp) {
        this.bloodSbp = bloodSbp;
    }

    public int getTempInteger() {
        return tempInteger;
    }

    public void setTempInteger(int tempInteger) {
        this.tempInteger = tempInteger;
    }

    public int getFactorial() {
        return factorial;
    }

    public void setFactorial(int factorial) {
        this.factorial = factorial;
    }

    public int getPpgCounter() {
        return ppgCounter;
    }

    public void setPpgCounter(int ppgCounter) {
        this.ppgCounter = ppgCounter;
    }

    public int getPpgQuality() {
        return ppgQuality;
    }

    public void setPpgQuality(int ppgQuality) {
        this.ppgQuality = ppgQuality;
    }

    public int getEcgCounter() {
        return ecgCounter;
    }

    public void setEcgCounter(int ecgCounter) {
        this.ecgCounter = ecgCounter;
    }

    public int getPwv() {
        return pwv;
    }

    public void setPwv(int pwv) {
        this.pwv = pwv;
    }

    @Override
    public String toString() {
        // Includes pwv after ecgCounter, so the string shows 0 for pwv on an instance built only
        // through the full constructor.
        return "EcgDetectState{" + "type=" + type + ", " + "leadSign=" + leadSign + ", " + "battery=" + battery + ", " + "deviceStatus=" + deviceStatus + ", " + "progress=" + progress + ", " + "respRate=" + respRate + ", " + "heartRate=" + heartRate + ", " + "hrv=" + hrv + ", " + "bloodDbp=" + bloodDbp + ", " + "bloodSbp=" + bloodSbp + ", " + "tempInteger=" + tempInteger + ", " + "factorial=" + factorial + ", " + "ppgCounter=" + ppgCounter + ", " + "ppgQuality=" + ppgQuality + ", " + "ecgCounter=" + ecgCounter + ", " + "pwv=" + pwv + "}";
    }
}
