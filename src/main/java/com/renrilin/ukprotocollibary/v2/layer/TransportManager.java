/*
 * Owns the byte-level link with the band. send frames a payload and writes it through GlobalGatt2,
 * and can park a SendPacketCallback under the command id for the reply. receive buffers incoming
 * bytes, cuts out whole frames and passes each to the handler registered for its id, or else to
 * the PacketListener. The pending buffer, the callback map and the handler table are shared by all
 * callers; send with a callback, receive and reset synchronize on the one instance, so buffering
 * and registration do not interleave. reset clears leftover bytes and waiting callbacks so they do
 * not carry over into the next connection.
 */
package com.renrilin.ukprotocollibary.v2.layer;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.gattlayer.GlobalGatt2;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.layer.handler.multiple.*;
import com.renrilin.ukprotocollibary.v2.layer.handler.settings.*;
import com.renrilin.ukprotocollibary.v2.layer.handler.sport.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Frames commands for the band and hands the band's frames to their handlers.
 * <p>
 * A frame is {@code AB cmd lenHi lenLo payload...}: one command id byte and the payload length,
 * big-endian. GlobalGatt2 carries it in as many writes or notifications as it takes, so frames
 * are put back together here. Both sides use the same id for a request and its reply. A read is a
 * request with an empty payload; a setting written is answered with {@link #ACK} {@code [cmd, 0]}.
 */
public class TransportManager {
    /**
     * receive skips every byte before this value when looking for the start of a frame, so it also
     * finds its place again after stray bytes.
     */
    public static final int HEAD = 0xAB;

    /**
     * Ids travel as one byte: frame casts them with (byte) and receive reads them back with &
     * 0xFF, so ids must stay within 0 to 255.
     */
    public static final int LOGIN = 1, BATTERY = 2, BATTERY_CHANGE = 3, DEVICE_FUNCTION = 4, DEVICE_INFO = 5, ACK = 6;
    // functions the band announces before its DEVICE_FUNCTION reply
    public static final int SUPPORT_BLOOD_FAT = 20, SUPPORT_BLOOD_SUGAR_CYCLE = 21, SUPPORT_DRINK_WATER = 22,
            SUPPORT_MEDICATION = 23, SUPPORT_PHYSICAL_EXAM = 24, SUPPORT_PRIVATE_BP = 25, SUPPORT_PRIVATE_BLOOD_FAT = 26,
            SUPPORT_PRIVATE_URIC_ACID = 27, SUPPORT_TEMPERATURE_REMINDER = 28, SUPPORT_URIC_ACID = 29,
            SUPPORT_WEARING_TIME = 30, SUPPORT_PULSE = 31;
    // history
    public static final int HEART_RATE_DATA = 40, BLOOD_PRESSURE_DATA = 41, BLOOD_SUGAR_DATA = 42,
            BLOOD_SUGAR_CYCLE_DATA = 43, BLOOD_FAT_DATA = 44, BLOOD_FAT_CONTINUOUS_DATA = 45, DEVICE_MEASURE_CANCELED = 46;
    /**
     * None of these ids has a handler, so their frames go to the PacketListener.
     */
    public static final int FULL_SYNC = 48, SYNC = 49, SYNC_BEGIN = 50, STEP_DATA = 51, SLEEP_DATA = 52,
            SPORT_DATA = 53, SPO2_DATA = 54, SYNC_END = 55;
    // settings: read with an empty payload, written with one
    public static final int HOME_PAGER = 60, HRP_PARAMS = 61, READ_HEALTH = 62, ALARM2 = 63, SPO2_CONTINUOUS = 64,
            TEMPERATURE_SETTING = 65, LONG_SIT = 66, NOTIFY_ONE = 67, HRP_CONTINUOUS = 68, LIGHT_DURATION = 69,
            TURN_OVER_WRIST = 70, BP3_CONTINUOUS = 71, PRIVATE_GLU = 72, PRIVATE_BP = 73, SILENCE_OTA_STATUS = 74,
            SILENCE_MODEL = 75;
    public static final int USER = 80, EXERCISE_LACK = 81, TARGET_STEP = 82, TARGET_CALORIE = 83, TARGET_SLEEP = 84,
            NOTIFY_MESSAGE = 85, CALL_STATE = 86, MUSIC = 87, FIND_DEVICE = 88, RESET = 89, LANGUAGE = 90, PULSE = 91,
            PULSE_FINISHED = 92, SPORT_RATE = 93, HRP_VALUE = 94, ECG_CHARACTERISTIC = 95, ECG_TEST_NOTIFY = 96,
            CUSTOM_UI = 97, ECG_DATA = 98;
    // the band's own commands
    public static final int FIND_PHONE = 100, MUSIC_CONTROL = 101, CALL_CONTROL = 102;
    public static final int ALL_NOTIFY_CONFIG = 103, MEDICATION_REMINDER = 104, ADDRESS_BOOK = 105, SOS_NUMBER = 106,
            DATE_FORMAT = 109, HIGH_HEART_RATE_REMINDER = 110, BLOOD_SUGAR_CONTINUOUS = 111, BODY_FAT = 112;

    /** Receives the frames of commands that have no handler. */
    public interface PacketListener {
        /**
         * payload is a new array holding only that frame's bytes after the 4-byte head.
         */
        void onPacket(int cmd, byte[] payload);
    }

    private static final TransportManager instance = new TransportManager();

    /**
     * Holds one waiting callback per command id, and a second send for the same id overwrites the
     * first; getCallbackMap hands out the map itself.
     */
    private final SparseArray<SendPacketCallback> callbackMap = new SparseArray<>();
    /**
     * Written only in the constructor; receive only looks ids up.
     */
    private final SparseArray<AbstractDataHandler> handlers = new SparseArray<>();
    /**
     * Holds bytes received but not yet forming a whole frame; after each pass it starts at a head
     * byte or is empty.
     */
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    /**
     * Volatile, so a listener set on one thread is seen by the thread that runs the handlers.
     */
    private volatile SyncDataListener syncDataListener;
    private volatile FunctionDataListener functionListener;
    private volatile PacketListener packetListener;

    /**
     * One handler instance per id, shared by every frame with that id.
     */
    private TransportManager() {
        handlers.put(SUPPORT_BLOOD_FAT, new SupportBloodFatHandler());
        handlers.put(SUPPORT_BLOOD_SUGAR_CYCLE, new SupportBloodSugarCycleHandler());
        handlers.put(SUPPORT_DRINK_WATER, new SupportDrinkWaterReminderHandler());
        handlers.put(SUPPORT_MEDICATION, new SupportMedicationReminderHandler());
        handlers.put(SUPPORT_PHYSICAL_EXAM, new SupportPhysicalExamHandler());
        handlers.put(SUPPORT_PRIVATE_BP, new SupportPrivateBPHandler());
        handlers.put(SUPPORT_PRIVATE_BLOOD_FAT, new SupportPrivateBloodFatHandler());
        handlers.put(SUPPORT_PRIVATE_URIC_ACID, new SupportPrivateUricAcidHandler());
        handlers.put(SUPPORT_TEMPERATURE_REMINDER, new SupportTemperatureReminderHandler());
        handlers.put(SUPPORT_URIC_ACID, new SupportUricAcidHandler());
        handlers.put(SUPPORT_WEARING_TIME, new SupportWearingTimeHandler());
        handlers.put(DEVICE_FUNCTION, new DeviceFunctionHandler());
        handlers.put(DEVICE_INFO, new DeviceInfoHandler());
        handlers.put(ALL_NOTIFY_CONFIG, new AllNotifyConfigHandler());
        handlers.put(MEDICATION_REMINDER, new GetMedicationReminderRspHandler());
        handlers.put(ADDRESS_BOOK, new SetAddressBookRspHandler());
        handlers.put(SOS_NUMBER, new SetSOSNumberRspHandler());
        handlers.put(DATE_FORMAT, new DateFormatRspHandler());
        handlers.put(HIGH_HEART_RATE_REMINDER, new GetHighHeartRateReminderRspHandler());
        handlers.put(HEART_RATE_DATA, new HeartRateDataHandler());
        handlers.put(BLOOD_PRESSURE_DATA, new BloodPressureDataHandler());
        handlers.put(BLOOD_SUGAR_DATA, new BloodSugarDataHandler());
        handlers.put(BLOOD_SUGAR_CYCLE_DATA, new BloodSugarCycleDataHandler());
        handlers.put(BLOOD_FAT_DATA, new BloodFatDataHandler());
        handlers.put(BLOOD_FAT_CONTINUOUS_DATA, new BloodFatContinuousMonitoringDataHandler());
        handlers.put(DEVICE_MEASURE_CANCELED, new DeviceMeasureCanceledHandler());
        handlers.put(BLOOD_SUGAR_CONTINUOUS, new BloodSugarContinuousMonitoringRspHandler());
        handlers.put(BODY_FAT, new BodyFatDataHandler());
    }

    public static TransportManager getInstance() {
        return instance;
    }

    public SparseArray<SendPacketCallback> getCallbackMap() {
        return callbackMap;
    }

    public SyncDataListener getSyncDataListener() {
        return syncDataListener;
    }

    public void setSyncDataListener(SyncDataListener listener) {
        syncDataListener = listener;
    }

    public FunctionDataListener getFunctionListener() {
        return functionListener;
    }

    public void setFunctionListener(FunctionDataListener listener) {
        functionListener = listener;
    }

    public void setPacketListener(PacketListener listener) {
        packetListener = listener;
    }

    public static byte[] frame(int cmd, byte[] payload) {
        // Example: cmd 5 with no payload gives AB 05 00 00; a 300-byte payload gets the length
        // bytes 01 2C.
        byte[] f = new byte[4 + payload.length];
        f[0] = (byte) HEAD;
        f[1] = (byte) cmd;
        f[2] = (byte) (payload.length >> 8);
        f[3] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 4, payload.length);
        return f;
    }

    /** Writes one frame; false when the band is not connected. */
    public boolean send(int cmd, byte... payload) {
        GlobalGatt2 gatt = GlobalGatt2.getInstance();
        // With no GlobalGatt2 instance this returns false without writing; otherwise it returns
        // the result of write.
        return gatt != null && gatt.write(frame(cmd, payload));
    }

    /** Writes one frame, the callback waiting under cmd for the reply. */
    public synchronized boolean send(int cmd, SendPacketCallback callback, byte... payload) {
        // Registered before the write so it is in place when the reply is handled, and removed on
        // failure so nothing waits for a reply that cannot come.
        callbackMap.put(cmd, callback);
        if (send(cmd, payload)) return true;
        callbackMap.remove(cmd);
        return false;
    }

    /**
     * Bytes from the band, in any cut; each whole frame goes to its handler or else to the packet
     * listener. A frame leaves the buffer before it is handled, so a handler may send and be
     * answered at once.
     */
    public synchronized void receive(byte[] bytes) {
        // New bytes join whatever partial frame the last call left behind.
        pending.write(bytes, 0, bytes.length);
        while (true) {
            byte[] buf = pending.toByteArray();
            int at = 0;
            while (at < buf.length && (buf[at] & 0xFF) != HEAD) at++;
            // The length is -1 while fewer than 4 bytes follow the head; AB 05 00 03 gives a
            // payload length of 3.
            int len = buf.length - at < 4 ? -1 : (buf[at + 2] & 0xFF) << 8 | (buf[at + 3] & 0xFF);
            // An incomplete frame, or no head at all (at equals the length), keeps only the bytes
            // from the head on and waits for more.
            if (len < 0 || buf.length - at < 4 + len) {
                pending.reset();
                pending.write(buf, at, buf.length - at);
                return;
            }
            int cmd = buf[at + 1] & 0xFF;
            byte[] payload = Arrays.copyOfRange(buf, at + 4, at + 4 + len);
            // Whatever follows this frame stays buffered, so a chunk holding two frames is
            // dispatched in two passes; the loop ends once the buffer no longer holds a whole
            // frame.
            pending.reset();
            pending.write(buf, at + 4 + len, buf.length - at - 4 - len);
            // A frame with neither a handler nor a listener is discarded.
            AbstractDataHandler handler = handlers.get(cmd);
            if (handler != null) {
                handler.handle(payload);
            } else if (packetListener != null) {
                packetListener.onPacket(cmd, payload);
            }
        }
    }

    /** Drops a half-received frame and the replies still awaited, as when the link goes. */
    public synchronized void reset() {
        // Clears every waiting callback, not only those of one command.
        pending.reset();
        callbackMap.clear();
    }
}
