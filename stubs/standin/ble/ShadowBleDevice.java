// Stand-in for the BLE stack's remote-device object (host): names of virtual devices, and connectGatt over VirtualBleHost.
package standin.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Robolectric's BluetoothDevice shadow, with the names of registered virtual devices and GATT connections over VirtualBleHost. */
@Implements(value = BluetoothDevice.class)
public class ShadowBleDevice extends ShadowBluetoothDevice {
    @RealObject
    private BluetoothDevice real;

    @Implementation
    @Override
    protected String getName() {
        VirtualBleDevice device = VirtualBleHost.find(real.getAddress());
        return device != null ? device.getName() : super.getName();
    }

    @Implementation
    @Override
    protected int getType() {
        return VirtualBleHost.find(real.getAddress()) != null ? BluetoothDevice.DEVICE_TYPE_LE : super.getType();
    }

    @Implementation
    @Override
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback) {
        // Without a Handler the callbacks come on the main looper here, whereas Android runs them
        // on an unspecified background thread.
        return VirtualBleHost.attach(super.connectGatt(context, autoConnect, callback), autoConnect, callback, null);
    }

    @Implementation
    @Override
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback, int transport) {
        return VirtualBleHost.attach(super.connectGatt(context, autoConnect, callback, transport), autoConnect, callback, null);
    }

    @Implementation
    @Override
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback, int transport, int phy) {
        return VirtualBleHost.attach(super.connectGatt(context, autoConnect, callback, transport, phy), autoConnect, callback, null);
    }

    @Implementation
    @Override
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback, int transport, int phy, Handler handler) {
        return VirtualBleHost.attach(super.connectGatt(context, autoConnect, callback, transport, phy, handler), autoConnect, callback, handler);
    }
}
