/*
 * Drives an ECG measurement over BLE. startDetect and stopDetect send 20-byte command frames, and
 * dispatchPacket routes each incoming frame by its sub-type byte at index 3 to a parser, then
 * passes the result to the registered IECGDetectListener. A 0x00 frame records the start time.
 * 0x01 and 0x02 frames carry live state and interim results. 0x05 frames are buffered and, once
 * the last fragment arrives, merged into a diagnosis. A 0x04 or 0x03 frame then closes the run as
 * a success or a failure, with its duration. The listener, the diagnosisEnabled flag and the start
 * timestamps are set by startDetect and read by the later packet handling.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EDeviceStatus;
import com.evmero.protocol.model.enums.EECGResultType;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.EcgAdcUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import com.vp.cso.hrvreport.JNIChange;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

public class EcgDetectOperation extends BaseOperate {
    /**
     * Set by startDetect and stopDetect; every callback site checks it for null before calling.
     */
    IECGDetectListener ecgListener;
    /**
     * Holds the latest interim result from a 0x02 frame. A 0x00 start frame clears it, and the end
     * frames complete it when the device lacks multi-diagnosis support.
     */
    EcgDetectResult detectResult = null;
    /**
     * Filled by parsing the merged 0x05 fragments; the end frames add time, duration and success
     * to it on devices that support multiple diagnoses.
     */
    EcgDiagnosis diagnosis = null;

    /**
     * Command codes placed at index 2 of the frame built by buildCommand.
     */
    byte statusCommand = (byte) 0x01;
    byte resultCommand = (byte) 0x02;
    byte startCommand = (byte) 0x03;
    byte stopCommand = (byte) 0x04;

    /**
     * Gates the extended risk fields in parseDiagnosis and the disease decoding in
     * parseDetectResult.
     */
    boolean diagnosisEnabled = false;
    /**
     * Fragments of a multi-packet diagnosis in arrival order; cleared when a fragment with
     * position 1 arrives.
     */
    List<byte[]> packetList = new ArrayList<>();
    TimeData startTime;
    TimeData endTime;
    /**
     * Wall-clock milliseconds; their difference divided by 1000 gives the reported duration in
     * whole seconds.
     */
    long startMillis;
    long endMillis;
    Timer timeoutTimer = new Timer();
    LinkedList<Integer> ecgSeriesOne = new LinkedList<>();
    LinkedList<Integer> ecgSeriesTwo = new LinkedList<>();
    LinkedList<Integer> ecgSeriesThree = new LinkedList<>();
    JNIChange jniChange;


    /**
     * Maps the raw status byte at index 4 of a state frame. 0xFD and 0x02 both give CHARGING, 0x03
     * and 0xEF both give CHARG_LOW, and any unlisted byte falls back to FREE.
     */
    private EDeviceStatus parseDeviceStatus(byte statuByte) {
        switch (statuByte) {
            case (byte) 0x00:
                return EDeviceStatus.FREE;

            case (byte) 0xFF:
                return EDeviceStatus.BUSY;

            case (byte) 0xFD:
                return EDeviceStatus.CHARGING;

            case (byte) 0xFC:
                return EDeviceStatus.UNPASS_WEAR;

            case (byte) 0x02:
                return EDeviceStatus.CHARGING;
            case (byte) 0x01:
                return EDeviceStatus.DETECT_PPG;
            case (byte) 0x03:
            case (byte) 0xEF:
                return EDeviceStatus.CHARG_LOW;
        }
        return EDeviceStatus.FREE;
    }

    @Override
    public void handleAdcData(byte[] datas) {
        // Null frames and frames under 20 bytes are dropped without notifying the listener.
        if (datas == null) return;
        if (datas.length < 20) return;
        // The ECG type kept in shared preferences selects the decoding layout inside parseAdc.
        int ecgtype = VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext).getECGType();
        VpBleByteUtil.byte2HexToIntArr(datas);
        int[] ADCreuqst = EcgAdcUtil.AdcParser.parseAdc(datas,ecgtype);
        // Samples go out only when parseAdc returns an array; the second argument is always null
        // here.
        if (ecgListener!=null && ADCreuqst != null){
            ecgListener.onEcgADCChange(ADCreuqst,null);
        }
    }


    /**
     * Frame layout: 0x93 at byte 0, 0x01 at byte 1, the command at byte 2 and the flag at byte 3,
     * with bytes 4 to 19 left zero. For example, a start with isT2 true gives 93 01 03 01 followed
     * by sixteen zero bytes.
     */
    protected byte[] buildCommand(byte command, boolean state) {
        byte[] ecgDetect = new byte[20];
        ecgDetect[0] = (byte) 0x93;
        ecgDetect[1] = (byte) 0x01;
        ecgDetect[2] = command;
        ecgDetect[3] = state ? (byte) 0x01 : (byte) 0x00;

        return ecgDetect;
    }

    /**
     * Parses the buffer merged by concatPackets. Multi-byte fields put the higher-index byte's hex
     * first, so they read little-endian: 0x2C at index 12 and 0x01 at index 13 give 0x012C, which
     * is 300. SDNN and RMSSD join four bytes the same way.
     */
    public EcgDiagnosis parseDiagnosis(byte[] data) {
        // The last field ends at index 67. Because each fragment contributes 14 bytes, at least
        // five fragments (70 bytes) are needed; four give 56 bytes and yield an empty diagnosis.
        if (data == null) return new EcgDiagnosis();
        if (data.length < 68) return new EcgDiagnosis();
        int[] disease8 = new int[8];
        int[] originDataInt = VpBleByteUtil.byte2HexToIntArr(data);
        String[] originDataStr = VpBleByteUtil.byte2HexToStrArr(data);
        EcgDiagnosis ecgDiagnosis = new EcgDiagnosis();
        int leadOffType = originDataInt[0];

        disease8[0] = originDataInt[1];
        disease8[1] = originDataInt[2];
        disease8[2] = originDataInt[3];
        disease8[3] = originDataInt[4];
        disease8[4] = originDataInt[5];
        disease8[5] = originDataInt[6];
        disease8[6] = originDataInt[7];
        disease8[7] = originDataInt[8];

        int HeartRate = originDataInt[9];
        int ResRate = originDataInt[10];
        int Hrv = originDataInt[11];
        int AveQT = Integer.valueOf(originDataStr[13] + originDataStr[12], 16);
        int diseaseRisk = originDataInt[14];
        int pressureIndex = originDataInt[15];
        int fatigueIndex = originDataInt[16];
        int myocarditisRisk = originDataInt[17];
        int CHDRisk = originDataInt[18];
        int angioscleroticRisk = originDataInt[19];
        int[] risk32 = new int[32];
        // Bytes 20 to 51 form the 32 risk values.
        System.arraycopy(originDataInt, 20, risk32, 0, 32);
        int qrsTime = Integer.valueOf(originDataStr[53] + originDataStr[52], 16);
        int qrsAmp = Integer.valueOf(originDataStr[55] + originDataStr[54], 16);
        int pwvMeanVal = Integer.valueOf(originDataStr[57] + originDataStr[56], 16);
        int stMeanAmp = Integer.valueOf(originDataStr[59] + originDataStr[58], 16);
        int hrvSDNN = Integer.valueOf(originDataStr[63] + originDataStr[62] + originDataStr[61] + originDataStr[60], 16);
        int hrvRmssd = Integer.valueOf(originDataStr[67] + originDataStr[66] + originDataStr[65] + originDataStr[64], 16);

        ecgDiagnosis.setLeadOffType(leadOffType);
        ecgDiagnosis.setDiagnosis8(disease8);
        ecgDiagnosis.setHeartRate(HeartRate);
        ecgDiagnosis.setRespRate(ResRate);
        ecgDiagnosis.setHrv(Hrv);
        ecgDiagnosis.setQtTime(AveQT);
        ecgDiagnosis.setPwvMeanVal(pwvMeanVal);
        // Lead-off, the eight codes, heart rate, respiration, HRV, QT and PWV are always set; the
        // remaining fields only when diagnosis is enabled.
        if (diagnosisEnabled) {
            ecgDiagnosis.setDiseaseRisk(diseaseRisk);
            ecgDiagnosis.setPressureIndex(pressureIndex);
            ecgDiagnosis.setFatigueIndex(fatigueIndex);
            ecgDiagnosis.setMyocarditisRisk(myocarditisRisk);
            ecgDiagnosis.setChdRisk(CHDRisk);
            ecgDiagnosis.setAngioscleroticRisk(angioscleroticRisk);
            ecgDiagnosis.setRisk32(risk32);
            ecgDiagnosis.setQrsTime(qrsTime);
            ecgDiagnosis.setQrsAmp(qrsAmp);
            ecgDiagnosis.setStMeanAmp(stMeanAmp);
            ecgDiagnosis.setDiseaseSdnn(hrvSDNN);
            ecgDiagnosis.setDiseaseRmssd(hrvRmssd);

        }
        return ecgDiagnosis;
    }

    @Override
    public void startDetect(BluetoothClient client, String address, BleWriteResponse writeResponse, boolean isT2, IECGDetectListener ecgListener, boolean diagnosisEnabled) {
        super.startDetect(client, address, writeResponse, isT2, ecgListener, diagnosisEnabled);
        this.ecgListener = ecgListener;
        this.diagnosisEnabled = diagnosisEnabled;
        this.jniChange = new JNIChange();
        // State is cleared before the start frame is written.
        resetState();
        super.send(buildCommand(startCommand, isT2), client, address, writeResponse);
    }

    /**
     * Interim result layout: lead sign at byte 4, eight result codes at bytes 5 to 12, average
     * heart rate at 13, respiration at 14, HRV at 15, QT little-endian at 16 and 17, and progress
     * at 19.
     */
    public EcgDetectResult parseDetectResult(byte[] data) {
        if (data == null) return new EcgDetectResult();
        if (data.length < 20) return new EcgDetectResult();
        int[] disease8 = new int[8];
        int[] originDataInt = VpBleByteUtil.byte2HexToIntArr(data);
        String[] originDataStr = VpBleByteUtil.byte2HexToStrArr(data);
        EcgDetectResult ecgDetectResult = new EcgDetectResult();
        ecgDetectResult.setType(EECGResultType.DATA_FORM_APP);//具备诊断结果，由app解析转化
        ecgDetectResult.setLeadSign(originDataInt[4]);

        disease8[0] = originDataInt[5];
        disease8[1] = originDataInt[6];
        disease8[2] = originDataInt[7];
        disease8[3] = originDataInt[8];
        disease8[4] = originDataInt[9];
        disease8[5] = originDataInt[10];
        disease8[6] = originDataInt[11];
        disease8[7] = originDataInt[12];

        ecgDetectResult.setResult8(disease8);

        if (diagnosisEnabled) {
            // The eight codes are turned into disease results only when diagnosis is enabled;
            // otherwise only the raw codes are set.
            ecgDetectResult.setDiseaseResult(new DiseaseResultParser().parseResult(disease8));
        }

        ecgDetectResult.setAveHeart(originDataInt[13]);//本次检测平均心率  心率
        ecgDetectResult.setAveResRate(originDataInt[14]);//本次检测呼吸率
        ecgDetectResult.setAveHrv(originDataInt[15]);//本次检测hrv
        ecgDetectResult.setProgress(originDataInt[19]);

        int AveQT = Integer.valueOf(originDataStr[17] + originDataStr[16], 16);
        ecgDetectResult.setAveQT(AveQT);

        return ecgDetectResult;

    }

    /**
     * Cancels any scheduled tasks and installs a fresh Timer, since a cancelled java.util.Timer
     * cannot schedule again.
     */
    public void resetTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        timeoutTimer = new Timer();
    }


    /**
     * State frame layout: type at 1, lead sign at 2, battery at 3, status at 4, then progress,
     * respiration, heart rate, HRV, both blood pressures, temperature, factorial and PPG counter
     * at 5 to 13. PPG quality is little-endian at 14 and 15, PWV is at 16 and the ECG counter at
     * 19.
     */
    public EcgDetectState parseDetectState(byte[] data) {
        if (data == null) return new EcgDetectState();
        if (data.length < 20) return new EcgDetectState();
        int[] originDataInt = VpBleByteUtil.byte2HexToIntArr(data);
        String[] originDataStr = VpBleByteUtil.byte2HexToStrArr(data);
        int type = originDataInt[1];
        int leadSign = originDataInt[2];

        int batterry = originDataInt[3];
        byte[] statBytes = new byte[1];
        // The raw signed byte is passed, not the int array value, because parseDeviceStatus
        // compares against byte constants such as (byte) 0xFF.
        statBytes[0] = data[4];
        EDeviceStatus deviceStatus = parseDeviceStatus(statBytes[0]);
        int progress = originDataInt[5];
        int respRate = originDataInt[6];
        int heartRate = originDataInt[7];
        int hrv = originDataInt[8];
        int bloodDbp = originDataInt[9];
        int bloodSbp = originDataInt[10];
        int tempInteger = originDataInt[11];
        int factorial = originDataInt[12];
        int ppgCounter = originDataInt[13];
        int ppgQuality = Integer.valueOf(originDataStr[15] + originDataStr[14], 16);
        int ecgCounter = originDataInt[19];
        EcgDetectState ecgDetectState = new EcgDetectState(type, leadSign, batterry, deviceStatus, progress, respRate, heartRate, hrv, bloodDbp, bloodSbp, tempInteger, factorial, ppgCounter, ppgQuality, ecgCounter);
        ecgDetectState.setPwv(originDataInt[16]);
        return ecgDetectState;
    }


    @Override
    public void stopDetect(BluetoothClient client, String address, BleWriteResponse writeResponse, boolean isV2, IECGDetectListener ecgListener, boolean diagnosisEnabled) {
        super.stopDetect(client, address, writeResponse, isV2, ecgListener, diagnosisEnabled);
        this.ecgListener = ecgListener;
        this.diagnosisEnabled = diagnosisEnabled;
        super.send(buildCommand(stopCommand, isV2), client, address, writeResponse);
        resetState();
    }

    /**
     * Only frames with 0x01 at index 1 are handled, and the sub-type is read from index 3, so data
     * needs at least four bytes. Other frames fall through every branch.
     */
    public void dispatchPacket(byte[] data) {
        byte dataType = data[1];
        if ((dataType == 0x01) && (data[3] == 0x00)) {
            // A new run drops the previous interim result, so an end frame with no interim result
            // builds a fresh one.
            detectResult = null;
            startTime = new TimeData();
            startTime.setCurrentTime();
            startMillis = System.currentTimeMillis();
            EcgDetectInfo ecgInfo = parseDetectInfo(data);
            if (ecgListener != null) ecgListener.onEcgDetectInfoChange(ecgInfo);

        } else if ((dataType == 0x01) && (data[3] == 0x01)) {
            EcgDetectState ecgState = parseDetectState(data);
            if (ecgListener != null) ecgListener.onEcgDetectStateChange(ecgState);

        } else if ((dataType == 0x01) && (data[3] == 0x02)) {
            detectResult = parseDetectResult(data);
            if (ecgListener != null) ecgListener.onEcgDetectResultChange(detectResult);

        } else if ((dataType == 0x01) && (data[3] == 0x04)) {
            // Success end. The duration is truncated: a start at 10000 ms and an end at 75500 ms
            // give 65 seconds.
            endMillis = System.currentTimeMillis();
            if (VpSpGetUtil.getVpSpVariInstance(mContext).isSupportEcgMultiDiagnoses()) {
                if (diagnosis == null) {
                    diagnosis = new EcgDiagnosis();
                }
                diagnosis.setTimeBean(startTime);
                diagnosis.setDuration((int) ((endMillis - startMillis) / 1000));
                diagnosis.setSuccess(true);
                // The diagnosis is finalized before the null check, so it is complete even when no
                // listener is set.
                if (ecgListener == null) {
                    return;
                }
                ecgListener.onEcgDetectDiagnosisChange(diagnosis);
            } else {
                if (detectResult == null) {
                    detectResult = new EcgDetectResult();
                }
                endTime = new TimeData();
                endTime.setCurrentTime();
                detectResult.setTimeBean(startTime);
                detectResult.setDuration((int) ((endMillis - startMillis) / 1000));
                detectResult.setSuccess(true);
                if (ecgListener == null) {
                    return;
                }
                ecgListener.onEcgDetectResultChange(detectResult);
            }

        } else if ((dataType == 0x01) && (data[3] == 0x03)) {
            // Sub-type 0x03 is a failed end. The duration is the time since the info packet, in
            // whole seconds.
            endMillis = System.currentTimeMillis();
            if (VpSpGetUtil.getVpSpVariInstance(mContext).isSupportEcgMultiDiagnoses()) {
                if (diagnosis == null) diagnosis = new EcgDiagnosis();
                diagnosis.setTimeBean(startTime);
                diagnosis.setDuration((int) ((endMillis - startMillis) / 1000));
                diagnosis.setSuccess(false);
                if (ecgListener == null) return;
                ecgListener.onEcgDetectDiagnosisChange(diagnosis);

            } else {
                // In this branch only the success flag is set on the result before it is reported.
                if (detectResult == null) detectResult = new EcgDetectResult();
                endTime = new TimeData();
                endTime.setCurrentTime();
                detectResult.setSuccess(false);
                if (ecgListener == null) return;
                ecgListener.onEcgDetectResultChange(detectResult);

            }

        } else if ((dataType == 0x01) && (data[3] == 0x05)) {
            // Byte 4 is the fragment position and byte 5 the fragment count. Position 1 restarts
            // the buffer, and when position equals the count the fragments are merged and parsed;
            // for example, count 5 merges fragments 1 to 5 into 70 bytes.
            int position = data[4];
            int circle = data[5];
            if (position == 0x01) packetList.clear();
            packetList.add(data);
            if (position == circle) {
                // The local array shadows the field; the parsed result goes to this.diagnosis.
                byte[] diagnosis = concatPackets();
                this.diagnosis = parseDiagnosis(diagnosis);
            }

        }
    }

    /**
     * Copies bytes 6 to 19, 14 bytes, from each buffered fragment in order, so every fragment must
     * be at least 20 bytes long.
     */
    private byte[] concatPackets() {
        byte[] combineData = new byte[packetList.size() * 14];
        for (int i = 0; i < packetList.size(); i++) {
            byte[] packet = packetList.get(i);
            System.arraycopy(packet, 6, combineData, i * 14, 14);
        }
        return combineData;
    }


    /**
     * Detection time is little-endian at bytes 4 and 5, and the ECG sampling frequency at bytes 6
     * and 7.
     */
    private EcgDetectInfo parseDetectInfo(byte[] data) {
        if (data == null) return new EcgDetectInfo();
        if (data.length < 20) return new EcgDetectInfo();
        String[] originDataStr = VpBleByteUtil.byte2HexToStrArr(data);
        int detectTime = Integer.valueOf(originDataStr[5] + originDataStr[4], 16);
        int ecgFrequency = Integer.valueOf(originDataStr[7] + originDataStr[6], 16);
        return new EcgDetectInfo(detectTime, ecgFrequency);
    }

    /**
     * Called by both startDetect and stopDetect; empties the three series and replaces the timeout
     * timer.
     */
    private void resetState() {

        if (!ecgSeriesOne.isEmpty()) ecgSeriesOne.clear();
        if (!ecgSeriesTwo.isEmpty()) ecgSeriesTwo.clear();
        if (!ecgSeriesThree.isEmpty()) ecgSeriesThree.clear();
        resetTimer();
    }

}
