/*
 * Reads the watch's function table: one request brings back five package frames, each handled on
 * its own as it arrives. Packages 1 to 4 are written straight into the VpSpSaveUtil store, while
 * packages 3 and 4 are also kept in fields. Package 5 is built last and handed to the listener
 * together with the kept 3 and 4. The fields persist between frames, so the order of arrival
 * decides which packages 3 and 4 the listener gets.
 */
package com.evmero.protocol.operate;

import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IDeviceFunctionDataListener;
import com.evmero.protocol.model.datas.DeviceFunctionPackage3;
import com.evmero.protocol.model.datas.DeviceFunctionPackage4;
import com.evmero.protocol.model.datas.DeviceFunctionPackage5;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * What the watch can do. Request [A7, 00]; the watch answers with packages 1 to 5, [A7, package,
 * values...], a function byte being 0 unsupported, 1 supported, 2 on, 3 off.
 * Package 1: [2] blood pressure, [3] camera, [4] classic BT, [5] health remind, [6] SOS contacts,
 * [7] largest frame (0 = 20). Package 2: [2] ECG type, [3] ECG multi-diagnoses, [4] sport-model
 * history layout, [5] new step calories, [6] women-function tag. Packages 3 to 5 hold, in field
 * order from byte 2, the functions of DeviceFunctionPackage3 (all but the CPU type), 4 and 5.
 * Each package is stored as it comes; the listener is told after package 5.
 */
public class DeviceFunctionOperate extends BaseOperate {
    /**
     * Starts empty, so a package 5 that arrives without an earlier package 3 still hands the
     * listener a non-null object.
     */
    private DeviceFunctionPackage3 package3 = new DeviceFunctionPackage3();
    private DeviceFunctionPackage4 package4 = new DeviceFunctionPackage4();

    public void readDeviceFunction(BluetoothClient client, String mac, BleWriteResponse response) {
        send(new byte[]{(byte) 0xA7, 0}, client, mac, response);
    }

    /**
     * Maps one function byte to a status; 0 and every value outside 1 to 3, negative bytes
     * included, give UNSUPPORT.
     */
    static EFunctionStatus status(byte value) {
        switch (value) {
            case 1:
                return EFunctionStatus.SUPPORT;
            case 2:
                return EFunctionStatus.SUPPORT_OPEN;
            case 3:
                return EFunctionStatus.SUPPORT_CLOSE;
            default:
                return EFunctionStatus.UNSUPPORT;
        }
    }

    /**
     * True for 1, 2 and 3, so a function reported as supported but off (3) is still saved as true.
     */
    private static boolean on(byte value) {
        return status(value) != EFunctionStatus.UNSUPPORT;
    }

    @Override
    public void handleWithListener(byte[] d, IListener listener) {
        // The 20-byte minimum covers every package, even package 5, which reads only bytes 2 and
        // 3; any shorter frame is ignored entirely.
        if (d.length < 20) return;
        // mContext comes from BaseOperate; the store is looked up on every frame rather than kept.
        VpSpSaveUtil save = VpSpSaveUtil.getVpSpVariInstance(mContext);
        switch (d[1]) {
            case 1:
                save.saveBoolean(VpSpSaveUtil.BP, on(d[2]));
                save.saveBoolean(VpSpSaveUtil.CAMERA, on(d[3]));
                save.saveBoolean(VpSpSaveUtil.BT, on(d[4]));
                save.saveBoolean(VpSpSaveUtil.HEALTH_REMIND, on(d[5]));
                save.saveBoolean(VpSpSaveUtil.SOS_CONTACT, on(d[6]));
                // A zero or small byte is raised to 20: 0 gives 20, 10 gives 20, and 0xF4 gives
                // 244.
                save.saveInt(VpSpSaveUtil.MTU, Math.max(20, d[7] & 0xFF));
                break;
            case 2:
                save.saveInt(VpSpSaveUtil.ECG_TYPE, d[2] & 0xFF);
                save.saveBoolean(VpSpSaveUtil.ECG_MULTI_DIAGNOSES, on(d[3]));
                save.saveBoolean(VpSpSaveUtil.SPORT_MODEL, on(d[4]));
                save.saveBoolean(VpSpSaveUtil.CALC_STEP_NEW, on(d[5]));
                save.saveInt(VpSpSaveUtil.WOMEN_TAG, d[6] & 0xFF);
                break;
            case 3:
                // A fresh object each time, so a package already handed to a listener is never
                // changed by a later frame.
                package3 = new DeviceFunctionPackage3();
                package3.setBigDataTranType(d[2] & 0xFF);
                package3.setWatchUiServerCount(d[3] & 0xFF);
                package3.setWatchUiCustomCount(d[4] & 0xFF);
                package3.setTemperatureFunction(status(d[5]));
                package3.setTemperatureType(d[6] & 0xFF);
                package3.setStressFunction(status(d[7]));
                package3.setStressType(d[8] & 0xFF);
                package3.setContactType(d[9] & 0xFF);
                package3.setContactFunction(status(d[10]));
                package3.setMusicStyle(d[11] & 0xFF);
                package3.setScreenStyleFunction(status(d[12]));
                package3.setFindDeviceByPhoneFunction(status(d[13]));
                package3.setAgpsFunction(status(d[14]));
                package3.setBloodGlucose(status(d[15]));
                package3.setBloodGlucoseTag(d[16] & 0xFF);
                package3.setBloodGlucoseAdjusting(status(d[17]));
                package3.setBloodGlucoseMultipleAdjusting(status(d[18]));
                package3.setBloodGlucoseRiskAssessment(status(d[19]));
                // Package 3 is saved whole before package 5 arrives, so the store holds it even
                // when the listener is never called.
                save.saveDeviceFunctionPackage3(package3);
                break;
            case 4:
                package4 = new DeviceFunctionPackage4();
                package4.setBloodComponent(status(d[2]));
                package4.setBloodComponentSingleCalibration(status(d[3]));
                package4.setBodyComponent(status(d[4]));
                package4.setWorldClock(status(d[5]));
                package4.setAutoMeasure(status(d[6]));
                package4.setTemperatureAlarm(status(d[7]));
                package4.setWallet(status(d[8]));
                package4.setPostcard(status(d[9]));
                package4.setGameSetting(status(d[10]));
                package4.setAiQA(status(d[11]));
                package4.setAiDial(status(d[12]));
                package4.setDistanceCalorieGoal(status(d[13]));
                package4.setVideoDial(status(d[14]));
                package4.setPhotoAlbum(status(d[15]));
                package4.setMiniCheckup(status(d[16]));
                save.saveDeviceFunctionPackage4(package4);
                break;
            case 5:
                // Package 5 is only passed to the listener and is neither saved nor kept in a
                // field.
                DeviceFunctionPackage5 package5 = new DeviceFunctionPackage5();
                package5.setTextImagePush(status(d[2]));
                package5.setGSR(status(d[3]));
                // The listener is told only on package 5, and it receives whatever packages 3 and
                // 4 the fields hold at that moment.
                if (listener instanceof IDeviceFunctionDataListener) {
                    ((IDeviceFunctionDataListener) listener).onDeviceFunctionDataChange(package3, package4, package5);
                }
                break;
        }
    }
}
