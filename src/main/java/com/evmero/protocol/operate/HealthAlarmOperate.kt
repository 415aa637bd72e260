/*
 * Builds and parses the 0xAC-headed packets that read and write health alarm thresholds and the
 * heart warning setting, and routes device replies to listeners. Each public call first runs the
 * base-class method of the same name, stores the supplied listener in a field, then encodes a
 * packet and hands it to send. Replies arrive in handler. It decodes a HealthAlarmInterval from
 * every non-null packet and dispatches on bytes 3 and 4. For byte 3 of 0x01 it also posts a
 * function status change, and for heart rate alarms it sends a heart warning update. The two
 * listener fields are shared state, so a reply reaches only the listener stored by the most recent
 * read or set call.
 */
package com.evmero.protocol.operate

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener
import com.evmero.protocol.listener.data.IHealthAlarmIntervalListener
import com.evmero.protocol.listener.data.IHeartWaringDataListener
import com.evmero.protocol.model.datas.HealthAlarmInterval
import com.evmero.protocol.model.datas.HeartWaringData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.EHealthAlarmType
import com.evmero.protocol.model.enums.EHeartWaringStatus
import com.evmero.protocol.model.settings.HeartWaringSetting
import com.evmero.protocol.profile.ProfileConstants
import com.evmero.protocol.util.ByteHexUtil
import com.evmero.protocol.util.VpBleByteUtil

class HealthAlarmOperate : BaseOperate() {
    /**
     * Set by setHealthAlarmInterval and readHealthAlarmInterval. It stays null until one of them
     * runs, so handler skips its interval callbacks until then.
     */
    private var healthAlarmIntervalListener: IHealthAlarmIntervalListener? = null
    /**
     * Set by readHeartWaringData and setHeartWaringSetting. handler notifies it only for heart
     * rate alarm replies whose byte 3 is 0x01.
     */
    private var heartWaringDataListener: IHeartWaringDataListener? = null

    /**
     * 将健康报警类型转换为设备功能枚举
     */
    private fun convertToDeviceFunction(healthAlarm: HealthAlarmInterval): IDeviceFunctionStatusChangeListener.DeviceFunction {
        // Maps the four alarm types to their DeviceFunction. Any other healthType falls to
        // UNKNOWN, which handler still posts with an open or closed status.
        return when (healthAlarm.healthType) {
            EHealthAlarmType.HEART_RATE_ALARM -> IDeviceFunctionStatusChangeListener.DeviceFunction.HeartRateAlarm
            EHealthAlarmType.BLOOD_PRESSURE_ALARM -> IDeviceFunctionStatusChangeListener.DeviceFunction.BloodPressureAlarm
            EHealthAlarmType.HIGH_TEMPERATURE_ALARM -> IDeviceFunctionStatusChangeListener.DeviceFunction.HighTemperatureAlarm
            EHealthAlarmType.LOW_BLOOD_OXYGEN_ALARM -> IDeviceFunctionStatusChangeListener.DeviceFunction.LowBloodOxygenAlarm
            else -> IDeviceFunctionStatusChangeListener.DeviceFunction.UNKNOWN
        }
    }

    /**
     * 解析开关标志位
     */
    private fun parseSwitchFlag(value: Byte): Boolean {
        // The expression reduces to value == 0x01. So 0x00 gives false, 0x01 gives true, and any
        // other byte, such as 0x02, also gives false.
        return !(value == 0x00.toByte() || value != 0x01.toByte())
    }

    /**
     * 构建心律设置命令数据包
     */
    private fun buildHeartWaringSettingCommand(heartWaringSetting: HeartWaringSetting): ByteArray {
        // Four-byte packet: header 0xAC, high threshold, low threshold, then the switch flag.
        val send = ByteArray(4)
        send[0] = 0xAC.toByte()

        // 设置心率阈值
        send[1] = VpBleByteUtil.intToBytes(heartWaringSetting.heartHigh)[3]
        // Only one of the bytes returned by intToBytes is sent for each threshold, so a threshold
        // that needs more than one byte is cut.
        send[2] = VpBleByteUtil.intToBytes(heartWaringSetting.heartLow)[3]

        // 设置开关状态
        send[3] = if (heartWaringSetting.isOpen) 0x01.toByte() else 0x00.toByte()

        return send
    }

