/*
 * Builds fixed 20-byte command frames for starting an image or text transfer and for stopping one,
 * and sends them through the inherited send. It also parses the device's replies in handler, which
 * dispatches on byte 3 to listener callbacks and keeps the transferring flag. Call a start or stop
 * method before any reply arrives, since that is where the listener is assigned. Call
 * setConnection before the device sends a stop frame with byte 6 set to 0x01, because handler then
 * writes back using the stored client and mac.
 */
package com.evmero.protocol.operate

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.listener.data.ITextImageTransferListener
import com.evmero.protocol.util.ByteHexUtil
import com.evmero.protocol.util.LogUtil2

/*
* @Description   图文传输
*/
class TextImageTransfer private constructor() : BaseOperate() {

    /**
     * Read only by handler's stop branch, never by the start and stop methods, which take their
     * own client and mac arguments.
     */
    lateinit var client: BluetoothClient

    lateinit var mac: String

    /**
     * Each start or stop call replaces this, so replies go to the listener given most recently.
     */
    lateinit var textImageTransferListener: ITextImageTransferListener

    fun setConnection(client: BluetoothClient, mac: String) {
        this.client = client
        this.mac = mac
    }


    /**
     * 开始图片传输
     */
    override fun startImageTransfer(
        client: BluetoothClient?,
        mac: String?,
        bleWriteResponse: BleWriteResponse?,
        listener: ITextImageTransferListener
    ) {
        super.startImageTransfer(client, mac, bleWriteResponse, listener)
        this.textImageTransferListener = listener
        // Passing false puts 0x01 in byte 6; the text path passes true and gets 0x00, so byte 6 is
        // the only difference between the two start frames.
        val textCommand = buildCommand(false)
        LogUtil2.log("-文本图片传输-", "开始图片传输：" + ByteHexUtil.bytesToHex(textCommand))
        send(textCommand, client, mac, bleWriteResponse)
    }

    override fun stopTransfer(
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse,
        listener: ITextImageTransferListener
    ) {
        super.stopTransfer(client, mac, bleWriteResponse, listener)
        this.textImageTransferListener = listener
        // Same header as buildCommand except byte 3 is 0xa1. Byte 6 is 0x01 here, while the reply
        // frame built in sendStopCommand uses 0x00; bytes 7 to 19 stay zero.
        val stopCommand = ByteArray(20)
        stopCommand[0] = ((0x83 and 0xFF).toByte())
        stopCommand[1] = 0x01
        stopCommand[2] = 0x01
        stopCommand[3] = ((0xa1 and 0xFF).toByte())
        stopCommand[4] = 0x01
        stopCommand[5] = 0x00
        stopCommand[6] = 0x01
        LogUtil2.log("-文本图片传输-", "终止图文传输-请求：" + ByteHexUtil.bytesToHex(stopCommand))
        send(stopCommand, client, mac, bleWriteResponse)
    }

    /**
     * 开始传输文本包
     */
    override fun startTextTransfer(
        client: BluetoothClient?,
        mac: String?,
        bleWriteResponse: BleWriteResponse?,
        listener: ITextImageTransferListener
    ) {
        super.startTextTransfer(client, mac, bleWriteResponse, listener)
        this.textImageTransferListener = listener
        val textCommand = buildCommand(true)
        LogUtil2.log("-文本图片传输-", "开始文本传输：" + ByteHexUtil.bytesToHex(textCommand))
        send(textCommand, client, mac, bleWriteResponse)
    }

    /**
     * 接受到设备回调
     */
    override fun handler(value: ByteArray?) {
        super.handler(value)
        LogUtil2.log("-文本图片传输-", "收到图文传输->：" + ByteHexUtil.bytesToHex(value))
        // A null frame is ignored; otherwise bytes 3, 6 and, for start replies, 7 are read.
        value?.let {
            //按命令类型分发
            when (value[3]) {
                // A byte 6 of 0x00 means started, 0x01 means complete, and any other value means
                // the start failed. Example: byte 6 = 0x02 and byte 7 = 0x00 leads to
                // onTextImageTransferStartFailed(true).
                0xa0.toByte() -> {//开始命令回复
                    val isEmpty = value[7] == 0x00.toByte()
                    if (value[6] != 0x00.toByte()) {
                        transferring = false
                        if (value[6] == 0x01.toByte()) {
                            textImageTransferListener.onTextImageTransferComplete(isEmpty)
                        } else {
                            textImageTransferListener.onTextImageTransferStartFailed(isEmpty)
                        }
                    } else {
                        transferring = true
                        textImageTransferListener.onTextImageTransferStartSuccess(isEmpty)
                    }
                }

                0xa1.toByte() -> {//停止命令回复
                    // Here the flag is cleared and stop success reported only after the reply
                    // frame's write returns code 0; on any other code neither happens.
                    if (value[6] == 0x01.toByte()) {
                        sendStopCommand(client, mac, object : BleWriteResponse {
                            override fun onResponse(code: Int) {
                                if (code == 0) {
                                    setTransferring(false)
                                    textImageTransferListener.onTextImageTransferStopSuccess()
                                }
                            }
                        })
                    } else {
                        transferring = false
                        textImageTransferListener.onTextImageTransferStopSuccess()
                    }
                }
            }
        }

    }

    /**
     * Written only by handler and setTransferring; the start and stop requests themselves do not
     * change it.
     */
    private var transferring = false // 标记传输状态

    fun setTransferring(transferring: Boolean) {
        this.transferring = transferring
    }

    fun isTransferring(): Boolean {
        return transferring
    }

    /**
     * 终止命令
     */
    private fun sendStopCommand(
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse
    ) {
        val stopCommand1 = ByteArray(20)
        stopCommand1[0] = ((0x83 and 0xFF).toByte())
        stopCommand1[1] = 0x01
        stopCommand1[2] = 0x01
        stopCommand1[3] = ((0xa1 and 0xFF).toByte())
        stopCommand1[4] = 0x01
        stopCommand1[5] = 0x00
        stopCommand1[6] = 0x00
        LogUtil2.log("-文本图片传输-", "终止图文传输-回复：" + ByteHexUtil.bytesToHex(stopCommand1))
        send(stopCommand1, client, mac, bleWriteResponse)
    }


    /**
     * empty = true gives byte 6 = 0x00 and false gives 0x01; bytes 7 to 19 stay zero.
     */
    private fun buildCommand(empty: Boolean): ByteArray {
        val command = ByteArray(20)
        command[0] = (0x83 and 0xFF).toByte()
        command[1] = 0x01
        command[2] = 0x01
        command[3] = (0xa0 and 0xFF).toByte()
        command[4] = 0x01
        command[5] = 0x00
        command[6] = if (empty) 0x00 else 0x01
        return command
    }

    /**
     * The holder object's initialiser creates the single instance the first time the companion's
     * instance getter is read.
     */
    private object SingletonHolder {
        val instance = TextImageTransfer()
    }


    companion object {
        val instance: TextImageTransfer
            get() = SingletonHolder.instance
    }

}
