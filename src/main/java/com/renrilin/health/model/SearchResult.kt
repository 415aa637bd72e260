/*
 * Holds one scan hit; toString prints the name, MAC address and RSSI but leaves out the scan
 * record bytes.
 */
package com.renrilin.health.model

import android.bluetooth.BluetoothDevice

/**
 * A device found by a Bluetooth scan, with its signal strength and raw advertisement.
 */
class SearchResult(val device: BluetoothDevice, val rssi: Int, val scanRecord: ByteArray?) {
    override fun toString() = "SearchResult(name=${device.name}, mac=${device.address}, rssi=$rssi)"
}
