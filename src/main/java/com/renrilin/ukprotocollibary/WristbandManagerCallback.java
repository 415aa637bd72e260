/*
 * Listener base for band events: a subclass overrides only the reports it needs, and because the
 * class is abstract but declares no abstract method, an anonymous subclass with a single override
 * is enough. Every method returns void, so an override can only react to what it receives and
 * never hands a value back. Most reports carry a parsed ApplicationLayer packet, a few carry plain
 * ints or booleans, and the call and music actions carry nothing.
 */
package com.renrilin.ukprotocollibary;

import com.renrilin.ukprotocollibary.applicationlayer.*;
import com.renrilin.ukprotocollibary.v2.entity.JWPulseInfo;

import java.util.List;

/** What the band reports through WristbandManager, on the main thread; every method does nothing here. */
public abstract class WristbandManagerCallback {
    /**
     * Only the link state arrives here; login progress is reported separately through
     * onLoginStateChange.
     */
    public void onConnectionStateChange(boolean isConnect) {
    }

    /** 3 = logged in. */
    public void onLoginStateChange(int state) {
    }

    public void onError(int error) {
    }

    public void onBondReqChipType(int type) {
    }

    public void onBatteryRead(int value) {
    }

    /**
     * Takes the same int as onBatteryRead, but the two are separate overrides, so a subclass that
     * wants every battery value overrides both.
     */
    public void onBatteryChange(int value) {
    }

    public void onDeviceInfo(ApplicationLayerDeviceInfoPacket packet) {
    }

    public void onDeviceFunction(ApplicationLayerFunctionPacket packet) {
    }

    public void onSyncDataBegin(ApplicationLayerBeginPacket packet) {
    }

    /** Every record of the sync is stored by now. */
    public void onSyncDataEnd(ApplicationLayerTodaySumSportPacket packet) {
    }

    public void onSleepDataReceiveIndication(ApplicationLayerSleepPacket packet) {
    }

    public void onStepDataReceiveIndication(ApplicationLayerStepPacket packet) {
    }

    public void onSportDataReceiveIndication(ApplicationLayerSportPacket packet) {
    }

    public void onRateList(ApplicationLayerRateListPacket packet) {
    }

    /**
     * Shares ApplicationLayerRateListPacket with onRateList, so which method is called, not the
     * packet type, tells temperature lists from rate lists.
     */
    public void onTemperatureList(ApplicationLayerRateListPacket packet) {
    }

    public void onBpList(ApplicationLayerBpListPacket packet) {
    }

    public void onHrpDataReceiveIndication(ApplicationLayerHrpPacket packet) {
    }

    /**
     * Likewise shares ApplicationLayerHrpPacket with onHrpDataReceiveIndication; only the method
     * called marks these values as temperature.
     */
    public void onTemperatureData(ApplicationLayerHrpPacket packet) {
    }

    public void onBpDataReceiveIndication(ApplicationLayerBpPacket packet) {
    }

    public void onSpo2DataReceive(ApplicationLayerSpo2Packet packet) {
    }

    public void onGluDataRes(ApplicationLayerGLUPacket packet) {
    }

    public void onEcgToDeviceRsp(ApplicationLayerEcgToDevicePacket packet) {
    }

    public void onEcgTestDataPacket(ApplicationLayerECGPacket packet) {
    }

    public void onReadHealthDataPacket(ApplicationLayerReadHealthPacket packet) {
    }

    public void onHrpParams(ApplicationLayerHrpParamsPacket packet) {
    }

    public void onHrpContinueParamRsp(boolean isOn, int interval) {
    }

    public void onLongSitSettingReceive(ApplicationLayerSitPacket packet) {
    }

    public void onTurnOverWristSettingReceive(boolean enable) {
    }

    public void onNotifyModeSettingReceive(ApplicationLayerNotifyPacket packet) {
    }

    public void onTemperatureMeasureSetting(ApplicationLayerTemperatureControlPacket packet) {
    }

    /** The band's continuous SpO2 setting. */
    public void requestSpo2Continuous(boolean isEnable, int interval) {
    }

    public void onSpo2MeasureStatus(int status) {
    }

    public void onBp3Continuous(ApplicationLayerBp3ContinuousPacket packet) {
    }

    public void onBp2Control(ApplicationLayerBp2ControlPacket packet) {
    }

    public void onGluContinuous(boolean isOn, int interval) {
    }

    public void onPrivateGlu(int high, int low) {
    }

    /** A duration written was taken. */
    public void onScreenLightDuration(int duration) {
    }

    /**
     * Overload of the one-argument onScreenLightDuration; Java dispatches each on its own
     * signature, so overriding one leaves the other empty.
     */
    public void onScreenLightDuration(int currentDuration, int defaultDuration) {
    }

    public void onScreenLight(int lightPercent) {
    }

    public void onAlarmsDataReceive(ApplicationLayerAlarmsPacket packet) {
    }

    public void onAlarm2(ApplicationLayerAlarm2Packet alarm) {
    }

    public void onFindPhone(int status) {
    }

    /**
     * Unlike the other reports, this hands over the raw byte array, unparsed.
     */
    public void onFacCmdHistoryIndex(byte[] data) {
    }

    public void onSyncPulseDataStart(int totalCount) {
    }

    /**
     * Records come as a List of JWPulseInfo rather than as a packet.
     */
    public void onSyncPulseDataReceived(List<JWPulseInfo> pulseInfoList) {
    }

    public void onPulseFinished(int duration) {
    }

    /**
     * The call and music actions below carry no arguments: the call itself is the whole event.
     */
    public void onAcceptCall() {
    }

    public void onEndCall() {
    }

    public void onMusicPlay() {
    }

    public void onMusicPause() {
    }

    public void onMusicToggle() {
    }

    public void onMusicPre() {
    }

    public void onMusicNext() {
    }

    public void onMusicVolumeUp() {
    }

    public void onMusicVolumeDown() {
    }

    public void onHomePager(ApplicationLayerScreenStylePacket packet) {
    }

    /** 0 = the band may be upgraded now. */
    public void onSilenceOtaStatus(int status) {
    }

    public void onSilenceUpgradeModel(int model) {
    }

    public void onSportRateStatus(int status) {
    }

    public void onDeviceCancelSingleHrpRead() {
    }
}
