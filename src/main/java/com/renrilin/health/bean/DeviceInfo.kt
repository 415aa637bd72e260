/*
 * Data holder pairing a version name and device number with an optional Bluetooth device.
 */
package com.renrilin.health.bean

import android.bluetooth.BluetoothDevice

data class DeviceInfo(var versionName: String,
                      var deviceNumber: Int = 0,
                      var bluetoothDevice: BluetoothDevice?)
