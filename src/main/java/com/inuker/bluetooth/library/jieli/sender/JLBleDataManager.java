/*
 * Process-wide bridge between BluetoothClient and the JieLi SDK for one watch at a time. attach is
 * called from onServicesDiscovered and does nothing unless the AE00 service exists; otherwise it
 * records the client and MAC, hands device and gatt to RcspAuthManager, and subscribes to AE02,
 * routing each notification to JLOTAManager. writeDataByBleAsync sends through the recorded
 * client, and detach, called from closed, clears the link only for the MAC that was attached.
 */
package com.inuker.bluetooth.library.jieli.sender;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.ota.JLOTAManager;
import com.inuker.bluetooth.library.utils.BluetoothLog;

import java.util.UUID;

/**
 * The JieLi link of a connected watch that has the JieLi service (AE00): JieLi SDK bytes go out
 * on AE01 through the watch's BluetoothClient connection, and AE02 notifications go to the SDK.
 */
public class JLBleDataManager {
    public static final UUID SERVICE_UUID = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");
    private static final JLBleDataManager instance = new JLBleDataManager();
    /**
     * Set by attach and cleared by detach, together with mac; they name the one link that JieLi
     * traffic goes to, the last one attached.
     */
    private BluetoothClient client;
    private String mac;

    public static JLBleDataManager getInstance() {
        return instance;
    }

    /** Called by BluetoothClient once a connection's services are known. */
    public void attach(BluetoothClient client, String mac, BluetoothGatt gatt) {
        // A watch without the JieLi service leaves any existing link untouched.
        if (gatt.getService(SERVICE_UUID) == null) return;
        this.client = client;
        this.mac = mac;
        // Captured for the handler, so notifications are reported with this attach's device.
        BluetoothDevice device = gatt.getDevice();
        RcspAuthManager.getInstance().device = device;
        RcspAuthManager.getInstance().gatt = gatt;
        // Enabling goes through the client's request queue; its result is only logged.
        client.notify(mac, SERVICE_UUID, NOTIFY_UUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                JLOTAManager.getInstance().handlerReceiveDeviceData(device, value);
            }

            @Override
            public void onResponse(int code) {
                BluetoothLog.d("JLBleDataManager: JieLi notify " + mac + " code " + code);
            }
        });
    }

    public void detach(String mac) {
        // A close of another watch must not tear down the current JieLi link.
        if (mac == null || !mac.equals(this.mac)) return;
        client = null;
        this.mac = null;
        RcspAuthManager.getInstance().reset();
    }

    public void writeDataByBleAsync(byte[] data) {
        // Copied to a local, so the null check and the call use the same client.
        BluetoothClient client = this.client;
        if (client == null) {
            BluetoothLog.e("JLBleDataManager: no JieLi link, dropped " + data.length + " bytes");
            return;
        }
        // Failures are only logged; the caller is not told.
        client.write(mac, SERVICE_UUID, WRITE_UUID, data, code -> {
            if (code != BluetoothClient.REQUEST_SUCCESS) BluetoothLog.e("JLBleDataManager: write failed " + code);
        });
    }
}
