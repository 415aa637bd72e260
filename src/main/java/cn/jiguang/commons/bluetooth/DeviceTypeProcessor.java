/*
 * Maps a device's major class to a small type code and writes it into the peripheral. The full
 * class is consulted only to split audio/video devices.
 */
package cn.jiguang.commons.bluetooth;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import cn.jiguang.commons.bean.Peripheral;

/**
 * Device type from the class of device: 1 headset or hands-free, 8 other audio/video, 2 phone,
 * 3 computer, 4 wearable, 5 health, 6 peripheral, 7 imaging, 0 unknown.
 */
public class DeviceTypeProcessor {
    public static void setDeviceType(Peripheral peripheral, BluetoothDevice device, BluetoothClass deviceClass) {
        int cod = deviceClass.getDeviceClass();
        switch (deviceClass.getMajorDeviceClass()) {
            case BluetoothClass.Device.Major.AUDIO_VIDEO:
                // Within audio/video, only the exact wearable-headset or hands-free class gives 1.
                // For example, the car-audio class from the same major group gives 8.
                peripheral.setType(cod == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                        || cod == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE ? 1 : 8);
                break;
            case BluetoothClass.Device.Major.PHONE: peripheral.setType(2); break;
            case BluetoothClass.Device.Major.COMPUTER: peripheral.setType(3); break;
            case BluetoothClass.Device.Major.WEARABLE: peripheral.setType(4); break;
            case BluetoothClass.Device.Major.HEALTH: peripheral.setType(5); break;
            case BluetoothClass.Device.Major.PERIPHERAL: peripheral.setType(6); break;
            case BluetoothClass.Device.Major.IMAGING: peripheral.setType(7); break;
            // Any other major class, including uncategorized, gives 0, which PeripheralMerger
            // treats as still unknown.
            default: peripheral.setType(0);
        }
    }
}
