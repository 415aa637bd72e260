/*
 * Parses the device's Bluetooth-classic info packets and sends the matching control packets over
 * BLE. handler turns each packet of 20 or more bytes into flags and a BTInfo, then passes the
 * result to the info listener according to the packet type. Status reports (type 0x03) also drive
 * the connection, either by re-sending the open command or by starting a classic connection
 * through ClassicBluetoothManager. connectBT, timeoutHandler and openBT share isConnecting and
 * retryCount: each connection attempt posts a 15 s timeout, and every second timeout reports
 * failure instead of retrying. bleClient must be assigned before any path reaches openBT.
 */
package com.evmero.protocol.operate

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.jl.classic.ClassicBluetoothManager
import com.evmero.protocol.jl.classic.ClassicDeviceResolver
import com.evmero.protocol.jl.classic.impl.ClassicInfoCache
import com.evmero.protocol.listener.data.IDeviceBTConnectionListener
import com.evmero.protocol.listener.data.IDeviceBTInfoListener
import com.evmero.protocol.model.datas.BTInfo
import com.evmero.protocol.profile.ProfileConstants

class BTInfoOperate : BaseOperate() {

    /**
     * Last status parsed by handler; null until the first packet of 20 or more bytes arrives.
     */
    private var btStatus: BTInfo.BTStatus? = null
    /**
     * True while a classic connection attempt is pending, so connectBT returns at once; a
     * connected or disconnected report or message 18 clears it.
     */
    var isConnecting = false
    private var isBtOpen = false
    private var isAutoConnect = false
    private var isAudioOn = false
    private var isClearPairInfo = false
    private var isBDReportReceived = false
    /**
     * Counts connection attempts made after the password check passed; with the reset in connectBT
     * it only ever takes the values 0, 1 or 2.
     */
    private var retryCount = 0
    private var btInfoListener: IDeviceBTInfoListener? = null
    var btConnectionListener: IDeviceBTConnectionListener? = null
    /**
     * Reading this lateinit property before it is assigned throws, so openBT needs it set first.
     */
    lateinit var bleClient: BluetoothClient
    private var macAddress: String? = null
    /**
     * Rebuilt from every accepted packet; reading it before the first one throws.
     */
    lateinit var currentBTInfo: BTInfo
    /**
     * Writes started internally by openBT report to this empty handler, so their result is not
     * acted on.
     */
    private var writeResponse: BleWriteResponse = NoOpWriteResponse

    fun setBtInfoListener(listener: IDeviceBTInfoListener?) {
        btInfoListener = listener
    }

    fun setMacAddress(address: String?) {
        macAddress = address
    }

