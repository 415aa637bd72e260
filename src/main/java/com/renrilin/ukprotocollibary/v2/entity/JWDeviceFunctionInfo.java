/*
 * Plain public flags, one per band function, read and set directly. Every flag starts false, so a
 * function left unset reads as unsupported; DeviceFunctionStatus adds SUPPORT_OPEN and
 * SUPPORT_CLOSE for the state of switches.
 */
package com.renrilin.ukprotocollibary.v2.entity;

/** The band's function bitmap, one flag per function. */
public class JWDeviceFunctionInfo {
    public boolean earPhone, bpDetection, rate, disturb, step, sleep, weChatRun, lightDuration;
    public boolean notifyReminder, screenTheme, turnLight, multiLanguage, hourSystem, unitSystem, ota, nfc;
    public boolean multiSport, stepWatch, countDown, rateReminder, cameraControl, findPhone, findDevice, lightControl;
    public boolean musicControl, volumeControl, alarm, longSitReminder, eventReminder, autoLock, appSportRateDetect, baseSwitch;
    public boolean todayAdjust, sleepAdjust, temperature, bp2, alarm2, customUi, downloadUi, spo2Measure;
    public boolean modeUpgrade, sleepQuality2, sportRate2, rateTempPressure, spo2Continuous, ecgFunction, deviceStateSync, addressBook;
    public boolean rtkHrv, rtkBp3, bloodSugar, hypoxia, highHrv, sleepAll, deviceDateFormat, hideQTAndHrv;
    public boolean ecgBelt;
}
