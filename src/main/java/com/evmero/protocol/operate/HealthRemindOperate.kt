/*
 * Sends 0xE7-headed packets that set or read a health reminder (type, start and end time,
 * interval, on or off) and decodes the device's replies. setHealthRemind and readHealthRemind call
 * their base-class counterparts, log the packet as hex and write it. Replies come back through
 * handleData together with a listener, which is stored in remindListener. handleData then
 * dispatches on byte 1: 0x00 unsupported, 0x01 setting result, 0x02 read result, 0x03 device
 * report. Byte 2 then chooses failure (0) or success (1).
 */
package com.evmero.protocol.operate

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.listener.IHealthRemindListener
import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.HealthRemind
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.enums.HealthRemindType
import com.evmero.protocol.util.ByteHexUtil
import com.evmero.protocol.util.LogUtil2

class HealthRemindOperate : BaseOperate() {
    /**
     * Replaced by the listener argument on every handleData call, before the packet is checked for
     * null.
     */
    private var remindListener: IHealthRemindListener? = null
    override fun setHealthRemind(
        healthRemind: HealthRemind,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.setHealthRemind(healthRemind, client, mac, bleWriteResponse)
        val send = buildHealthRemindCommand(healthRemind)
        LogUtil2.logInfo("-健康提醒-", "发送设置健康提醒命令：" + ByteHexUtil.bytesToHexString(send))
        send(send, client, mac, bleWriteResponse)
    }

    override fun readHealthRemind(
        type: HealthRemindType,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.readHealthRemind(type, client, mac, bleWriteResponse)
        val send = buildReadHealthRemindCommand(type)
        LogUtil2.logInfo("-健康提醒-", "发送读取健康提醒命令：" + ByteHexUtil.bytesToHexString(send))
        send(send, client, mac, bleWriteResponse)
    }

    override fun handleData(value: ByteArray?, listener: IListener?) {
        super.handleData(value, listener)
        // The cast throws if listener is null or of another type, so callers must pass an
        // IHealthRemindListener.
        val healthRemindListener = listener as IHealthRemindListener
        remindListener = healthRemindListener
        if (value == null) {
            return
        }
        // Byte 1 matches the command byte at index 1 of the requests (0x01 set, 0x02 read). Values
        // not listed are ignored.
        when (value[1]) {
            0x00.toByte() -> { //不支持
                healthRemindListener.functionNotSupport()
            }

            0x01.toByte() -> {
                // Byte 2 is the result. A value of 0 reports failure with the type from byte 3, 1
                // decodes the reminder, and any other value notifies nothing.
                if (value[2].toInt() == 0) {
                    val healthRemindTypeByFlag =
                        HealthRemindType.getHealthRemindTypeByFlag(value[3])
                    LogUtil2.logError("-健康提醒-", "设置健康提醒失败:$healthRemindTypeByFlag")
                    remindListener?.onHealthRemindSettingFailed(healthRemindTypeByFlag)
                } else if (value[2].toInt() == 1) {
                    val healthRemindTypeByFlag =
                        HealthRemindType.getHealthRemindTypeByFlag(value[3])
                    // The reply layout is shifted one byte from the request: type at 3, start hour
                    // and minute at 4 and 5, end at 6 and 7, interval at 8 and switch at 9.
                    val startTime = TimeData(value[4], value[5])
                    val endTime = TimeData(value[6], value[7])
                    // Masked to 0..255, so an interval byte of 0xB4 gives 180 rather than -76.
                    val interval = value[8].toInt() and 0xFF
                    // Only exactly 1 counts as open; any other switch byte means closed.
                    val isOpen = value[9].toInt() == 1
                    val remind = HealthRemind(
                        healthRemindTypeByFlag,
                        startTime,
                        endTime,
                        interval,
                        isOpen
                    )
                    LogUtil2.logInfo("-健康提醒-", "设置健康提醒成功：$remind")
                    remindListener?.onHealthRemindSettingSuccess(remind)
                }
            }

            0x02.toByte() -> {
                if (value[2].toInt() == 0) {
                    LogUtil2.logError("-健康提醒-", "读取健康提醒失败")
                    remindListener?.onHealthRemindReadFailed()
                } else if (value[2].toInt() == 1) {
                    val healthRemindTypeByFlag =
                        HealthRemindType.getHealthRemindTypeByFlag(value[3])
                    val startTime = TimeData(value[4], value[5])
                    val endTime = TimeData(value[6], value[7])
                    val interval = value[8].toInt() and 0xff
                    val isOpen = value[9].toInt() == 1
                    val nextNumber = value[10]
                    val max = value[11]
                    // Bytes 10 and 11 are compared as raw bytes. When they are equal, for example
                    // 3 and 3, completion is signalled right after onHealthRemindRead for that
                    // packet.
                    val readComplete = nextNumber == max
                    val remind = HealthRemind(
                        healthRemindTypeByFlag,
                        startTime,
                        endTime,
                        interval,
                        isOpen
                    )
                    LogUtil2.logInfo(
                        "-健康提醒-",
                        "收到健康提醒读取：$remind 是否读取完成：$readComplete"
                    )

                    //IHealthRemindListener可能为:---null
                    remindListener?.let { listenerNotNull ->
                        listenerNotNull.onHealthRemindRead(remind)
                        if (readComplete) {
                            listenerNotNull.onHealthRemindReadingComplete()
                        }
                    }
                }
            }

            // 0x03 is a report sent by the device. It is decoded with the same layout as a read
            // reply but has no numbering bytes.
            0x03.toByte() -> {
                if (value[2].toInt() == 0) {
                    LogUtil2.logError("-健康提醒-", "上报健康提醒失败")
                    remindListener?.onHealthRemindReportFailed()
                } else if (value[2].toInt() == 1) {
                    val healthRemindTypeByFlag =
                        HealthRemindType.getHealthRemindTypeByFlag(value[3])

                    val startTime = TimeData(value[4], value[5])
                    val endTime = TimeData(value[6], value[7])
                    val interval = value[8].toInt() and 0xFF
                    val isOpen = value[9].toInt() == 1
                    val remind = HealthRemind(
                        healthRemindTypeByFlag,
                        startTime,
                        endTime,
                        interval,
                        isOpen
                    )

                    LogUtil2.logInfo("-健康提醒-", "收到健康提醒上报：$remind")
                    remindListener?.onHealthRemindReport(remind)
                }
            }
        }
    }

    private fun buildReadHealthRemindCommand(healthRemindType: HealthRemindType): ByteArray {
        // The read request carries only the type flag at byte 2; the other 17 bytes after the
        // header and command stay zero.
        val send = ByteArray(20)
        send[0] = 0xE7.toByte()
        send[1] = 0x02
        send[2] = healthRemindType.flag
        return send
    }

    private fun buildHealthRemindCommand(healthRemind: HealthRemind): ByteArray {
        // Setting packet: type at 2, start time at 3 and 4, end time at 5 and 6, interval at 7,
        // switch at 8. Hour, minute and interval are each truncated to one byte.
        val send = ByteArray(20)
        send[0] = 0xE7.toByte()
        send[1] = 0x01
        send[2] = healthRemind.remindType.flag
        send[3] = healthRemind.startTime.hour.toByte()
        send[4] = healthRemind.startTime.minute.toByte()
        send[5] = healthRemind.endTime.hour.toByte()
        send[6] = healthRemind.endTime.minute.toByte()
        send[7] = healthRemind.interval.toByte()
        send[8] = (if (healthRemind.status) 0x01 else 0x00).toByte()
        return send
    }

    companion object
}
