/*
 * Keeps one BLE link to the band and moves bytes both ways. connect opens the GATT client, and the
 * callback then discovers the service and writes the CCCD. Only after that write succeeds is the
 * link marked up. write queues 20-byte chunks, and writeNext sends one chunk per write
 * confirmation. The instance lock guards gatt, the queue and the two flags, but calls into the
 * stack and the listener run outside it.
 */
package com.renrilin.ukprotocollibary.gattlayer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.os.Build;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.UUID;

/**
 * The GATT link to the band: one service with a write characteristic for the phone's bytes and a
 * notify characteristic for the band's. Writes go one at a time, cut to the 20 bytes a write
 * carries at the default MTU.
 */
@SuppressLint("MissingPermission")
public class GlobalGatt2 {
    /**
     * If the service, either characteristic or the notify characteristic's CCCD is missing, setup
     * reports the link down.
     */
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * With this size, 45 bytes are queued as 20, 20 and 5.
     */
    private static final int CHUNK = 20;

    /** Link events, called on the Bluetooth callback thread. */
    public interface Listener {
        void onConnectionStateChange(boolean connected);

        void onReceive(byte[] value);
    }

    private static GlobalGatt2 instance;

    private final Context context;
    private final ArrayDeque<byte[]> queue = new ArrayDeque<>();
    private Listener listener;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Set only once the CCCD write succeeds, so write refuses data during discovery and setup.
     */
    private boolean connected;
    /**
     * True while a chunk is in flight; it stops a second caller of write from starting a parallel
     * write.
     */
    private boolean writing;

    private GlobalGatt2(Context context) {
        this.context = context;
    }

    /** Null until the SDK is initialised. */
    public static GlobalGatt2 getInstance() {
        return instance;
    }

    /** Once per application. */
    public static synchronized GlobalGatt2 init(Context context) {
        Context app = context.getApplicationContext();
        // Comparing contexts makes a repeated init with the same application return the existing
        // instance.
        if (instance == null || instance.context != app) instance = new GlobalGatt2(app);
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public synchronized boolean connect(String mac) {
        BluetoothAdapter adapter = getAdapter();
        // These checks run before close, so a bad address leaves the current link as it was.
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) return false;
        // Any former link is torn down first; its later callbacks no longer match gatt and are
        // ignored.
        close();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
        return gatt != null;
    }

    /** Drops the link without a state report: the stack's answer is for a gatt no longer held. */
    public synchronized void close() {
        // Clearing gatt first makes callbacks from the closing link fail linkChanged's identity
        // check, and makes writeNext stop.
        BluetoothGatt g = gatt;
        gatt = null;
        if (g != null) {
            g.disconnect();
            g.close();
        }
        writeCharacteristic = null;
        connected = false;
        writing = false;
        queue.clear();
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /** Queues data for the band; false when not connected. */
    public boolean write(byte[] data) {
        synchronized (this) {
            if (!connected) return false;
            for (int i = 0; i < data.length; i += CHUNK) {
                queue.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + CHUNK)));
            }
            // If a chunk is in flight, onCharacteristicWrite picks these chunks up; otherwise this
            // call starts the drain.
            if (writing) return true;
            writing = true;
        }
        writeNext();
        return true;
    }

    /** Starts the next queued write; the lock is not held across the call into the stack. */
    private void writeNext() {
        byte[] chunk;
        BluetoothGatt g;
        BluetoothGattCharacteristic ch;
        synchronized (this) {
            chunk = queue.poll();
            g = gatt;
            ch = writeCharacteristic;
            // Drops to false when the queue is empty or the link is closed, so the next write
            // restarts the drain.
            writing = chunk != null && g != null;
            if (!writing) return;
        }
        boolean started;
        // From API 33 the value goes with the call and a status code comes back; before that, the
        // value is set on the characteristic object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            started = g.writeCharacteristic(ch, chunk, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS;
        } else {
            ch.setValue(chunk);
            started = g.writeCharacteristic(ch);
        }
        // A refused start drops everything queued, not just this chunk.
        if (!started) writeFailed();
    }

    private synchronized void writeFailed() {
        writing = false;
        queue.clear();
    }

    private void linkChanged(BluetoothGatt g, boolean up) {
        synchronized (this) {
            if (g != gatt) return;
            // Going down runs close, so the queue is empty and gatt is null before the listener
            // hears.
            if (!up) close();
            else connected = true;
        }
        if (listener != null) listener.onConnectionStateChange(up);
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // A connected state only starts discovery; the listener hears nothing until the CCCD
            // write finishes.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                // Any failed status counts as down, even when the state reads connected.
                linkChanged(g, false);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(SERVICE);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY);
            BluetoothGattDescriptor cccd = notify == null ? null : notify.getDescriptor(CCCD);
            if (status != BluetoothGatt.GATT_SUCCESS || cccd == null || service.getCharacteristic(WRITE) == null) {
                linkChanged(g, false);
                return;
            }
            writeCharacteristic = service.getCharacteristic(WRITE);
            // Notifications are enabled locally first; the descriptor write then asks the band to
            // send them.
            g.setCharacteristicNotification(notify, true);
            byte[] enable = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                g.writeDescriptor(cccd, enable);
            } else {
                cccd.setValue(enable);
                g.writeDescriptor(cccd);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // A failed descriptor write reports down and closes the link.
            if (CCCD.equals(descriptor.getUuid())) linkChanged(g, status == BluetoothGatt.GATT_SUCCESS);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                writeNext();
            } else {
                writeFailed();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            if (NOTIFY.equals(characteristic.getUuid()) && listener != null) listener.onReceive(value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Older stacks call this form; it takes the value from the characteristic and reuses
            // the newer handler.
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }
    };
}