    /**
     * 解析心律数据包的公共逻辑
     */
    private fun parseHeartWaringData(value: ByteArray): HeartWaringData {
        val heartWaringData = HeartWaringData()

        // Packets shorter than 6 bytes yield UNKONW, and the other fields keep their
        // HeartWaringData defaults, because bytes 3 to 5 are read below.
        if (value.size < 6) {
            heartWaringData.status = EHeartWaringStatus.UNKONW
            return heartWaringData
        }

        // Bytes 1 and 2 of the int array from byte2HexToIntArr become the high and low thresholds.
        val valueintarr = VpBleByteUtil.byte2HexToIntArr(value)
        val heartHigh = valueintarr[1]
        val heartLow = valueintarr[2]

        heartWaringData.status = parseHeartWaringStatus(value)
        // Byte 5 is the switch, and only exactly 0x01 means open.
        heartWaringData.isOpen = parseSwitchFlag(value[5])
        heartWaringData.heartHigh = heartHigh
        heartWaringData.heartLow = heartLow

        return heartWaringData
    }

    /**
     * 解析心律状态
     */
    private fun parseHeartWaringStatus(value: ByteArray): EHeartWaringStatus {
        // Byte 3 is the result and byte 4 the operation: 0x01 open, 0x00 close, 0x02 read.
        val resultValue = value[3]
        val operateValue = value[4]
        return when {
            // A result of 0x10 wins over every operation byte. For example, bytes 3 and 4 of 0x01
            // and 0x02 give READ_SUCCESS, while 0x00 and 0x05 fall to UNKONW.
            resultValue == 0x10.toByte() -> EHeartWaringStatus.UNSUPPORT
            operateValue == 0x01.toByte() && resultValue == 0x01.toByte() -> EHeartWaringStatus.OPEN_SUCCESS
            operateValue == 0x01.toByte() && resultValue == 0x00.toByte() -> EHeartWaringStatus.OPEN_FAIL
            operateValue == 0x00.toByte() && resultValue == 0x01.toByte() -> EHeartWaringStatus.CLOSE_SUCCESS
            operateValue == 0x00.toByte() && resultValue == 0x00.toByte() -> EHeartWaringStatus.CLOSE_FAIL
            operateValue == 0x02.toByte() && resultValue == 0x01.toByte() -> EHeartWaringStatus.READ_SUCCESS
            operateValue == 0x02.toByte() && resultValue == 0x00.toByte() -> EHeartWaringStatus.READ_FAIL
            else -> EHeartWaringStatus.UNKONW
        }
    }

    /**
     * 解析健康间隔数据包的公共逻辑
     */
    private fun parseHealthAlarmInterval(data: ByteArray): HealthAlarmInterval {
        // Byte 6 selects the alarm type, so the packet must hold at least 7 bytes or the indexing
        // throws.
        val functionType = data[6]
        val healthAlarmType = EHealthAlarmType.getEHealthAlarmTypeWithCMD(functionType)

        var ceilingValue: Float
        var floorValue: Float

        // 根据不同的健康警报类型解析数据
        when (healthAlarmType) {
            EHealthAlarmType.HIGH_TEMPERATURE_ALARM -> {
                // Temperature combines bytes 1 and 2 with twoBytesToInt and divides by 10, so a
                // combined 375 becomes 37.5. This type has no floor.
                ceilingValue = ByteHexUtil.twoBytesToInt(data[2], data[1]) / 10f
                floorValue = 0f
            }

            EHealthAlarmType.LOW_BLOOD_OXYGEN_ALARM -> {
                ceilingValue = 0f
                // Low blood oxygen has only a floor, taken from byte 2; the ceiling is fixed at 0.
                floorValue = ByteHexUtil.byteToInt(data[2]).toFloat()
            }

            else -> {
                // Heart rate, blood pressure and any other type read the ceiling from byte 1 and
                // the floor from byte 2.
                ceilingValue = ByteHexUtil.byteToInt(data[1]).toFloat()
                floorValue = ByteHexUtil.byteToInt(data[2]).toFloat()
            }
        }

        val operateType = data[4]
        val isor = data[5]

        // isOpen is true for any nonzero byte 5, unlike parseSwitchFlag, which needs exactly 0x01.
        return HealthAlarmInterval(
            healthAlarmType,
            ceilingValue,
            floorValue,
            isor != 0x00.toByte()
        )
    }

