/*
 * Builds the 20-byte command frames for the blood-component feature and turns the device's replies
 * into listener callbacks. Every send method starts its frame with 0x8A, puts a command group in
 * byte 1 and a sub-command in byte 2, and hands the frame to the inherited send. onResponse
 * switches on the same byte 1 to tell a detection reply (0x01) from a single-measurement read or
 * setting reply (0x02). Encoding and decoding use the same five two-byte values in the same order
 * and with the same scale.
 */
package com.evmero.protocol.operate

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.listener.data.IBloodComponentDetectListener
import com.evmero.protocol.listener.data.IBloodComponentOptListener
import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.model.enums.EBloodComponentDetectState
import com.evmero.protocol.util.ConvertHelper

class BloodComponentOperate : BaseOperate() {

    companion object

    /**
     * Replaced by the listener passed to onResponse on each 0x01 reply, and kept until the next
     * one.
     */
    private var bloodComponentDetectListener: IBloodComponentDetectListener? = null

    /**
     * Replaced by the listener passed to onResponse on each 0x02 reply.
     */
    private var bloodComponentOptListener: IBloodComponentOptListener? = null

    /**
     * A null reply gives no callback, and so does a byte-1 value other than 0x01 or 0x02. A reply
     * that carries a component is read up to index 14.
     */
    override fun onResponse(data: ByteArray?, listener: IListener?) {
        super.onResponse(data, listener)
        if (data == null) {
            return
        }
        when (data[1].toInt()) {
            0x01 -> {
                //血液成分检测
                bloodComponentDetectListener = (listener as IBloodComponentDetectListener)
                val second = data[2]
                //0x02为停止检测
                if (second.toInt() == 2) {
                    bloodComponentDetectListener?.onDetectStop()
                    return
                }
                //获取检测状态
                val third = data[3]
                // A state byte that matches no enum constant yields null, which falls through to
                // the else branch below and is reported as UNKNOWN.
                val detectState = parseDetectState(third)
                if (EBloodComponentDetectState.ENABLE == detectState) {
                    // 检测中
                    val progress = data[4]
                    val bloodComponent = parseBloodComponent(data, 5)
                    bloodComponentDetectListener?.onDetecting(progress, bloodComponent)
                    // At progress 100 the listener gets onDetecting and then onDetectComplete,
                    // both with the same component. Any other progress value gives onDetecting
                    // alone.
                    if (progress.toInt() == 100) {
                        bloodComponentDetectListener?.onDetectComplete(bloodComponent)
                    }
                } else {
                    bloodComponentDetectListener?.let {
                        when (detectState) {
                            EBloodComponentDetectState.DETECTING, EBloodComponentDetectState.LOW_POWER, EBloodComponentDetectState.BUSY, EBloodComponentDetectState.WEAR_ERROR -> {
                                it.onDetectFailed(detectState)
                            }
                            else -> {
                                it.onDetectFailed(EBloodComponentDetectState.UNKNOWN)
                            }
                        }
                    }
                }
            }
            0x02 -> {
                //血液成分单次测量
                bloodComponentOptListener = listener as IBloodComponentOptListener
                //0x02==读取血液成分  0x01==血液成分设置
                val operateType = data[2]
                //设置/读取命令状态（0x00：指令无效， 0x01：指令读写成功）
                val readCmdState = data[3]
                // Byte 2 matches the sub-command sent by readBloodComponent (2) or
                // sendBloodComponentSetting (1). Any other value gives no callback.
                when {
                    //读取
                    operateType.toInt() == 2 -> {
                        // A status byte other than 0 or 1 gives neither the success nor the
                        // failure callback.
                        if (readCmdState.toInt() == 1) {
                            //是否为产测模式（0x00：非产测模式，0x01：产测模式）
                            val isCalibMode = data[4].toInt() == 1
                            //血脂成分数据结构
                            val bloodComponent = parseBloodComponent(data, 5)
                            bloodComponentOptListener?.onBloodCompositionReadSuccess(isCalibMode, bloodComponent)
                        } else if (readCmdState.toInt() == 0) {
                            bloodComponentOptListener?.onBloodCompositionReadFailed()
                        }

                    }
                    operateType.toInt() == 1 -> {
                        if (readCmdState.toInt() == 1) {
                            //是否为产测模式（0x00：非产测模式，0x01：产测模式）
                            val isCalibMode = data[4].toInt() == 1
                            //血脂成分数据结构
                            val bloodComponent = parseBloodComponent(data, 5)
                            bloodComponentOptListener?.onBloodCompositionSettingSuccess(isCalibMode, bloodComponent)
                        } else if (readCmdState.toInt() == 0) {
                            bloodComponentOptListener?.onBloodCompositionSettingFailed()
                        }

                    }
                }
            }
        }
    }

