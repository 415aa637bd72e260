// Stand-in for the BLE stack's GATT client (host): BluetoothGatt calls go to the virtual devices through VirtualBleHost.
package standin.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Robolectric's BluetoothGatt shadow, with connections made by connectGatt going over VirtualBleHost. */
@Implements(value = BluetoothGatt.class)
public class ShadowBleGatt extends ShadowBluetoothGatt {
    VirtualBleHost.Link link;

    @Implementation
    @Override
    protected boolean connect() {
        return link == null ? super.connect() : link.connect();
    }

    @Implementation
    @Override
    protected void disconnect() {
        if (link == null) super.disconnect(); else link.disconnect();
    }

    @Implementation
    @Override
    protected void close() {
        super.close();
        if (link != null) link.close();
    }

    @Implementation
    @Override
    protected boolean requestMtu(int mtu) {
        return link == null ? super.requestMtu(mtu) : link.requestMtu(mtu);
    }

    @Implementation
    @Override
    protected boolean discoverServices() {
        return link == null ? super.discoverServices() : link.discoverServices();
    }

    @Implementation
    @Override
    protected List<BluetoothGattService> getServices() {
        return link == null ? super.getServices() : new ArrayList<>(link.services);
    }

    @Implementation
    @Override
    protected BluetoothGattService getService(UUID uuid) {
        if (link == null) return super.getService(uuid);
        for (BluetoothGattService service : link.services) if (service.getUuid().equals(uuid)) return service;
        return null;
    }

    @Implementation
    @Override
    protected boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        return link == null ? super.setCharacteristicNotification(characteristic, enable) : link.setNotification(characteristic, enable);
    }

    @Implementation
    @Override
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (link == null) return super.writeCharacteristic(characteristic);
        byte[] value = characteristic.getValue();
        // The write type set on the characteristic is ignored here as well.
        return value != null && link.writeCharacteristic(characteristic, value.clone()) == BluetoothStatusCodes.SUCCESS;
    }

    @Implementation
    @Override
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        // The writeType argument is ignored, so a no-response or signed write is handled exactly
        // like a write with response, unlike Android.
        return link == null ? super.writeCharacteristic(characteristic, value, writeType) : link.writeCharacteristic(characteristic, value.clone());
    }

    @Implementation
    @Override
    protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        if (link == null) return super.writeDescriptor(descriptor);
        byte[] value = descriptor.getValue();
        return value != null && link.writeDescriptor(descriptor, value.clone()) == BluetoothStatusCodes.SUCCESS;
    }

    @Implementation
    @Override
    protected int writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
        return link == null ? super.writeDescriptor(descriptor, value) : link.writeDescriptor(descriptor, value.clone());
    }
}
