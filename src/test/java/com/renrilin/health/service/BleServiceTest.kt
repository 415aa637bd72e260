/*
 * Runs BleService under Robolectric with Bluetooth shadow classes, so that scanning and GATT
 * traffic reach the virtual devices registered with VirtualBleHost. Through the service's binder
 * the test scans for an X20Device, connects, sends a request, and reconnects after the device
 * drops. It checks the status codes and received frames that BleDataManager passes to its
 * listeners.
 */
package com.renrilin.health.service

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Looper
import com.renrilin.health.service.manager.BleDataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ble.ShadowBleDevice
import standin.ble.ShadowBleGatt
import standin.ble.ShadowBleScanner
import standin.ble.VirtualBleHost
import standin.sleepaid.X20Device

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBleDevice::class, ShadowBleGatt::class, ShadowBleScanner::class])
class BleServiceTest {
    /**
     * Runs pending main-looper work, where scan results and status and data callbacks are
     * delivered; each check follows one.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun boundServiceLinksTheSleepAidDeviceToBleDataManager() {
        // A name, an address and a battery level; the level is what the device's reply to the
        // battery request reports.
        val device = X20Device("X20-A", "C0:20:00:00:00:01", 76)
        VirtualBleHost.register(device)
        val statuses = mutableListOf<Int>()
        val frames = mutableListOf<String>()
        // The listeners go on the shared BleDataManager instance, which the service's connection
        // reports into.
        BleDataManager.getInstance().addStatusChangedListener { statuses += it }
        // Each frame is recorded as uppercase two-digit hex bytes joined by spaces, so it can be
        // compared as text.
        BleDataManager.getInstance().addDataChangedListener { frame -> frames += frame.joinToString(" ") { "%02X".format(it) } }
        // The binder from onBind supplies the adapter, the connect call and the send call used
        // below.
        val binder = Robolectric.buildService(BleService::class.java).create().get().onBind(Intent()) as BleService.BleBinder

        val names = mutableListOf<String?>()
        binder.bleAdapter!!.bluetoothLeScanner.startScan(object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                names += result.device.name
            }
        })
        idle()
        // Only the registered device is found by the scan.
        assertEquals(listOf("X20-A"), names)

        binder.connectAddress(device.address, false)
        idle()
        assertEquals(listOf(1), statuses) // ConnectSuccess
        binder.sendMessage(byteArrayOf(0xAA.toByte(), 0x28, 0x01, 0x00, 0xD3.toByte())) // battery request
        idle()
        assertEquals(listOf("A5 28 01 4C 1A"), frames) // 76 %

        // Unregistering cuts the link as a device leaving range would, and the second connect to
        // the same address then counts as a reconnect.
        VirtualBleHost.unregister(device) // out of range
        idle()
        VirtualBleHost.register(device)
        binder.connectAddress(device.address, false)
        idle()
        assertEquals(listOf(1, 2, 3), statuses) // Disconnected, then ReConnectSuccess
    }
}
