/*
 * Every public call except listener registration is posted to a main-thread Handler, and
 * connectGatt delivers GATT callbacks on that same Handler, so each Connection's state is touched
 * on one thread only. connect creates or reuses a Connection per MAC. A link counts as connected
 * only after service discovery succeeds, and JLBleDataManager is attached at that point. write,
 * notify and requestMtu become Request objects on the connection's queue: next starts one, and the
 * matching GATT callback calls complete, which reports the result and starts the next. When the
 * link closes, closed fails every waiting connect response and request and removes the Connection.
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.jieli.sender.JLBleDataManager;
import com.inuker.bluetooth.library.utils.BluetoothLog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * BLE client over Android's Bluetooth API: one GATT connection per MAC; the requests of a
 * connection (write, notify, MTU) run one at a time in call order; every response, notification
 * and status change comes on the main thread. Methods may be called from any thread.
 */
public class BluetoothClient {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    /**
     * Client Characteristic Configuration descriptor; notify writes it to switch notifications or
     * indications on.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    /**
     * Used both for posted public calls and for GATT callbacks, which keeps all Connection state
     * on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * closed removes the entry, so a later connect builds a fresh Connection.
     */
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    /**
     * Kept apart from connections, so listeners survive reconnects; copy-on-write lists let status
     * iterate while other threads add or remove listeners.
     */
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new ConcurrentHashMap<>();

    public BluetoothClient(Context context) {
        // Only the application context is kept, so a passed Activity is not held.
        this.context = context.getApplicationContext();
        BluetoothContext.set(this.context);
    }

    public void connect(String mac, BleConnectResponse response) {
        // computeIfAbsent reuses a Connection that is still connecting or is connected, instead of
        // opening a second GATT link.
        main.post(() -> connection(mac).connect(response));
    }

    public void disconnect(String mac) {
        main.post(() -> {
            Connection connection = connections.get(mac);
            // No entry means the MAC never connected or has already closed, so nothing happens.
            if (connection != null) connection.disconnect();
        });
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.computeIfAbsent(mac, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) listeners.remove(listener);
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // The bytes are copied now because the request runs later on the main thread; changes the
        // caller makes to its array afterwards do not reach the device.
        byte[] bytes = value.clone();
        enqueue(mac, new Request(service, character) {
            boolean start(Connection c, BluetoothGattCharacteristic ch) {
                // Uses an acknowledged write when the characteristic supports it, otherwise
                // write-without-response; in both cases the request stays in flight until
                // onCharacteristicWrite.
                int type = (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
                        ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
                // From Android 13 the value goes into the call and success is a status code; older
                // versions store the type and value on the characteristic and return a boolean.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return c.gatt.writeCharacteristic(ch, bytes, type) == BluetoothStatusCodes.SUCCESS;
                ch.setWriteType(type);
                ch.setValue(bytes);
                return c.gatt.writeCharacteristic(ch);
            }

            void finish(int code, int mtu) {
                if (response != null) response.onResponse(code);
            }
        });
    }

    /** Enables notifications (indications where the characteristic only indicates) and hands each to response. */
    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        enqueue(mac, new Request(service, character) {
            boolean start(Connection c, BluetoothGattCharacteristic ch) {
                BluetoothGattDescriptor cccd = ch.getDescriptor(CCCD);
                // With no CCCD, or if local enabling fails, start returns false and next fails the
                // request.
                if (cccd == null || !c.gatt.setCharacteristicNotification(ch, true)) return false;
                // Notifications are preferred when offered; a characteristic that only indicates
                // gets indications.
                byte[] on = (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                        ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
                // The handler is registered before the descriptor write, so a notification right
                // after enabling finds it; next and complete remove it again if the request fails.
                c.notifies.put(key(service, character), response);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return c.gatt.writeDescriptor(cccd, on) == BluetoothStatusCodes.SUCCESS;
                cccd.setValue(on);
                return c.gatt.writeDescriptor(cccd);
            }

            void finish(int code, int mtu) {
                if (response != null) response.onResponse(code);
            }
        });
    }

    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        // With no service, next skips the characteristic lookup and passes null.
        enqueue(mac, new Request(null, null) {
            boolean start(Connection c, BluetoothGattCharacteristic ch) {
                // The granted size comes back through onMtuChanged and complete.
                return c.gatt.requestMtu(mtu);
            }

            // This mtu is the value complete passes, that is the size onMtuChanged reported, not
            // the requested one; a request that never started gives 0.
            void finish(int code, int mtu) {
                if (response != null) response.onResponse(code, mtu);
            }
        });
    }

