/*
 * Binder calls and GATT callbacks arrive on other threads, and each is reposted to mainHandler, so
 * the fields need no locking. A link becomes usable only after the connect, the service discovery
 * and the notification-descriptor write all succeed; only then does ready turn true and
 * sendMessage accept frames. Callbacks from a replaced or closed BluetoothGatt are dropped by
 * comparing them with gatt. close() is the deliberate teardown, while lost() handles links that
 * end by themselves and is the only place that reports Disconnected.
 */
package com.renrilin.health.service

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.renrilin.health.bean.BleConnectStatus
import com.renrilin.health.service.manager.BleDataManager
import java.util.UUID

/**
 * Link to the MEISF X20 sleep-aid device (CommonBleManager binds it): one GATT connection; X20
 * frames go out on the write characteristic one at a time, notifications and the link status go to
 * BleDataManager. State is touched on the main thread only.
 */
class BleService : Service() {

    private val binder = BleBinder()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var address: String? = null
    /**
     * True only after the notification descriptor write succeeds; while it is false, sendMessage
     * drops frames.
     */
    private var ready = false

    /** Address of the last link that dropped by itself: connecting to it again is a reconnect. */
    private var lostAddress: String? = null
    /**
     * Frames waiting to be written, oldest first; a frame leaves the queue only after
     * writeCharacteristic accepts it.
     */
    private val outbox = ArrayDeque<ByteArray>()
    /**
     * True while a write is in flight. Android runs one GATT operation at a time, so the next
     * frame waits for onCharacteristicWrite.
     */
    private var writing = false

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        close()
        super.onDestroy()
    }

    inner class BleBinder : Binder() {
        /**
         * null when the device has no Bluetooth service or adapter.
         */
        val bleAdapter: BluetoothAdapter?
            get() = (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

        fun connectAddress(address: String, autoConnect: Boolean) {
            mainHandler.post { connect(address, autoConnect) }
        }

        fun sendMessage(message: ByteArray) {
            // The array is copied before posting, so later changes to the caller's array cannot
            // alter a queued frame.
            val copy = message.copyOf()
            mainHandler.post {
                if (ready) {
                    outbox.addLast(copy)
                    writeNext()
                }
            }
        }

        fun closeBle() {
            mainHandler.post { close() }
        }
    }

    private fun connect(address: String, autoConnect: Boolean) {
        // A request for the address already being linked is ignored, even before that link is
        // ready.
        if (gatt != null && address == this.address) return
        // close() clears lostAddress, so it is saved and restored here. For example, after a link
        // to A dropped, connect(A) still ends in ReConnectSuccess, while connect(B) ends in
        // ConnectSuccess.
        val lost = lostAddress
        close()
        lostAddress = lost
        val device = binder.bleAdapter?.getRemoteDevice(address) ?: return
        this.address = address
        // The new link reports to the shared callback, which ignores every gatt except the current
        // one.
        gatt = device.connectGatt(this, autoConnect, callback)
    }

    private fun close() {
        // disconnect and then close release the client; once gatt is null, late callbacks from
        // this client are ignored.
        gatt?.run {
            disconnect()
            close()
        }
        gatt = null
        address = null
        lostAddress = null
        ready = false
        outbox.clear()
        writing = false
        // A deliberate close clears BleDataManager's data and, unlike lost, reports no
        // Disconnected status.
        BleDataManager.getInstance().clearData()
    }

    /** The link ended by itself (device gone, power-off, failed connect). */
    private fun lost(g: BluetoothGatt) {
        // A drop from a link that was already replaced or closed is ignored.
        if (g != gatt) return
        g.close()
        // Only a link that had become ready counts for a reconnect, so a failed first connect
        // leaves lostAddress unchanged.
        if (ready) lostAddress = address
        gatt = null
        address = null
        ready = false
        outbox.clear()
        writing = false
        BleDataManager.getInstance().setStatueChangedMessage(BleConnectStatus.Disconnected.status)
    }

    private fun writeNext() {
        val g = gatt ?: return
        // Nothing happens while a write is pending or the queue is empty; if the write
        // characteristic is missing, the frames stay queued.
        if (writing || outbox.isEmpty()) return
        val characteristic = g.getService(SERVICE_UUID)?.getCharacteristic(WRITE_UUID) ?: return
        writing = true
        characteristic.value = outbox.first()
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        // When the stack refuses the write, the frame stays at the head of the queue and writeNext
        // runs again after WRITE_RETRY_MS, 50 ms.
        if (!g.writeCharacteristic(characteristic)) {
            writing = false
            mainHandler.postDelayed({ writeNext() }, WRITE_RETRY_MS)
        } else {
            // The write was accepted, so the frame leaves the queue; writing stays true until
            // onCharacteristicWrite.
            outbox.removeFirst()
        }
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            mainHandler.post {
                if (g != gatt) return@post
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    // Services are discovered once connected; if discovery cannot start,
                    // disconnecting leads through STATE_DISCONNECTED to lost.
                    if (!g.discoverServices()) g.disconnect()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    lost(g)
                }
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            mainHandler.post {
                if (g != gatt) return@post
                val notify = g.getService(SERVICE_UUID)?.getCharacteristic(NOTIFY_UUID)
                val cccd = notify?.getDescriptor(CCCD_UUID)
                // The notify characteristic, its CCCD and local notification must all be in place;
                // otherwise the link is dropped.
                if (status != BluetoothGatt.GATT_SUCCESS || cccd == null || !g.setCharacteristicNotification(notify, true)) {
                    g.disconnect()
                    return@post
                }
                cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                if (!g.writeDescriptor(cccd)) g.disconnect()
            }
        }

        override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            mainHandler.post {
                if (g != gatt) return@post
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    g.disconnect()
                    return@post
                }
                // From here frames are accepted, and BleDataManager is set up for this address
                // before the status goes out.
                ready = true
                BleDataManager.getInstance().initData(address)
                val reconnect = address == lostAddress
                lostAddress = null
                BleDataManager.getInstance().setStatueChangedMessage(
                    if (reconnect) BleConnectStatus.ReConnectSuccess.status else BleConnectStatus.ConnectSuccess.status
                )
            }
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            mainHandler.post {
                if (g != gatt) return@post
                // The next queued frame starts whatever status this write reported.
                writing = false
                writeNext()
            }
        }

        @Deprecated("Deprecated in API 33")
        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // On this older callback the characteristic's value can be overwritten by the next
            // notification, so it is copied before posting.
            val value = characteristic.value?.copyOf() ?: return
            onChanged(g, characteristic, value)
        }

        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            onChanged(g, characteristic, value.copyOf())
        }

        private fun onChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            mainHandler.post {
                // Only notifications from the current link's notify characteristic reach
                // BleDataManager.
                if (g == gatt && characteristic.uuid == NOTIFY_UUID) BleDataManager.getInstance().setDataChangedMessage(value)
            }
        }
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
        val WRITE_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        val NOTIFY_UUID: UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb")
        private val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val WRITE_RETRY_MS = 50L
    }
}