    /**
     * 构建健康间隔命令数据包
     */
    private fun buildHealthAlarmIntervalCommand(healthAlarmInterval: HealthAlarmInterval): ByteArray {
        // The 20-byte packet holds header 0xAC, thresholds at bytes 1 and 2, the switch at byte 3
        // and the type tag at byte 4. The remaining bytes stay zero.
        val data = ByteArray(20)
        data[0] = 0xAC.toByte()

        // 处理不同类型的健康警报
        if (healthAlarmInterval.healthType == EHealthAlarmType.HIGH_TEMPERATURE_ALARM) {
            // Temperature is scaled to tenths and split over two bytes, so 37.5 becomes 375. The
            // floor value is not sent for this type.
            val ss = (healthAlarmInterval.ceilingValue * 10).toInt()
            val s = ByteHexUtil.intToByteArray(ss)
            data[1] = s[1]
            data[2] = s[0]
        } else {
            // Other types send ceiling and floor truncated to one byte each. So 120.9 becomes 120,
            // and a value above 255 wraps, e.g. 300 becomes 44.
            data[1] = healthAlarmInterval.ceilingValue.toInt().toByte()
            data[2] = healthAlarmInterval.floorValue.toInt().toByte()
        }

        // 设置开关状态
        data[3] = if (healthAlarmInterval.isOpen) 0x01.toByte() else 0x00.toByte()

        // 设置数据包类型
        data[4] = healthAlarmInterval.healthType.tag.toByte()

        return data
    }

    override fun handler(value: ByteArray?) {
        // The base handler runs first; after that, a null packet does nothing here.
        super.handler(value)
        value?.let {
            // Byte 3 drives the dispatch (0x00, 0x01 or 0x10) and byte 4 selects read or setting.
            // Any other byte 3 value notifies nothing, though the packet is still parsed.
            val functionType = it[3]
            val operateType = it[4]

            // 解析健康间隔数据
            val healthAlarmInterval = parseHealthAlarmInterval(it)

            when (functionType) {
                // With byte 3 of 0x00 the listener receives the parsed interval and false. Byte 4
                // of 0x02 means a read, 0x00 or 0x01 means a setting, and any other value notifies
                // nothing.
                0x00.toByte() -> {
                    when (operateType) {
                        0x02.toByte() -> {
                            healthAlarmIntervalListener?.onHealthAlarmIntervalReadSuccess(
                                healthAlarmInterval,
                                false
                            )
                        }

                        0x00.toByte(), 0x01.toByte() -> {
                            healthAlarmIntervalListener?.onHealthAlarmIntervalSetting(
                                healthAlarmInterval,
                                false
                            )
                        }
                    }
                }

                // With byte 3 of 0x01 the same callbacks receive true. The function status post
                // and the heart warning update follow whatever byte 4 holds.
                0x01.toByte() -> {
                    when (operateType) {
                        0x02.toByte() -> {
                            healthAlarmIntervalListener?.onHealthAlarmIntervalReadSuccess(
                                healthAlarmInterval,
                                true
                            )
                        }

                        0x00.toByte(), 0x01.toByte() -> {
                            healthAlarmIntervalListener?.onHealthAlarmIntervalSetting(
                                healthAlarmInterval,
                                true
                            )
                        }
                    }

                    // 更新设备功能状态
                    VPOperateManager.getInstance().postFunctionStatusChanged(
                        convertToDeviceFunction(healthAlarmInterval),
                        if (healthAlarmInterval.isOpen)
                            EFunctionStatus.SUPPORT_OPEN
                        else
                            EFunctionStatus.SUPPORT_CLOSE
                    )

                    // 处理心律数据
                    if (healthAlarmInterval.healthType == EHealthAlarmType.HEART_RATE_ALARM) {
                        // The same packet is parsed again as heart warning data, taking thresholds
                        // from bytes 1 and 2, status from bytes 3 and 4, and the switch from byte
                        // 5.
                        val heartWaringData = parseHeartWaringData(it)
                        heartWaringDataListener?.onHeartWaringDataChange(heartWaringData)
                    }
                }

                0x10.toByte() -> {
                    // Byte 3 of 0x10 reports the function as unsupported without using the parsed
                    // interval.
                    healthAlarmIntervalListener?.functionNotSupport()
                }
            }
        }
    }