    override fun handler(data: ByteArray?) {
        super.handler(data)
        // Null or short packets are dropped after the base class has seen them; every field below
        // comes from bytes 1 to 7.
        val value: ByteArray = data ?: return
        if (value.size < 20) {
            return
        }
        val packetType = value[1].toInt()
        val resultCode = value[2].toInt()
        val statusValue = value[3].toInt()
        val btSwitch = value[4].toInt()
        val audioFlag = value[5].toInt()
        val clearCode = value[6].toInt()
        val battery = value[7]
        // Byte 7 goes into the shared cache whatever the packet type.
        ClassicInfoCache.cachedValue = battery
        // Switch byte 1 means on with auto-reconnect, 2 means on without it, and any other value
        // means off; buildBTControlPacket writes the same encoding.
        isBtOpen = (btSwitch == 1) || (btSwitch == 2)
        isAutoConnect = btSwitch == 1
        isAudioOn = audioFlag == 1
        isClearPairInfo = clearCode == 1
        btStatus = BTInfo.BTStatus.getBTStatusByValue(statusValue)
        currentBTInfo =
            BTInfo(btStatus!!, isBtOpen, isAutoConnect, isAudioOn, isClearPairInfo)
        // Byte 1 picks the reply kind (0 unsupported, 1 setting, 2 read, 3 status report); a
        // result byte of 1 means success, 0 means failure, and other values fire no callback.
        when (packetType) {
            0x00 -> {
                btInfoListener?.onDeviceBTFunctionNotSupport()
            }
            0x01 -> {
                if (resultCode == 0x01) {
                    btInfoListener?.onDeviceBTInfoSettingSuccess(currentBTInfo)
                    // After a successful setting, the app starts the connection itself when the
                    // device will not reconnect on its own but is broadcasting or was switched on
                    // without auto-reconnect.
                    if (!isAutoConnect && ((btStatus === BTInfo.BTStatus.BROADCASTING) || (btSwitch == 2))) {
                        connectBT("\u8bbe\u7f6e\u6253\u5f00BT\u5f00\u5173\uff0c\u8bbe\u5907\u4e0d\u81ea\u52a8\u56de\u8fde =\u300b \u5f00\u59cb\u8fde\u63a5")
                    }
                } else if (resultCode == 0x00) {
                    btInfoListener?.onDeviceBTInfoSettingFailed()
                }
            }
            0x02 -> {
                if (resultCode == 0x01) {
                    btInfoListener?.onDeviceBTInfoReadSuccess(currentBTInfo)
                } else if (resultCode == 0x00) {
                    btInfoListener?.onDeviceBTInfoReadFailed()
                }
            }
            0x03 -> {
                // Read before the shared flag is cleared below, so this report can still tell
                // whether it is the first one.
                val isFirstGetBDReport = VPOperateManager.isFirstGetBDReport
                isBDReportReceived = true
                if (resultCode == 0x01) {
                    btInfoListener?.onDeviceBTInfoReport(currentBTInfo)
                    when (btStatus) {
                        BTInfo.BTStatus.CONNECTED -> {
                            isConnecting = false
                            btConnectionListener?.onDeviceBTConnected()
                            // Removes both the pending timeout and any queued message 17, because
                            // the connection succeeded.
                            timeoutHandler.removeCallbacksAndMessages(null)
                        }
                        BTInfo.BTStatus.DISCONNECTED -> {
                            // Only the first report after the flag is set takes this path. The
                            // flag is cleared before the early return, so a later disconnected
                            // report is passed on to the disconnect callback.
                            if (VPOperateManager.getInstance().isAutoConnectBTBySdk && isFirstGetBDReport && isBtOpen) {
                                // Example: the first report says disconnected and the switch byte
                                // is 1 or 2; 500 ms later the open command is re-sent with
                                // auto-reconnect off and the current audio flag, and no disconnect
                                // callback fires.
                                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                                    override fun run() {
                                        openBT(false, isAudioOpen())
                                    }
                                }, 500L)
                                VPOperateManager.isFirstGetBDReport = false
                                return
                            }
                            isConnecting = false
                            timeoutHandler.removeCallbacksAndMessages(null)
                            btConnectionListener?.onDeviceBTDisconnected()
                        }
                        // With SDK auto-connect on, a device that reconnects itself gets an open
                        // command until the password check has passed, after which the callback
                        // reports disconnected; otherwise the app connects.
                        BTInfo.BTStatus.BROADCASTING -> if (VPOperateManager.getInstance().isAutoConnectBTBySdk) {
                            if (isAutoConnect) {
                                if (!VPOperateManager.isPasswordConfirmBack) {
                                    openBT(false, isAudioOn)
                                } else {
                                    btConnectionListener?.onDeviceBTDisconnected()
                                }
                            } else {
                                connectBT("\u6536\u5230\u8bbe\u5907\u4e0a\u62a5 \u8bbe\u5907\u4e0d\u56de\u8fde App\u53d1\u8d77\u8fde\u63a5->connectBT")
                            }
                        }
                        else -> {
                        }
                    }
                }
                // Cleared after every report type 0x03, including the early-return path above.
                VPOperateManager.isFirstGetBDReport = false
            }
        }
    }

    private fun connectDevice(device: BluetoothDevice?) {
        ClassicBluetoothManager.getInstance().connect(device)
    }

    /**
     * The defaults open BT without auto-reconnect and with audio, sending to the stored MAC with
     * the empty write response.
     */
    private fun openBT(auto: Boolean = false, audio: Boolean = true) {
        sendOpenBT(auto, audio, bleClient, macAddress, writeResponse)
    }

    /**
     * Builds a 20-byte command with fixed bytes 0 and 1, the switch byte as handler reads it, an
     * audio byte of 1 or 0, and a clear-pairing byte of 2 or 1; all other bytes stay zero.
     * Example: open, no auto, audio on and no clearing gives bytes 2 to 4 as 2, 1, 1.
     */
    private fun buildBTControlPacket(isBTOpen: Boolean, isAutoConnect: Boolean, isAudioOpen: Boolean, isClearPairInfo: Boolean): ByteArray {
        val packet = ByteArray(20)
        packet[0] = -67
        packet[1] = 1
        packet[2] = if (isBTOpen) if (isAutoConnect) 1.toByte() else 2.toByte() else 0.toByte()
        packet[3] = if (isAudioOpen) 1.toByte() else 0.toByte()
        packet[4] = if (isClearPairInfo) 2.toByte() else 1.toByte()
        return packet
    }

    fun connectBT(reason: String) {
        if (isConnecting) return
        // An even count marks a finished pair of attempts, so it restarts at zero; an odd count is
        // kept so the next timeout can tell that this is the second attempt.
        if (retryCount % 2 == 0) {
            retryCount = 0
        }
        // Before the password check passes, nothing is connected: message 17 calls connectBT again
        // every 300 ms, reporting connecting each time, until the flag is set.
        if (VPOperateManager.isPasswordConfirmBack) {
            btConnectionListener?.onDeviceBTConnecting()
            retryCount++
            isConnecting = true
            connectDevice(ClassicDeviceResolver.resolve(macAddress))
            // Message 18 fires after 15 s unless a connected or disconnected report clears the
            // handler first.
            timeoutHandler.postDelayed({ timeoutHandler.sendEmptyMessage(18) }, 15000)
            return
        }
        btConnectionListener?.onDeviceBTConnecting()
        timeoutHandler.postDelayed({ timeoutHandler.sendEmptyMessage(17) }, 300)
    }

    /**
     * Always asks for BT on and never clears pairing; only the auto and audio flags vary.
     */
    override fun sendOpenBT(auto: Boolean, audio: Boolean, client: BluetoothClient?, mac: String?, response: BleWriteResponse?) {
        super.sendOpenBT(auto, audio, client, mac, response)
        send(buildBTControlPacket(true, auto, audio, false), client, mac, response)
    }

    override fun sendBTInfoSetting(autoConnect: Boolean, btOpen: Boolean, audioOpen: Boolean, clearPair: Boolean, client: BluetoothClient?, mac: String?, response: BleWriteResponse?) {
        super.sendBTInfoSetting(autoConnect, btOpen, audioOpen, clearPair, client, mac, response)
        send(buildBTControlPacket(btOpen, autoConnect, audioOpen, clearPair), client, mac, response)
    }

    /**
     * Reuses the auto-reconnect flag the device last reported instead of taking one from the
     * caller.
     */
    fun sendBTSwitch(btOpen: Boolean, audioOpen: Boolean, client: BluetoothClient?, mac: String?, response: BleWriteResponse?) {
        send(buildBTControlPacket(btOpen, isAutoConnect, audioOpen, false), client, mac, response)
    }

    fun isAudioOpen(): Boolean {
        return isAudioOn
    }

    /**
     * The reply arrives in handler as packet type 2.
     */
    override fun sendReadBTInfo(client: BluetoothClient?, mac: String?, response: BleWriteResponse?) {
        super.sendReadBTInfo(client, mac, response)
        send(ProfileConstants.BT_OPERATE_CMD, client, mac, response)
    }

    private object NoOpWriteResponse : BleWriteResponse {
        override fun onResponse(code: Int) {}
    }

    // 17: retry connecting once the password check has passed; 18: connection attempt timed out
    val timeoutHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            when (message.what) {
                17 -> connectBT("\u7b49\u5f85A1\u6821\u9a8c\u901a\u8fc7\uff0c\u5faa\u73af\u76d1\u6d4b\u5230\u5bc6\u7801\u540e\u5f00\u59cb\u8fde\u63a5BT")
                18 -> {
                    isConnecting = false
                    // Example: the first attempt leaves retryCount at 1, so the open command is
                    // re-sent; the next connectBT raises it to 2, and the following timeout resets
                    // it and reports the timeout.
                    if (retryCount % 2 == 0) {
                        retryCount = 0
                        btConnectionListener?.onDeviceBTConnectTimeout()
                    } else {
                        openBT(audio = isAudioOpen())
                    }
                }
            }
        }
    }

    companion object

}
