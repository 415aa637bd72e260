/*
 * Builds a QR-code command from a G15QRCode, splits it into BLE frames and writes them with the
 * inherited send, then turns the device's reply into a success or failure callback. sendQrCode
 * must store the code first, because buildPackets and buildQrCodeCmd both read the qrCode field.
 * The command is a three-byte header followed by four tag-length-value sections (content, name,
 * group, number), and each frame carries a two-byte header plus a slice of that command.
 */
package com.evmero.protocol.operate

import android.os.Handler
import android.os.Looper
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.listener.data.IG15QRCodeSendListener
import com.evmero.protocol.model.G15QRCode
import com.evmero.protocol.shareprence.VpSpGetUtil

/**
 * 发二维码命令
 */
class G15QRCodeSender : BaseOperate() {
    /**
     * @param qrCode 二维码
     */
    lateinit var qrCode: G15QRCode

    /**
     * 发二维码监听
     */
    lateinit var sendListener: IG15QRCodeSendListener

    private var  handler =  Handler(Looper.getMainLooper())

    /**
     * Each section starts right after the previous one: with 3 content bytes, the content fills
     * indices 5..7, A2 lands at 8, the name length at 9 and the name from 10. The offsets use the
     * *ByteLength fields while the copies use the arrays' sizes, so the two must agree and
     * qrCodeCmdByteLength must cover every section, or the writes go out of range.
     */
    private fun buildQrCodeCmd(): ByteArray {
        val  buffer = ByteArray(qrCode.qrCodeCmdByteLength)
        //固定加载命令
        buffer[0] = 0xA0.toByte()
        //协议包版本号1字节
        buffer[1] = 0x01.toByte()
        //二维码类型
        buffer[2] = qrCode.qrType.toByte()
        //二维码内容
        buffer[3] = 0xA1.toByte()
        buffer[4] = qrCode.qrContentByteLength.toByte()
        for(i in qrCode.qrContentBytes.indices) {
            buffer[5 + i] = qrCode.qrContentBytes[i]
        }
        //二维码固定名称
        buffer[5 + qrCode.qrContentByteLength] = 0xA2.toByte()
        buffer[5 + qrCode.qrContentByteLength + 1] = qrCode.qrNameByteLength.toByte()
        for(i in qrCode.qrNameBytes.indices) {
            buffer[5 + qrCode.qrContentByteLength + 1 + 1 + i] = qrCode.qrNameBytes[i]
        }
        //二维码分组名称
        buffer[5 + qrCode.qrContentByteLength + 1 + 1 + qrCode.qrNameByteLength] = 0xA3.toByte()
        buffer[5 + qrCode.qrContentByteLength + 1 + 1 + qrCode.qrNameByteLength + 1] =
            qrCode.qrGroupByteLength.toByte()
        for(i in qrCode.qrGroupBytes.indices) {
            buffer[5 + qrCode.qrContentByteLength + 1 + 1 + qrCode.qrNameByteLength + 1 + 1 + i] =
                qrCode.qrGroupBytes[i]
        }
        //二维码编号
        buffer[5 + qrCode.qrContentByteLength + 1 + 1 + qrCode.qrNameByteLength + 1 + 1 + qrCode.qrGroupByteLength] =
            0xA4.toByte()
        buffer[5 + qrCode.qrContentByteLength + 1 + 1 + qrCode.qrNameByteLength + 1 + 1 + qrCode.qrGroupByteLength + 1] =
            qrCode.qrNumberByteLength.toByte()
        for(i in qrCode.qrNumberBytes.indices) {
            buffer[5 + qrCode.qrContentByteLength + 1 + 1 + qrCode.qrNameByteLength + 1 + 1 + qrCode.qrGroupByteLength + 1 + 1 + i] =
                qrCode.qrNumberBytes[i]
        }
        return buffer
    }

    /**
     * 组装拆包
     *
     */
    private fun buildPackets(): List<ByteArray> {
        val data=buildQrCodeCmd();
        val dataCmd=ArrayList<ByteArray>()
        val mVpSpVariInstance = VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext)
        //确定蓝牙最大一包的数据大小
        val mtuVaules = mVpSpVariInstance.mtuValue
        // The frame size is the stored MTU value but never below 20, and every frame is sent at
        // this full length.
        val oneGroupLength = if (mtuVaules >= 20) mtuVaules else 20
        //发送每一帧的有效数据大小
        var oneFrameDataLength = oneGroupLength - 1 - 1
        // 拆包
        val count =
            (data.size / oneFrameDataLength
                    + if (data.size % oneFrameDataLength == 0) 0 else 1)
        // This is ceiling division: with 18-byte payloads a 40-byte command gives 2 plus 1 for the
        // 4-byte remainder, so 3 frames, the last holding 4 command bytes and 14 zero bytes.
        for (i in 0 until count) {
            //一包的新数组
            val oneGroupData = ByteArray(oneGroupLength)
            run {
                // 前两个位置为固定包头
                oneGroupData[0] = 0xbb.toByte()
                oneGroupData[1] = 0x01.toByte()
                for (j in 0 until oneFrameDataLength) {
                    val dataIndex = i * oneFrameDataLength + j
                    // Payload bytes past the end of the command are zero-filled; this bound equals
                    // data.size because buildQrCodeCmd allocates with it.
                    if (dataIndex < qrCode.qrCodeCmdByteLength) {
                        oneGroupData[j + 2] = data[dataIndex]
                    } else {
                        oneGroupData[j + 2] = 0x00.toByte()
                    }
                }
            }
            dataCmd.add(oneGroupData)
        }
        return dataCmd
    }

    override fun sendQrCode(
        mClient: BluetoothClient?,
        mac: String?,
        bleWriteResponse: BleWriteResponse?,
        g15QRCode: G15QRCode
    ) {
        super.sendQrCode(mClient, mac, bleWriteResponse, g15QRCode)
        // Must be set before buildPackets, which reads the lateinit qrCode and throws if it was
        // never assigned.
        this.qrCode=g15QRCode;
        // Frames go to send in order, with no wait for a reply between them.
        buildPackets().forEach {
            send(it, mClient, mac, bleWriteResponse)
        }
    }
    override fun handleResult(value: ByteArray?, mListener: IListener?) {
        super.handleResult(value, mListener)
        if (mListener != null) {
            // The cast throws unless the listener implements IG15QRCodeSendListener.
            val listener = mListener as IG15QRCodeSendListener
            sendListener = listener
            if (value != null) {
                // Byte 2 of the reply is the status: 0x00 reports failure, 0x01 success, and any
                // other value gives no callback.
                when (value[2]) {
                    0x00.toByte() -> {
                        listener.onG15QRCodeSendFailed()
                    }
                    0x01.toByte() -> {
                        listener.onG15QRCodeSendSuccess()
                    }
                }
            }
        }
    }

    companion object
}