    private void enqueue(String mac, Request request) {
        main.post(() -> {
            Connection connection = connections.get(mac);
            // Requests are refused until discovery has set the state to connected, also while
            // still connecting; the response then gets REQUEST_FAILED.
            if (connection == null || connection.state != BluetoothProfile.STATE_CONNECTED) {
                request.finish(REQUEST_FAILED, 0);
                return;
            }
            connection.queue.add(request);
            // Starts the request at once only if none is in flight.
            connection.next();
        });
    }

    private Connection connection(String mac) {
        // Only connect creates a Connection; enqueue uses get, so requests never create one.
        return connections.computeIfAbsent(mac, Connection::new);
    }

    private static String key(UUID service, UUID character) {
        // Key of the notifies map; for MTU requests both parts are null, giving "null/null", which
        // no notification matches.
        return service + "/" + character;
    }

    /**
     * One queued GATT operation: start issues it and returns whether Android accepted it, and
     * finish reports REQUEST_SUCCESS or REQUEST_FAILED plus, for MTU requests, the size.
     */
    private abstract static class Request {
        final UUID service, character;

        Request(UUID service, UUID character) {
            this.service = service;
            this.character = character;
        }

        abstract boolean start(Connection c, BluetoothGattCharacteristic ch);

        abstract void finish(int code, int mtu);
    }

    /** One device's link; touched on the main thread only. */
    private final class Connection extends BluetoothGattCallback {
        final String mac;
        int state = BluetoothProfile.STATE_DISCONNECTED;
        BluetoothGatt gatt;
        /**
         * Responses of every connect call made while connecting; all are answered together.
         */
        final List<BleConnectResponse> connectResponses = new ArrayList<>();
        final ArrayDeque<Request> queue = new ArrayDeque<>();
        /**
         * The request waiting for its GATT callback; null when none is in flight.
         */
        Request current;
        /**
         * Notification handlers by service/characteristic key; cleared when the link closes.
         */
        final Map<String, BleNotifyResponse> notifies = new HashMap<>();

        Connection(String mac) {
            this.mac = mac;
        }

        void connect(BleConnectResponse response) {
            // Already connected: answered at once, with no new GATT connection.
            if (state == BluetoothProfile.STATE_CONNECTED) {
                if (response != null) response.onResponse(REQUEST_SUCCESS);
                return;
            }
            if (response != null) connectResponses.add(response);
            // A second connect while connecting only adds its response.
            if (state == BluetoothProfile.STATE_CONNECTING) return;
            state = BluetoothProfile.STATE_CONNECTING;
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            // autoConnect is false, so this is a direct attempt; passing main makes the callbacks
            // arrive on the main thread.
            gatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK, main);
        }

        void disconnect() {
            // While connecting, closed runs at once and fails the pending connect responses;
            // otherwise a disconnect is requested, and closed runs later from
            // onConnectionStateChange.
            if (state == BluetoothProfile.STATE_CONNECTING) closed();
            else if (gatt != null) gatt.disconnect();
        }

