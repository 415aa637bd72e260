// Stand-in for a BLE peripheral (host): a device stand-in extends it and is put on the air with VirtualBleHost.register.
package standin.ble;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A virtual peripheral as a central sees it through Android's Bluetooth API (scan, connectGatt,
 * GATT client calls). The device's own methods run on the looper the central's GATT callbacks use
 * (the Handler given to connectGatt, else the main looper), always after the call that caused them
 * has returned, as with a real radio link.
 */
public abstract class VirtualBleDevice {
    private final String name;
    private final String address;
    final List<VirtualBleHost.Link> links = new CopyOnWriteArrayList<>();

    protected VirtualBleDevice(String name, String address) {
        this.name = name;
        this.address = address.toUpperCase(java.util.Locale.ROOT);
    }

    public final String getName() {
        return name;
    }

    public final String getAddress() {
        return address;
    }

    /** GATT table: service UUID to its characteristic UUIDs (each readable, writable and notifying). */
    protected abstract Map<UUID, List<UUID>> services();

    /** A central wrote value to the characteristic. */
    protected abstract void onWrite(UUID service, UUID characteristic, byte[] value);

    /** A central enabled notifications/indications (wrote its CCCD). */
    protected void onNotifyEnabled(UUID service, UUID characteristic) {
    }

    protected void onConnected() {
    }

    protected void onDisconnected() {
    }

    /** A DFU link flashed this image (VirtualBleHost.flash). */
    protected void onFlashed(byte[] image) {
    }

    public final boolean isConnected() {
        for (VirtualBleHost.Link link : links) if (link.connected) return true;
        return false;
    }

    /**
     * Sends a notification to every connected central that registered for it
     * (setCharacteristicNotification) and enabled it (CCCD); delivered later, through
     * BluetoothGattCallback.onCharacteristicChanged on the central's callback looper.
     * @return whether some central will get it
     */
    protected boolean notifyCentral(UUID service, UUID characteristic, byte[] value) {
        boolean sent = false;
        // The value is sent whole, however long, while a real link carries at most MTU - 3 bytes
        // in one notification.
        for (VirtualBleHost.Link link : links) sent |= link.notifyChanged(service, characteristic, value.clone());
        return sent;
    }

    /** The device ends its connections (as on power-off): centrals get STATE_DISCONNECTED. */
    protected void disconnectCentral() {
        for (VirtualBleHost.Link link : links) link.drop(VirtualBleHost.PEER_TERMINATED);
    }
}
