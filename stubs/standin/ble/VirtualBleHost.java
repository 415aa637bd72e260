// Stand-in for the BLE radio beneath Android's Bluetooth API (host): registered VirtualBleDevices advertise to scans and serve GATT clients.
package standin.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The air between the app and the virtual devices. Works through the shadows of this package
 * (ShadowBleDevice, ShadowBleGatt, ShadowBleScanner), which a test or run registers with Robolectric
 * (robolectric.properties {@code shadows=} or {@code @Config(shadows = ...)}). A connection to an
 * address with no device on the air fails after 30 s (status 133), or waits for it with autoConnect.
 * Scan results come on the main looper, advertised every second (or batched every report delay).
 * GATT callbacks come on the Handler given to connectGatt, else on the main looper, never inside
 * the call that caused them; one write (characteristic or descriptor) at a time per connection,
 * as on Android. Characteristic reads are not served.
 */
public final class VirtualBleHost {
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final int PEER_TERMINATED = 19, LINK_TIMEOUT = 8, GATT_ERROR = 133;
    static final long ADVERTISING_INTERVAL_MS = 1000;
    private static final UUID BASE = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");
    private static final List<VirtualBleDevice> devices = new CopyOnWriteArrayList<>();
    private static final Map<ScanCallback, Scan> scans = new ConcurrentHashMap<>();
    private static Application owner;

    private VirtualBleHost() {
    }

    /** Puts the device on the air (replacing one with the same address). */
    public static synchronized void register(VirtualBleDevice device) {
        unregister(find(device.getAddress()));
        devices.add(device);
    }

    /** Takes the device off the air: its connections drop as out of range. */
    public static synchronized void unregister(VirtualBleDevice device) {
        if (device != null && devices.remove(device)) {
            for (Link link : device.links) link.drop(LINK_TIMEOUT);
        }
    }

    /** Forgets every device and scan (also done by itself when a new test's Application appears). */
    public static synchronized void reset() {
        for (VirtualBleDevice device : devices) device.links.clear();
        devices.clear();
        for (Scan scan : scans.values()) scan.cancel();
        scans.clear();
        owner = RuntimeEnvironment.getApplication();
    }

    /** A DFU link flashed this image to the device at this address (none there: nothing is flashed). */
    public static void flash(String address, byte[] image) {
        VirtualBleDevice device = find(address);
        if (device != null) device.onFlashed(image);
    }

    static synchronized VirtualBleDevice find(String address) {
        if (owner != RuntimeEnvironment.getApplication()) reset();
        for (VirtualBleDevice device : devices) {
            if (device.getAddress().equalsIgnoreCase(address)) return device;
        }
        return null;
    }

    // ---- GATT ----

    /** Joins a new BluetoothGatt to the air and starts connecting to the device at its address. */
    static BluetoothGatt attach(BluetoothGatt gatt, boolean autoConnect, BluetoothGattCallback callback, Handler handler) {
        Object shadow = Shadow.extract(gatt);
        if (callback != null && shadow instanceof ShadowBleGatt) {
            Link link = new Link(gatt, autoConnect, callback, handler != null ? handler : new Handler(Looper.getMainLooper()));
            ((ShadowBleGatt) shadow).link = link;
            link.connect();
        }
        return gatt;
    }

    static final class Link {
        final BluetoothGatt gatt;
        final boolean autoConnect;
        final BluetoothGattCallback callback;
        final Handler handler;
        VirtualBleDevice device;
        volatile boolean connected, wanted, closed;
        private boolean busy;
        private int attempts;
        int mtu = 23;
        final List<BluetoothGattService> services = new CopyOnWriteArrayList<>();
        final Set<String> registered = ConcurrentHashMap.newKeySet(), enabled = ConcurrentHashMap.newKeySet();

        Link(BluetoothGatt gatt, boolean autoConnect, BluetoothGattCallback callback, Handler handler) {
            this.gatt = gatt;
            this.autoConnect = autoConnect;
            this.callback = callback;
            this.handler = handler;
        }

        /** Connects when the device is on the air: at once, or as soon as it appears (within 30 s unless autoConnect). */
        boolean connect() {
            if (closed) return false;
            wanted = true;
            attempts = 0;
            handler.post(this::attempt);
            return true;
        }