        void next() {
            // Loops so that a request which fails to start is reported and the next one is tried
            // in the same pass.
            while (current == null && !queue.isEmpty()) {
                Request request = queue.poll();
                BluetoothGattCharacteristic ch = null;
                // An unknown service or characteristic fails the request without calling start.
                if (request.service != null && gatt.getService(request.service) != null) {
                    ch = gatt.getService(request.service).getCharacteristic(request.character);
                }
                if ((request.service == null || ch != null) && request.start(this, ch)) {
                    current = request;
                } else {
                    BluetoothLog.e("BluetoothClient: request failed to start on " + mac + " " + request.character);
                    // Drops a notify handler that start may already have registered.
                    notifies.remove(key(request.service, request.character));
                    request.finish(REQUEST_FAILED, 0);
                }
            }
        }

        private void complete(int status, int mtu) {
            Request request = current;
            // Cleared before next, so the following request can start; a callback with no request
            // in flight only moves the queue on.
            current = null;
            if (request != null) {
                // A failed notify request leaves no handler behind.
                if (status != BluetoothGatt.GATT_SUCCESS) notifies.remove(key(request.service, request.character));
                request.finish(status == BluetoothGatt.GATT_SUCCESS ? REQUEST_SUCCESS : REQUEST_FAILED, mtu);
            }
            next();
        }

        private void closed() {
            // Recorded first, because listeners hear of a disconnect only for a link that had
            // reached connected.
            boolean wasConnected = state == BluetoothProfile.STATE_CONNECTED;
            state = BluetoothProfile.STATE_DISCONNECTED;
            if (gatt != null) gatt.close();
            gatt = null;
            // The two-argument remove takes out only this Connection, never a newer one for the
            // same MAC.
            connections.remove(mac, this);
            JLBleDataManager.getInstance().detach(mac);
            // Pending connect responses fail first. The in-flight request is then put back at the
            // head, so all requests fail in call order.
            for (BleConnectResponse response : new ArrayList<>(connectResponses)) response.onResponse(REQUEST_FAILED);
            connectResponses.clear();
            if (current != null) queue.addFirst(current);
            current = null;
            while (!queue.isEmpty()) queue.poll().finish(REQUEST_FAILED, 0);
            notifies.clear();
            if (wasConnected) status(BluetoothProfile.STATE_DISCONNECTED);
        }

        private void status(int status) {
            List<BleConnectStatusListener> listeners = statusListeners.get(mac);
            if (listeners != null) for (BleConnectStatusListener listener : listeners) listener.onConnectStatusChanged(mac, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Callbacks from a GATT object this Connection no longer holds, for example after
            // closed set gatt to null, are ignored.
            if (g != gatt) return;
            // Link up: discovery follows, and connected is reported only from
            // onServicesDiscovered; if discovery cannot start, the attempt is closed.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                if (!g.discoverServices()) closed();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                closed();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (g != gatt) return;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // A failed discovery disconnects, and closed then runs from
                // onConnectionStateChange.
                g.disconnect();
                return;
            }
            state = BluetoothProfile.STATE_CONNECTED;
            // Attached before connected is reported; JLBleDataManager queues its notify request
            // through this client.
            JLBleDataManager.getInstance().attach(BluetoothClient.this, mac, g);
            for (BleConnectResponse response : new ArrayList<>(connectResponses)) response.onResponse(REQUEST_SUCCESS);
            connectResponses.clear();
            status(BluetoothProfile.STATE_CONNECTED);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            // These three callbacks complete whichever request is in flight; because only one runs
            // at a time, the callback belongs to it.
            if (g == gatt) complete(status, 0);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (g == gatt) complete(status, 0);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (g == gatt) complete(status, mtu);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            if (g != gatt) return;
            // Looked up by service and characteristic UUID, so a notification no one subscribed to
            // is dropped.
            BleNotifyResponse response = notifies.get(key(ch.getService().getUuid(), ch.getUuid()));
            if (response != null) response.onNotify(ch.getService().getUuid(), ch.getUuid(), value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            // Android versions before 13 call this form; it forwards the characteristic's current
            // value to the three-argument form.
            onCharacteristicChanged(g, ch, ch.getValue());
        }
    }
}
