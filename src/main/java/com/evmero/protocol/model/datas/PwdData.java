/*
 * Collects the reply to the password frame in mutable fields: a device number, two version
 * strings, a drink-data flag, three function states and the password result. It is built empty and
 * filled field by field through setters. Any field that is not set stays null, false or 0.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EPwdStatus;

/**
 * Reply to the 0xA1 password frame: result and the device properties it carries.
 */
public class PwdData {
    /**
     * This is a plain int that stays 0 until it is set.
     */
    private int deviceNumber;
    /**
     * The version strings are kept as the text given, with no parsing, and are null until set.
     */
    private String deviceVersion;
    private String deviceTestVersion;
    private boolean haveDrinkData;
    /**
     * There are three EFunctionStatus fields, for raise-to-wake, find-phone and wear detection,
     * and each is null until set.
     */
    private EFunctionStatus openNightTurnWriste;
    private EFunctionStatus findPhoneFunction;
    private EFunctionStatus wearDetectFunction;
    /**
     * This holds the password result. Because of the m-prefixed name, its accessors are getmStatus
     * and setmStatus.
     */
    private EPwdStatus mStatus;

    public PwdData() {
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }

    public void setDeviceTestVersion(String deviceTestVersion) {
        this.deviceTestVersion = deviceTestVersion;
    }

    public boolean isHaveDrinkData() {
        return haveDrinkData;
    }

    public void setHaveDrinkData(boolean haveDrinkData) {
        this.haveDrinkData = haveDrinkData;
    }

    public EFunctionStatus getOpenNightTurnWriste() {
        return openNightTurnWriste;
    }

    public void setOpenNightTurnWriste(EFunctionStatus openNightTurnWriste) {
        this.openNightTurnWriste = openNightTurnWriste;
    }

    public EFunctionStatus getFindPhoneFunction() {
        return findPhoneFunction;
    }

    public void setFindPhoneFunction(EFunctionStatus findPhoneFunction) {
        this.findPhoneFunction = findPhoneFunction;
    }

    public EFunctionStatus getWearDetectFunction() {
        return wearDetectFunction;
    }

    public void setWearDetectFunction(EFunctionStatus wearDetectFunction) {
        this.wearDetectFunction = wearDetectFunction;
    }

    public EPwdStatus getmStatus() {
        return mStatus;
    }

    public void setmStatus(EPwdStatus mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public String toString() {
        return "PwdData{" + "deviceNumber=" + deviceNumber + ", " + "deviceVersion=" + deviceVersion + ", " + "deviceTestVersion=" + deviceTestVersion + ", " + "haveDrinkData=" + haveDrinkData + ", " + "openNightTurnWriste=" + openNightTurnWriste + ", " + "findPhoneFunction=" + findPhoneFunction + ", " + "wearDetectFunction=" + wearDetectFunction + ", " + "mStatus=" + mStatus + "}";
    }
}