        private void attempt() {
            if (closed || connected || !wanted) return;
            VirtualBleDevice found = find(gatt.getDevice().getAddress());
            if (found == null) {
                if (autoConnect || ++attempts < 30) {
                    handler.postDelayed(this::attempt, 1000);
                } else {
                    wanted = false;
                    callback.onConnectionStateChange(gatt, GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED);
                }
                return;
            }
            device = found;
            // A device takes any number of centrals at once and never refuses a connection,
            // whereas a real peripheral has a limit on simultaneous connections.
            found.links.add(this);
            connected = true;
            callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            found.onConnected();
        }

        void disconnect() {
            wanted = false;
            handler.post(() -> end(BluetoothGatt.GATT_SUCCESS, !closed));
        }

        void drop(int status) {
            handler.post(() -> end(status, !closed));
        }

        void close() {
            closed = true;
            wanted = false;
            handler.post(() -> end(0, false));
        }

        private void end(int status, boolean tell) {
            if (!connected) return;
            connected = false;
            device.links.remove(this);
            synchronized (this) {
                busy = false;
            }
            enabled.clear();
            if (tell) callback.onConnectionStateChange(gatt, status, BluetoothProfile.STATE_DISCONNECTED);
            device.onDisconnected();
        }

        boolean discoverServices() {
            if (!connected || closed) return false;
            handler.post(() -> {
                if (!connected || closed) return;
                services.clear();
                services.addAll(table(device));
                callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
            });
            return true;
        }

        boolean requestMtu(int wish) {
            if (!connected || closed) return false;
            handler.post(() -> {
                if (!connected || closed) return;
                // The peer accepts any size up to 517, so the reported MTU is just the request
                // clamped to 23..517; a real peer answers with its own limit, and Android reports
                // the smaller of the two.
                mtu = Math.max(23, Math.min(wish, 517));
                callback.onMtuChanged(gatt, mtu, BluetoothGatt.GATT_SUCCESS);
            });
            return true;
        }

        boolean setNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
            if (closed || characteristic.getService() == null) return false;
            String key = key(characteristic.getService().getUuid(), characteristic.getUuid());
            if (enable) registered.add(key); else registered.remove(key);
            return true;
        }