    /**
     * 读取心律设置(心律数据包和心律设置在一起)
     */
    fun readHeartWaringData(
        mClient: BluetoothClient?,
        mac: String?,
        bleWriteResponse: BleWriteResponse?,
        heartWaringDataListener: IHeartWaringDataListener
    ) {
        super.readHeartWaringSetting(mClient, mac, bleWriteResponse)
        // The listener is stored before the packet is written, so a reply routed through handler
        // can reach it. It replaces any earlier heart warning listener.
        this.heartWaringDataListener = heartWaringDataListener
        send(ProfileConstants.FIND_PHONE_CMD, mClient, mac, bleWriteResponse)
    }

    fun setHeartWaringSetting(
        mClient: BluetoothClient?,
        mac: String?,
        bleWriteResponse: BleWriteResponse?,
        heartWaringSetting: HeartWaringSetting,
        heartWaringDataListener: IHeartWaringDataListener
    ) {
        // Stored before writing so the reply decoded in handler reaches this listener; it replaces
        // any earlier heart warning listener.
        this.heartWaringDataListener = heartWaringDataListener
        super.writeHeartWaringSetting(mClient, mac, bleWriteResponse, heartWaringSetting)
        val send = buildHeartWaringSettingCommand(heartWaringSetting)
        send(send, mClient, mac, bleWriteResponse)
    }

    override fun setHealthAlarmInterval(
        healthAlarmInterval: HealthAlarmInterval,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?,
        listener: IHealthAlarmIntervalListener
    ) {
        super.setHealthAlarmInterval(healthAlarmInterval, client, mac, bleWriteResponse, listener)
        // Replaces any earlier interval listener, since handler reports only to whichever listener
        // was stored last.
        this.healthAlarmIntervalListener = listener
        val send = buildHealthAlarmIntervalCommand(healthAlarmInterval)
        send(send, client, mac, bleWriteResponse)
    }

    override fun readHealthAlarmInterval(
        healthAlarmType: EHealthAlarmType,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?,
        listener: IHealthAlarmIntervalListener
    ) {
        super.readHealthAlarmInterval(healthAlarmType, client, mac, bleWriteResponse, listener)
        this.healthAlarmIntervalListener = listener
        // Read request: header 0xAC, zero thresholds, 0x02 at byte 3 and the type tag at byte 4.
        // Byte 3 is where the set packet puts its switch flag.
        val data = ByteArray(20)
        data[0] = 0xAC.toByte()
        data[1] = 0x00.toByte()
        data[2] = 0x00.toByte()
        data[3] = 0x02.toByte()
        data[4] = healthAlarmType.tag.toByte()
        send(data, client, mac, bleWriteResponse)
    }

    companion object
}
