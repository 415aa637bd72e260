/*
 * Common superclass for watch feature handlers: it writes command frames over BLE and declares
 * empty receive and operation hooks for subclasses to fill in. The constructor copies
 * VPOperateManager's static context into three fields, so that context must be set before any
 * operate is created. send logs the frame with its operation name and a hex dump, then writes it
 * to VPOperateManager's command service and characteristic. With no MAC, send reports failure at
 * once without touching the client.
 */
package com.evmero.protocol;

import android.content.Context;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.IBodyComponentReadIdListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.IGsrDetectListener;
import com.evmero.protocol.listener.data.IHealthAlarmIntervalListener;
import com.evmero.protocol.listener.data.ITextImageTransferListener;
import com.evmero.protocol.model.G15QRCode;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.HealthAlarmInterval;
import com.evmero.protocol.model.datas.HealthRemind;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.WeatherData2;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.enums.EHealthAlarmType;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.HealthRemindType;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.model.settings.HeartWaringSetting;
import com.evmero.protocol.model.settings.ScreenSetting;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.model.settings.WomenSetting;
import com.evmero.protocol.profile.OperationNames;
import com.evmero.protocol.util.LogUtil2;
import com.evmero.protocol.util.VpBleByteUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the feature operates. {@link #send} writes a frame to the watch; the receive methods are
 * called by VPOperateManager with a reply frame (and the listener kept for its request), the
 * operation methods by the features' own requests. Both kinds do nothing here: each operate
 * overrides the ones of its feature, calling the base first.
 */
public class BaseOperate {
    private static final String TAG = "BaseOperate";
    /**
     * No-op response used when the caller passes none, so client.write always gets a non-null
     * callback.
     */
    private static final BleWriteResponse NO_RESPONSE = code -> {
    };
    /** The application context, under the three names the operates read it by. */
    protected Context mContext;
    protected Context sContext;
    protected Context context;

    public BaseOperate() {
        // The context is copied once here, so later changes to VPOperateManager.mContext do not
        // reach an operate that already exists.
        mContext = sContext = context = VPOperateManager.mContext;
    }

    /**
     * Writes one frame to the watch's command characteristic; response gets the write's result
     * (0 = written, and a failure when no watch is connected).
     */
    public void send(byte[] data, BluetoothClient client, String mac, BleWriteResponse response) {
        // Logging happens before the MAC check, so a frame is logged even when it is never
        // written.
        LogUtil2.log(TAG, OperationNames.getOperationName(VPOperateManager.WRITE_SERVICE, data) + " -> " + VpBleByteUtil.byte2HexForShow(data));
        // A null MAC gives REQUEST_FAILED to the response synchronously and never uses the client,
        // so client may be null on this path.
        if (mac == null) {
            if (response != null) response.onResponse(BluetoothClient.REQUEST_FAILED);
            return;
        }
        // The write result arrives later through the response callback; send returns without
        // waiting for it.
        client.write(mac, VPOperateManager.WRITE_SERVICE, VPOperateManager.WRITE_CHARACTERISTIC, data,
                response != null ? response : NO_RESPONSE);
    }

    // ---- receive ----

    public void handler(byte[] data) {
    }

    /**
     * All receive hooks are empty here; a reply reaches a subclass only through the hook that
     * subclass overrides.
     */
    public void handleWithListener(byte[] data, IListener listener) {
    }

    public void receiveData(byte[] data, IListener listener) {
    }

    public void onResponse(byte[] data, IListener listener) {
    }

    public void handleResult(byte[] data, IListener listener) {
    }

    public void handleData(byte[] data, IListener listener) {
    }

    /**
     * Unlike the hooks above, this one receives only the frame, with no listener.
     */
    public void handleAdcData(byte[] data) {
    }

    // ---- operations ----

    public void setAllSet(BluetoothClient client, String mac, BleWriteResponse response, AllSetSetting setting) {
    }

    /**
     * Every operation in the base is empty: on an operate that does not override it, no frame is
     * written and response is never invoked.
     */
    public void sendOpenBT(boolean autoConnect, boolean audioOpen, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * A wider variant of sendOpenBT that adds btOpen and clearPair; as a separate hook it needs
     * its own override.
     */
    public void sendBTInfoSetting(boolean autoConnect, boolean btOpen, boolean audioOpen, boolean clearPair,
                                  BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void sendReadBTInfo(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * isOpen and bloodComponent together describe the setting, and readBloodComponent is its read
     * counterpart.
     */
    public void sendBloodComponentSetting(BluetoothClient client, String mac, BleWriteResponse response, boolean isOpen,
                                          BloodComponent bloodComponent) {
    }

    public void readBloodComponent(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void setCalibrationMode(BluetoothClient client, String mac, BleWriteResponse response, boolean isUseCalibrationMode) {
    }

    /**
     * Shares its name with the ECG stopDetect below but has no flag or listener parameters; the
     * arguments pick the overload, so overriding one leaves the other empty.
     */
    public void stopDetect(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void readBodyComponentData(BluetoothClient client, String mac, BleWriteResponse response,
                                      IBodyComponentReadDataListener listener) {
    }

    /**
     * Differs from the overload above only by the ids list; each overload must be overridden on
     * its own.
     */
    public void readBodyComponentData(BluetoothClient client, String mac, BleWriteResponse response, ArrayList<Integer> ids,
                                      IBodyComponentReadDataListener listener) {
    }

    public void readBodyComponentId(BluetoothClient client, String mac, BleWriteResponse response, IBodyComponentReadIdListener listener) {
    }

    public void sendBpSwitch(BluetoothClient client, String mac, BleWriteResponse response, boolean isOpen) {
    }

    public void sendBpQuery(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void addContact(Contact contact, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * The single and list contact variants are independent hooks; here the list versions do not
     * delegate to the single ones.
     */
    public void addContacts(List<Contact> contacts, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void deleteContact(Contact contact, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void deleteContacts(List<Contact> contacts, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * Takes the contact to move and the one that marks its new place.
     */
    public void moveContact(Contact from, Contact to, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void setCRC(int crc, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void setSosCallTimes(int callTimes, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * isSettingSOS comes with the contact, and readSosCallTimes is the matching read for
     * setSosCallTimes.
     */
    public void setSosContact(boolean isSettingSOS, Contact contact, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void readSosCallTimes(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * ECG start and stop form a pair: isT2 on start and isV2 on stop are separate flags, while the
     * listener and diagnosisEnabled come with both.
     */
    public void startDetect(BluetoothClient client, String mac, BleWriteResponse response, boolean isT2,
                            IECGDetectListener listener, boolean diagnosisEnabled) {
    }

    public void stopDetect(BluetoothClient client, String mac, BleWriteResponse response, boolean isV2,
                           IECGDetectListener listener, boolean diagnosisEnabled) {
    }

    /**
     * GSR detection shares the name startDetect with ECG; the listener type selects the overload.
     */
    public void startDetect(BluetoothClient client, String mac, BleWriteResponse response, IGsrDetectListener listener) {
    }

    public void sendQrCode(BluetoothClient client, String mac, BleWriteResponse response, G15QRCode qrCode) {
    }

    public void readHeartWaringSetting(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void writeHeartWaringSetting(BluetoothClient client, String mac, BleWriteResponse response, HeartWaringSetting setting) {
    }

    /**
     * Set takes a whole interval object, while read takes only the alarm type; both carry a
     * listener for the reply.
     */
    public void setHealthAlarmInterval(HealthAlarmInterval interval, BluetoothClient client, String mac, BleWriteResponse response,
                                       IHealthAlarmIntervalListener listener) {
    }

    public void readHealthAlarmInterval(EHealthAlarmType type, BluetoothClient client, String mac, BleWriteResponse response,
                                        IHealthAlarmIntervalListener listener) {
    }

    /**
     * Same set/read split as the alarm interval, but with no listener, so any reply goes only to
     * the receive hooks.
     */
    public void setHealthRemind(HealthRemind remind, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void readHealthRemind(HealthRemindType type, BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * Start and stop heart reading are separate hooks, and both must be overridden for a working
     * pair.
     */
    public void startHeartRead(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void stopHeartRead(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * setLanguage carries the language; probeLanguage and readLanguageStatus send only the
     * request.
     */
    public void setLanguage(BluetoothClient client, String mac, BleWriteResponse response, ELanguage language) {
    }

    public void probeLanguage(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void readLanguageStatus(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void disconnectWatch(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void queryPhoneMessage(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void startMiniCheckup(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void stopMiniCheckup(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * The personal data travels as one PersonInfoData object.
     */
    public void settingPersonInfo(BluetoothClient client, String mac, BleWriteResponse response, PersonInfoData personInfoData) {
    }

    public void checkPwd(BluetoothClient client, String mac, BleWriteResponse response, String pwd) {
    }

    /**
     * Unlike checkPwd, this also carries setTime and a DeviceTimeSetting.
     */
    public void sendPwd(BluetoothClient client, String mac, BleWriteResponse response, String pwd, boolean setTime,
                        DeviceTimeSetting timeSetting) {
    }

    /**
     * The frame is built by the caller, yet the base ignores it; raw frames go out only where an
     * operate overrides this or calls send itself.
     */
    public void sendRawData(BluetoothClient client, String mac, BleWriteResponse response, byte[] data) {
    }

    /**
     * Write and read hooks for screen light; the read takes no setting.
     */
    public void settingScreenLight(BluetoothClient client, String mac, BleWriteResponse response, ScreenSetting setting) {
    }

    public void readScreenLight(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    /**
     * The text and image transfers share one listener type, and stopTransfer receives that
     * listener too.
     */
    public void startImageTransfer(BluetoothClient client, String mac, BleWriteResponse response, ITextImageTransferListener listener) {
    }

    public void startTextTransfer(BluetoothClient client, String mac, BleWriteResponse response, ITextImageTransferListener listener) {
    }

    public void stopTransfer(BluetoothClient client, String mac, BleWriteResponse response, ITextImageTransferListener listener) {
    }

    /**
     * Two weather formats, a single WeatherData and a list of WeatherData2, are each their own
     * hook.
     */
    public void sendWeatherData(BluetoothClient client, String mac, BleWriteResponse response, WeatherData weatherData) {
    }

    /**
     * The status setting and the read request are separate from the data hooks above.
     */
    public void sendWeatherSetting(BluetoothClient client, String mac, BleWriteResponse response, WeatherStatusSetting setting) {
    }

    public void sendWeatherReadRequest(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void sendWeatherList(BluetoothClient client, String mac, BleWriteResponse response, List<WeatherData2> weatherList) {
    }

    /**
     * Write and read hooks for the women's setting; the read takes only the client, MAC and
     * response.
     */
    public void sendWomenSetting(BluetoothClient client, String mac, BleWriteResponse response, WomenSetting setting) {
    }

    public void sendWomenReadRequest(BluetoothClient client, String mac, BleWriteResponse response) {
    }
}