        int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
            int state = begin(characteristic.getService());
            if (state != BluetoothStatusCodes.SUCCESS) return state;
            UUID service = characteristic.getService().getUuid();
            handler.post(() -> {
                if (!finish()) return;
                // Every write is acknowledged with GATT_SUCCESS before the device's onWrite runs,
                // and nothing limits its length or rejects it, whereas a real peer can answer with
                // an error status.
                callback.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS);
                device.onWrite(service, characteristic.getUuid(), value);
            });
            return state;
        }

        int writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
            BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
            int state = begin(characteristic == null ? null : characteristic.getService());
            if (state != BluetoothStatusCodes.SUCCESS) return state;
            UUID service = characteristic.getService().getUuid();
            handler.post(() -> {
                if (!finish()) return;
                // Any descriptor write succeeds, but only a CCCD value is acted on; values written
                // to other descriptors are not kept anywhere, unlike a real GATT server.
                boolean on = CCCD.equals(descriptor.getUuid()) && value.length > 0 && (value[0] & 3) != 0;
                String key = key(service, characteristic.getUuid());
                if (CCCD.equals(descriptor.getUuid())) {
                    if (on) enabled.add(key); else enabled.remove(key);
                }
                callback.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS);
                if (on) device.onNotifyEnabled(service, characteristic.getUuid());
            });
            return state;
        }

        private int begin(BluetoothGattService service) {
            if (!connected || closed) return BluetoothStatusCodes.ERROR_DEVICE_NOT_CONNECTED;
            if (service == null || !services.contains(service)) return BluetoothStatusCodes.ERROR_UNKNOWN;
            synchronized (this) {
                if (busy) return BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY;
                busy = true;
            }
            return BluetoothStatusCodes.SUCCESS;
        }

        private boolean finish() {
            synchronized (this) {
                busy = false;
            }
            return connected && !closed;
        }

        boolean notifyChanged(UUID service, UUID characteristic, byte[] value) {
            String key = key(service, characteristic);
            if (!connected || closed || !registered.contains(key) || !enabled.contains(key)) return false;
            BluetoothGattCharacteristic target = null;
            for (BluetoothGattService s : services) {
                if (s.getUuid().equals(service) && s.getCharacteristic(characteristic) != null) target = s.getCharacteristic(characteristic);
            }
            if (target == null) return false;
            BluetoothGattCharacteristic changed = target;
            handler.post(() -> {
                if (!connected || closed) return;
                changed.setValue(value);
                callback.onCharacteristicChanged(gatt, changed, value);
            });
            return true;
        }
    }

    private static String key(UUID service, UUID characteristic) {
        return service + "/" + characteristic;
    }

    private static List<BluetoothGattService> table(VirtualBleDevice device) {
        List<BluetoothGattService> table = new ArrayList<>();
        int properties = BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY
                | BluetoothGattCharacteristic.PROPERTY_INDICATE;
        int permissions = BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE;
        for (Map.Entry<UUID, List<UUID>> entry : device.services().entrySet()) {
            BluetoothGattService service = new BluetoothGattService(entry.getKey(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (UUID uuid : entry.getValue()) {
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, permissions);
                characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, permissions));
                service.addCharacteristic(characteristic);
            }
            table.add(service);
        }
        return table;
    }

    // ---- scanning ----

    static void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        find("");
        Scan scan = new Scan(filters, settings != null ? settings : new ScanSettings.Builder().build(), callback);
        if (scans.putIfAbsent(callback, scan) != null) {
            scan.handler.post(() -> callback.onScanFailed(ScanCallback.SCAN_FAILED_ALREADY_STARTED));
            return;
        }
        scan.handler.postDelayed(scan, scan.settings.getReportDelayMillis());
    }

    static void stopScan(ScanCallback callback) {
        Scan scan = scans.remove(callback);
        if (scan != null) scan.cancel();
    }

    private static final class Scan implements Runnable {
        final Handler handler = new Handler(Looper.getMainLooper());
        final List<ScanFilter> filters;
        final ScanSettings settings;
        final ScanCallback callback;
        volatile boolean active = true;

        Scan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            this.filters = filters;
            this.settings = settings;
            this.callback = callback;
        }

        @Override
        public void run() {
            List<ScanResult> heard = new ArrayList<>();
            for (VirtualBleDevice device : devices) {
                if (device.isConnected()) continue; // a connected peripheral stops advertising
                ScanResult result = advertisement(device);
                boolean match = filters == null || filters.isEmpty();
                for (int i = 0; !match && i < filters.size(); i++) match = filters.get(i).matches(result);
                if (match) heard.add(result);
            }
            long delay = settings.getReportDelayMillis();
            if (delay > 0) {
                if (active && !heard.isEmpty()) callback.onBatchScanResults(heard);
            } else {
                for (ScanResult result : heard) {
                    if (active) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            }
            // The scan mode in settings is ignored: each device is heard once per second, or once
            // per report delay, whereas on Android the mode sets how often the radio listens.
            if (active) handler.postDelayed(this, delay > 0 ? delay : ADVERTISING_INTERVAL_MS);
        }

        void cancel() {
            active = false;
            handler.removeCallbacks(this);
        }
    }

    /** What the device advertises: flags, its complete name and its service UUIDs. */
    private static ScanResult advertisement(VirtualBleDevice device) {
        ByteArrayOutputStream ad = new ByteArrayOutputStream(), short16 = new ByteArrayOutputStream(), long128 = new ByteArrayOutputStream();
        field(ad, 0x01, new byte[]{0x06});
        // The name and every service UUID go into one advertisement of any length; a real legacy
        // advertisement holds 31 bytes, so a long name or several 128-bit UUIDs would not fit.
        field(ad, 0x09, device.getName().getBytes(StandardCharsets.UTF_8));
        for (UUID uuid : device.services().keySet()) {
            long msb = uuid.getMostSignificantBits();
            if (uuid.getLeastSignificantBits() == BASE.getLeastSignificantBits() && (msb & 0xFFFF0000FFFFFFFFL) == BASE.getMostSignificantBits()) {
                short16.write((int) (msb >>> 32));
                short16.write((int) (msb >>> 40));
            } else {
                for (int i = 0; i < 8; i++) long128.write((int) (uuid.getLeastSignificantBits() >>> (8 * i)));
                for (int i = 0; i < 8; i++) long128.write((int) (msb >>> (8 * i)));
            }
        }
        if (short16.size() > 0) field(ad, 0x03, short16.toByteArray());
        if (long128.size() > 0) field(ad, 0x07, long128.toByteArray());
        // Every result carries a fixed RSSI of -60 dBm and no TX power, manufacturer data or
        // service data, unlike a result from a real scan.
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.getAddress()),
                ScanRecord.parseFromBytes(ad.toByteArray()), -60, SystemClock.elapsedRealtimeNanos());
    }

    private static void field(ByteArrayOutputStream out, int type, byte[] data) {
        out.write(data.length + 1);
        out.write(type);
        out.write(data, 0, data.length);
    }
}