    /**
     * 设置单次测量
     *
     * @param isOpen                 开启还是关闭血液成分测量
     * @param bloodComponent         内部包含血液成分设定的数值,测量时固定发0
     * @param client
     * @param mac
     * @param bleWriteResponse
     */
    override fun sendBloodComponentSetting(client: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?, isOpen: Boolean, bloodComponent: BloodComponent?) {
        super.sendBloodComponentSetting(client, mac, bleWriteResponse, isOpen, bloodComponent)
        // Unset bytes stay zero, so with a null component, bytes 4 to 13 are sent as zeros.
        val value = ByteArray(20)
        value[0] = 0x8A.toByte()
        value[1] = 0x02
        value[2] = 0x01
        value[3] = (if (isOpen) 1 else 0).toByte()
        if (bloodComponent != null) {
            // Values are scaled to integers by truncation. Uric acid keeps one decimal and the
            // other four keep two. For example, tCHO 4.529 becomes 452, which parseBloodComponent
            // reads back as 4.52.
            val uricAcid = (bloodComponent.uricAcid * 10).toInt()
            val tCHO = (bloodComponent.tCHO * 100).toInt()
            val tAG = (bloodComponent.tAG * 100).toInt()
            val hDL = (bloodComponent.hDL * 100).toInt()
            val lDL = (bloodComponent.lDL * 100).toInt()
            val begin = 4
            // Only the first two bytes of each converted int are copied, in the order
            // intToByteArray returns them. They go to bytes 4 to 13, one byte earlier than the
            // layout parseBloodComponent reads from byte 5 of a reply.
            val uricarray = ConvertHelper.intToByteArray(uricAcid)
            value[begin] = uricarray[0]
            value[begin + 1] = uricarray[1]
            val tchoarray = ConvertHelper.intToByteArray(tCHO)
            value[begin + 2] = tchoarray[0]
            value[begin + 3] = tchoarray[1]
            val tagarray = ConvertHelper.intToByteArray(tAG)
            value[begin + 4] = tagarray[0]
            value[begin + 5] = tagarray[1]
            val hdlarray = ConvertHelper.intToByteArray(hDL)
            value[begin + 6] = hdlarray[0]
            value[begin + 7] = hdlarray[1]
            val ldlarray = ConvertHelper.intToByteArray(lDL)
            value[begin + 8] = ldlarray[0]
            value[begin + 9] = ldlarray[1]
        }
        send(value, client, mac, bleWriteResponse)
    }

    /**
     * 读取当前单次测量
     *
     * @param client
     * @param mac
     * @param bleWriteResponse
     */
    override fun readBloodComponent(client: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?) {
        super.readBloodComponent(client, mac, bleWriteResponse)
        val value = ByteArray(20)
        value[0] = 0x8A.toByte()
        value[1] = 0x02
        // Sub-command 0x02 asks for a read; the matching reply, with 2 in byte 2, is handled in
        // the read branch of onResponse.
        value[2] = 0x02
        send(value, client, mac, bleWriteResponse)
    }

    /**
     * 设置产测模式
     *
     *
     *
     * @param isUseCalibrationMode
     * @param client
     * @param mac
     * @param bleWriteResponse
     */
    override fun setCalibrationMode(client: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?,
                           isUseCalibrationMode: Boolean) {
        super.setCalibrationMode(client, mac, bleWriteResponse, isUseCalibrationMode)
        val value = ByteArray(20)
        value[0] = 0x8A.toByte()
        value[1] = 0x01
        value[2] = 0x01
        value[3] = (if (isUseCalibrationMode) 1 else 0).toByte()
        send(value, client, mac, bleWriteResponse)
    }

    /**
     * 停止测量
     *
     * @param client
     * @param mac
     * @param bleWriteResponse
     */
    override fun stopDetect(client: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?) {
        super.stopDetect(client, mac, bleWriteResponse)
        val value = ByteArray(20)
        value[0] = 0x8A.toByte()
        value[1] = 0x01
        // Byte 2 = 0x02 is the value onResponse treats as a stop in a 0x01 reply.
        value[2] = 0x02
        value[3] = 0x00
        send(value, client, mac, bleWriteResponse)
    }

    /**
     * Reads bytes begin to begin + 9. Each value is two bytes, and the byte at the higher offset
     * is passed first to twoBytesToInt. Uric acid is divided by 10 and the others by 100, so a raw
     * 356 becomes 35.6.
     */
    private fun parseBloodComponent(data: ByteArray, begin: Int): BloodComponent {
        val uricAcid = ConvertHelper.twoBytesToInt(data[begin + 1], data[begin]) / 10f
        val tcho = ConvertHelper.twoBytesToInt(data[begin + 3], data[begin + 2]) / 100f
        val tag = ConvertHelper.twoBytesToInt(data[begin + 5], data[begin + 4]) / 100f
        val hdl = ConvertHelper.twoBytesToInt(data[begin + 7], data[begin + 6]) / 100f
        val ldl = ConvertHelper.twoBytesToInt(data[begin + 9], data[begin + 8]) / 100f
        return BloodComponent().apply {
            this.uricAcid = uricAcid
            this.tCHO = tcho
            this.tAG = tag
            this.hDL = hdl
            this.lDL = ldl
        }
    }

    /**
     * Scans the enum constants from last to first and returns the first whose code equals the
     * byte, so when two constants share a code, the one declared later wins. Returns null when
     * none match.
     */
    private fun parseDetectState(state: Byte): EBloodComponentDetectState? {
        val values = EBloodComponentDetectState.values()
        for (i in values.indices.reversed()) {
            val detectState = values[i]
            if (detectState.code == state) {
                return detectState
            }
        }
        return null
    }

}
