/*
 * Runs a Bluetooth LE "mini checkup" measurement. It writes three-byte start and stop commands
 * through the base class `send`, and `handler` decodes device notifications by the bytes at index
 * 2 and 3. From those it reports progress, failures, a short result or a multi-packet detail
 * result to the listener. Detail packets are buffered in `packets`, which is reset whenever a
 * packet with index 1 arrives. When the packet index equals the total, `assembleDetailData` strips
 * each 6-byte header, joins the payloads and walks the type-length-value items using `readField`
 * and `readBytes`. Callers share one instance from `getInstance`, so the listener and packet
 * buffer are shared too.
 */
package com.evmero.protocol.operate

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.listener.IMiniCheckupOptListener
import com.evmero.protocol.model.datas.MiniCheckupBPAirPump
import com.evmero.protocol.model.datas.MiniCheckupBPPhotoelectric
import com.evmero.protocol.model.datas.MiniCheckupBasePersonalInfo
import com.evmero.protocol.model.datas.MiniCheckupBloodComponent
import com.evmero.protocol.model.datas.MiniCheckupBodyComponent
import com.evmero.protocol.model.datas.MiniCheckupDetailData
import com.evmero.protocol.model.datas.MiniCheckupResultData
import com.evmero.protocol.model.datas.MiniCheckupSkinElectricity
import com.evmero.protocol.model.enums.EMiniCheckupTestErrorCode
import com.evmero.protocol.util.ByteHexUtil
import com.evmero.protocol.util.ByteUtil
import com.evmero.protocol.util.LogUtil
import com.evmero.protocol.util.NumberUtil
import com.evmero.protocol.util.VpBleByteUtil

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 微体检测量操作类
 *
 * 该类主要功能为开启和关闭微体检测量，并处理相关的蓝牙通信
 */
class MiniCheckupOperate private constructor() : BaseOperate() {

    // 监听器，用于处理微体检测量过程中的回调
    private var listener: IMiniCheckupOptListener? = null

    // 存储接收到的分包
    private val packets = mutableListOf<ByteArray>()

    /**
     * 设置监听器
     */
    fun setListener(listener: IMiniCheckupOptListener?) {
        // Passing null removes callbacks. Every listener call in this class uses `?.`, so events
        // that arrive with no listener are dropped without error.
        this.listener = listener
    }

    /**
     * 开启微体检测量
     */
    override fun startMiniCheckup(
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?,
    ) {
        // The base implementation runs first, and only after it returns is the start command built
        // and written.
        super.startMiniCheckup(client, mac, bleWriteResponse)
        // Start and stop share the prefix 0x93 0x09. Only the third byte differs: 0x01 starts and
        // 0x02 stops.
        val startCommand = byteArrayOf(
            0x93.toByte(),
            0x09.toByte(),
            0x01.toByte()   // 开启微体检测量命令
        )
        LogUtil.log("-微体检-", "开启微体检测量：${ByteHexUtil.bytesToHexString(startCommand)}")
        // `bleWriteResponse` is handed to `send` together with the client and mac. Measurement
        // events do not come back through this call; they arrive later through `handler`.
        send(startCommand, client, mac, bleWriteResponse)
    }

    /**
     * 关闭微体检测量
     */
    override fun stopMiniCheckup(
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?,
    ) {
        // As in `startMiniCheckup`, the base implementation runs before the stop command is built
        // and written.
        super.stopMiniCheckup(client, mac, bleWriteResponse)
        val stopCommand = byteArrayOf(
            0x93.toByte(),
            0x09.toByte(),
            0x02.toByte()   // 关闭微体检测量命令
        )
        LogUtil.log("-微体检-", "关闭微体检测量：${ByteHexUtil.bytesToHexString(stopCommand)}")
        send(stopCommand, client, mac, bleWriteResponse)
    }

    /**
     * 处理接收到的数据
     */
    override fun handler(value: ByteArray?) {
        // The base handler runs even for a null frame. Only after it returns is null filtered out
        // by `value?.apply`.
        super.handler(value)
        value?.apply {
            LogUtil.log("-微体检-", "收到微体检数据: ${ByteUtil.toHex(value)}")
            // Every branch below reads `value[2]` and `value[3]`, so shorter frames are logged and
            // dropped. `return@apply` leaves only the lambda, which here is the rest of `handler`.
            if (value.size < 4) {
                LogUtil.log("-微体检-", "微体检数据长度不足: ${value.size}")
                return@apply
            }
            // Byte 2 selects the phase: 0x01 means the measurement is running and 0x02 means it
            // has ended. Byte 3 then selects the event within that phase, and any other byte-2
            // value is only logged.
            when (value[2]) {
                // 0x01: 微体检测量中
                0x01.toByte() -> {
                    when (value[3]) {
                        // 0x00: 测量进度
                        0x00.toByte() -> {
                            // The progress value sits at index 4, so a fifth byte is required
                            // before it is read.
                            if (value.size < 5) {
                                LogUtil.log("-微体检-", "微体检测量进度数据长度不足: ${value.size}")
                                return@apply
                            }
                            // The byte is passed on with `toInt()` and no 0xFF mask. A progress
                            // byte of 0x32 therefore reaches the listener as 50, and only bytes up
                            // to 0x7F arrive as non-negative values.
                            val secondAccounted = value[4]
                            LogUtil.log("-微体检-", "微体检测量中: progress = $secondAccounted%")
                            listener?.onMiniCheckupTestProgress(secondAccounted.toInt())

                        }

                        // In both phases, code 0x03 maps to `DEVICE_BUSY` and 0x04 maps to
                        // `LOW_POWER`.
                        0x03.toByte() -> {
                            LogUtil.log("-微体检-", "微体检测量停止，设备正忙！")
                            listener?.onMiniCheckupTestFailed(EMiniCheckupTestErrorCode.DEVICE_BUSY)
                        }

                        0x04.toByte() -> {
                            LogUtil.log("-微体检-", "微体检测量停止，设备端低电！")
                            listener?.onMiniCheckupTestFailed(EMiniCheckupTestErrorCode.LOW_POWER)
                        }

                        else -> {
                            LogUtil.log("-微体检-", "微体检测量异常标志data[3] = ${value[3]}")
                        }
                    }

                }
                // 0x02: 微体检测量结束
                0x02.toByte() -> {
                    when (value[3]) {
                        // 0x00: 停止微体检测量，data[4] 为 0x00 时表示停止成功
                        0x00.toByte() -> {
                            // Only four bytes are guaranteed at this point. `getOrNull(4)` turns a
                            // missing fifth byte into null, so such a frame takes the logging
                            // branch instead of throwing.
                            if (value.getOrNull(4) == 0x00.toByte()) {

                                listener?.onMiniCheckupStopSuccess()

                            } else {
                                LogUtil.log("-微体检-", "微体检测量异常标志data[3] = 0x00, data[4] = ${value.getOrNull(4)}")
                            }
                        }

                        // 0x01: 测量结束，data[4] 为 100 时带有测量结果
                        0x01.toByte() -> {
                            // `size > 18` guarantees that every index up to 18 exists. Byte 4 must
                            // be 0x64 (100). On success, progress 100 is reported before the
                            // result, so listeners see completion first.
                            if (value.size > 18 && value[4] == 0x64.toByte()) {
                                LogUtil.log("-微体检-", "微体检测量结束 100%")
                                listener?.onMiniCheckupTestProgress(100)
                                // Bytes 5 and 6 are not read. Pressures and heart rate are masked
                                // to 0..255, while oxygen, glucose type, stress, emotion and
                                // fatigue stay raw bytes. Glucose is divided by 100 and
                                // temperature by 10, so raw 560 gives 5.6 and raw 365 gives 36.5.
                                // Each pair is passed to `bytesToInt` with the higher index first.
                                val result = MiniCheckupResultData(
                                    systolicBloodPressure = value[7].toInt() and 0xFF,  // 收缩压
                                    diastolicBloodPressure = value[8].toInt() and 0xFF,  // 舒张压
                                    heartRate = value[9].toInt() and 0xFF,  // 平均心率值
                                    bloodOxygen = value[10],  // 血氧
                                    bloodGlucoseType = value[11],  // 血糖类型
                                    bloodGlucose = ByteHexUtil.bytesToInt(value[13], value[12]) / 100f,  // 血糖
                                    bodyTemperature = ByteHexUtil.bytesToInt(value[15], value[14]) / 10f,  // 体温
                                    stress = value[16],  // 压力
                                    emotion = value[17],  // 情绪
                                    fatigue = value[18]  // 疲劳度
                                )
                                LogUtil.log("-微体检-", "微体检测量结束 测量结果:$result")
                                listener?.onMiniCheckupSuccess(result)

                            } else {
                                LogUtil.log("-微体检-", "微体检测量异常标志data[3] = 0x01, data[4] = ${value.getOrNull(4)}")
                            }
                        }

                        // 0x02: 测量结束后无结果
                        0x02.toByte() -> {
                            // The device reports that the run ended without producing a result,
                            // which is surfaced as a failure rather than a success with empty
                            // data.
                            LogUtil.log("-微体检-", "微体检测量停止，测量结束后无结果！")
                            listener?.onMiniCheckupTestFailed(EMiniCheckupTestErrorCode.TEST_COMPLETE_NO_RESULT)
                        }

                        0x03.toByte() -> {
                            LogUtil.log("-微体检-", "微体检测量停止，设备正忙！")
                            listener?.onMiniCheckupTestFailed(EMiniCheckupTestErrorCode.DEVICE_BUSY)
                        }

                        0x04.toByte() -> {
                            LogUtil.log("-微体检-", "微体检测量停止，设备端低电！")
                            listener?.onMiniCheckupTestFailed(EMiniCheckupTestErrorCode.LOW_POWER)
                        }

                        0x05.toByte() -> {
                            // The packet index and total are at bytes 4 and 5. Anything shorter
                            // cannot be placed in the sequence and is dropped.
                            if (value.size < 6) {
                                LogUtil.log("-微体检-", "测量结束上报数据长度不足: ${value.size}")
                                return@apply
                            }
                            val packageIndex = value[4]
                            val totalPackages = value[5]
                            // Index 1 starts a new transfer, which discards any leftovers from an
                            // earlier transfer that never completed. Packets are then appended in
                            // arrival order. No reordering or duplicate check is done, so the
                            // payload order is exactly the order of receipt.
                            if (packageIndex == 0x01.toByte()) {
                                packets.clear()
                            }
                            packets.add(value)
                            // The transfer is complete when index equals total, for example 3 of
                            // 3. A single-packet transfer (1 of 1) clears, appends and assembles
                            // in the same call. The buffer is not cleared after assembly; the next
                            // index-1 packet does that.
                            if (packageIndex == totalPackages) {
                                val detailData = assembleDetailData()
                                LogUtil.log("-微体检-", "微体检测量完成！结果：$detailData")
                                listener?.onMiniCheckupDetailTestSuccess(detailData)

                            } else {
                                LogUtil.log("-微体检-", "测量结束，上报结果[$packageIndex / $totalPackages] : ${ByteUtil.toHex(value)}")
                            }
                        }

                        // Code 0x06 is surfaced to the listener as `WEARING_ABNORMALITY`.
                        0x06.toByte() -> {
                            LogUtil.log("-微体检-", "微体检测量停止，设备正忙！")
                            listener?.onMiniCheckupTestFailed(EMiniCheckupTestErrorCode.WEARING_ABNORMALITY)
                        }

                        0x07.toByte() -> {
                            // Code 0x07 is surfaced as `ECG_LEAD_DETACHMENT`.
                            LogUtil.log("-微体检-", "微体检测量停止，具有ECG功能的导联脱落！")
                            listener?.onMiniCheckupTestFailed(EMiniCheckupTestErrorCode.ECG_LEAD_DETACHMENT)
                        }

                        else -> {
                            LogUtil.log("-微体检-", "微体检测量异常标志data[3] = ${value[3]}")
                        }
                    }

                }

                else -> {
                    LogUtil.log("-微体检-", "微体检测量异常标志data[2] = ${value[2]}")
                }
            }
        }
    }

    // 组装分包数据
    private fun assembleDetailData(): MiniCheckupDetailData {
        // 去掉每包前6个字节后拼接所有包的ByteArray
        val bytes = mutableListOf<Byte>()
        // `drop(6)` removes bytes 0..5 of each packet, including the index and total, so the
        // payloads join into one continuous stream. Because of that, an item may start in one
        // packet and finish in the next and still parse correctly.
        packets.forEach { byteArray ->
            bytes.addAll(byteArray.drop(6))
        }

        val byteBuffer = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN)
        val data = MiniCheckupDetailData()
        // These are held outside the loop because the 0xAD body-composition item copies them. If
        // 0xAD comes before 0xA0, or 0xA0 is absent, they stay 0 and 0.
        var gender = 0.toByte()
        var age = 0.toByte()
        var height = 0
        var weight = 0
        // 每项依次为：类型(1字节)、长度(1字节)、数据
        while (byteBuffer.hasRemaining()) {
            // The type byte is read unsigned, so 0xA0..0xAD match the branches below. A type with
            // no branch is not skipped by its length; the byte after it is read as the next type.
            when (byteBuffer.get().toInt() and 0xFF) {
                0xA0 -> {
                    // `readField` returns null when the item is truncated or shorter than 4 bytes.
                    // `continue` then moves to the next type byte, since the item's bytes are
                    // already consumed. Bytes beyond the first 4 are consumed and ignored.
                    val bytes = readField(byteBuffer, 4) ?: continue
                    gender = bytes[0]
                    age = bytes[1]
                    // Height and weight are masked to 0..255. Gender and age are kept as raw
                    // bytes.
                    height = bytes[2].toInt() and 0xFF
                    weight = bytes[3].toInt() and 0xFF
                    val basePersonalInfo = MiniCheckupBasePersonalInfo()
                    basePersonalInfo.apply {
                        this.gender = gender
                        this.age = age
                        this.height = height
                        this.weight = weight
                    }
                    data.apply {
                        this.basePersonalInfo = basePersonalInfo
                    }
                    LogUtil.log("-微体检-", "解析-0xA0 :${ByteUtil.toHex(bytes)}, 个人信息: $basePersonalInfo")
                }

                0xA1 -> {
                    val bytes = readField(byteBuffer, 1) ?: continue
                    // Heart rate is masked, so a byte of 0xC8 yields 200 rather than a negative
                    // value.
                    val heartRate = bytes[0].toInt() and 0xFF
                    data.apply {
                        this.heartRate = heartRate
                    }
                    LogUtil.log("-微体检-", "解析-0xA1 :${ByteUtil.toHex(bytes)}, 平均心率值: $heartRate")
                }

                0xA2 -> {
                    val bytes = readField(byteBuffer, 1) ?: continue
                    val bloodOxygen = bytes[0].toInt() and 0xFF
                    data.apply {
                        this.bloodOxygen = bloodOxygen
                    }
                    LogUtil.log("-微体检-", "解析-0xA2 :${ByteUtil.toHex(bytes)}, 血氧值: $bloodOxygen")
                }

                0xA3 -> {
                    val bytes = readField(byteBuffer, 4) ?: continue
                    // Bytes 0..1 hold systolic and bytes 2..3 hold diastolic, each passed to
                    // `bytesToInt` with the higher index first. The 0xA4 air-pump item uses the
                    // same layout.
                    val systolic = ByteHexUtil.bytesToInt(bytes[1], bytes[0])
                    val diastolic = ByteHexUtil.bytesToInt(bytes[3], bytes[2])
                    val bpPhotoelectric = MiniCheckupBPPhotoelectric()
                    bpPhotoelectric.apply {
                        this.diastolicBloodPressure = diastolic
                        this.systolicBloodPressure = systolic
                    }
                    data.apply {
                        this.bpPhotoelectric = bpPhotoelectric
                    }
                    LogUtil.log("-微体检-", "解析-0xA3 :${ByteUtil.toHex(bytes)}, 光电血压: $bpPhotoelectric")
                }

                0xA4 -> {
                    val bytes = readField(byteBuffer, 4) ?: continue
                    val systolic = ByteHexUtil.bytesToInt(bytes[1], bytes[0])
                    val diastolic = ByteHexUtil.bytesToInt(bytes[3], bytes[2])
                    val bpAirPump = MiniCheckupBPAirPump()
                    bpAirPump.apply {
                        this.diastolicBloodPressure = diastolic
                        this.systolicBloodPressure = systolic
                    }
                    data.apply {
                        this.bpAirPump = bpAirPump
                    }
                    LogUtil.log("-微体检-", "解析-0xA4 :${ByteUtil.toHex(bytes)}, 气泵血压: $bpAirPump")
                }

                0xA5 -> {
                    val bytes = readField(byteBuffer, 3) ?: continue
                    val bloodGlucoseType = bytes[0]
                    // The mask keeps the low 13 bits before scaling, so the largest possible value
                    // is 0x1FFF = 8191, which becomes 81.91. A raw 550 gives 5.5. Byte 0 is the
                    // glucose type, kept raw.
                    val bloodGlucose = (ByteHexUtil.bytesToInt(
                        bytes[2],
                        bytes[1]
                    ) and 0x1FFF) / 100f
                    data.apply {
                        this.bloodGlucoseType = bloodGlucoseType
                        this.bloodGlucose = bloodGlucose
                    }
                    LogUtil.log("-微体检-", "解析-0xA5 :${ByteUtil.toHex(bytes)}, 血糖类型: $bloodGlucoseType 血糖值:$bloodGlucose")
                }

                0xA6 -> {
                    val bytes = readField(byteBuffer, 4) ?: continue
                    // Both pairs are scaled by 1/10, so raw 365 gives 36.5. The value is converted
                    // to text and passed to `NumberUtil.round` with 1 as the second argument.
                    // Bytes 0..1 hold the original temperature and bytes 2..3 hold the body
                    // temperature.
                    val originalTemperature =
                        NumberUtil.round((ByteHexUtil.bytesToInt(bytes[1], bytes[0]) * 1f / 10).toString(), 1)
                    val bodyTemperature =
                        NumberUtil.round((ByteHexUtil.bytesToInt(bytes[3], bytes[2]) * 1f / 10).toString(), 1)
                    data.apply {
                        this.originalTemperature = originalTemperature
                        this.bodyTemperature = bodyTemperature
                    }
                    LogUtil.log(
                        "-微体检-",
                        "解析-0xA6 :${ByteUtil.toHex(bytes)}, 原始温度: $originalTemperature 体温:$bodyTemperature"
                    )
                }

                0xA7 -> {
                    val bytes = readField(byteBuffer, 1) ?: continue
                    val stress = bytes[0].toInt() and 0xFF
                    data.apply {
                        this.stress = stress
                    }
                    LogUtil.log("-微体检-", "解析-0xA7 :${ByteUtil.toHex(bytes)}, 压力: $stress")
                }

                0xA8 -> {
                    val bytes = readField(byteBuffer, 1) ?: continue
                    // Emotion goes through `VpBleByteUtil.convertByteToSignInt`, unlike stress,
                    // fatigue and hrv, which use the 0xFF mask.
                    val emotion = VpBleByteUtil.convertByteToSignInt(bytes[0])
                    data.apply {
                        this.emotion = emotion
                    }
                    LogUtil.log("-微体检-", "解析-0xA8 :${ByteUtil.toHex(bytes)}, 情绪: $emotion")
                }

                0xA9 -> {
                    val bytes = readField(byteBuffer, 1) ?: continue
                    val fatigue = bytes[0].toInt() and 0xFF
                    data.apply {
                        this.fatigue = fatigue
                    }
                    LogUtil.log("-微体检-", "解析-0xA9 :${ByteUtil.toHex(bytes)}, 疲劳度: $fatigue")
                }

                0xAA -> {
                    val bytes = readField(byteBuffer, 1) ?: continue
                    val hrv = bytes[0].toInt() and 0xFF
                    data.apply {
                        this.hrv = hrv
                    }
                    LogUtil.log("-微体检-", "解析-0xAA :${ByteUtil.toHex(bytes)}, hrv: $hrv")
                }

                0xAB -> {
                    // The first four bytes are stored raw in order: emotional index, skin
                    // moisture, depression risk and sympathetic activity. Cortisol is the two-byte
                    // value at 4..5.
                    val bytes = readField(byteBuffer, 6) ?: continue
                    val emotionalIndex = bytes[0]
                    val skinMoistureContent = bytes[1]
                    val depressionRisk = bytes[2]
                    val sympatheticActivity = bytes[3]
                    val cortisolConcentration = ByteHexUtil.bytesToInt(bytes[5], bytes[4])
                    val skinElectricity = MiniCheckupSkinElectricity()
                    skinElectricity.apply {
                        this.emotion = emotionalIndex
                        this.skinMoistureContent = skinMoistureContent
                        this.depressionRisk = depressionRisk
                        this.sympatheticActivity = sympatheticActivity
                        this.cortisolConcentration = cortisolConcentration
                    }
                    data.apply {
                        this.skinElectricity = skinElectricity
                    }
                    LogUtil.log("-微体检-", "解析-0xAB :${ByteUtil.toHex(bytes)}, 皮电: $skinElectricity")
                }

                0xAC -> {
                    val bytes = readField(byteBuffer, 10) ?: continue
                    // Five two-byte values follow in order. Uric acid is scaled by 1/10 and the
                    // four lipid values by 1/100, so raw 420 gives 42.0 for uric acid and 4.2 for
                    // a lipid.
                    val uricAcid = ByteHexUtil.bytesToInt(bytes[1], bytes[0]) / 10f
                    val tCHO = ByteHexUtil.bytesToInt(bytes[3], bytes[2]) / 100f
                    val tAG = ByteHexUtil.bytesToInt(bytes[5], bytes[4]) / 100f
                    val hDL = ByteHexUtil.bytesToInt(bytes[7], bytes[6]) / 100f
                    val lDL = ByteHexUtil.bytesToInt(bytes[9], bytes[8]) / 100f
                    val bloodComponent = MiniCheckupBloodComponent()
                    bloodComponent.apply {
                        this.uricAcid = uricAcid
                        this.tCHO = tCHO
                        this.tAG = tAG
                        this.hDL = hDL
                        this.lDL = lDL
                    }
                    data.apply {
                        this.bloodComponent = bloodComponent
                    }
                    LogUtil.log("-微体检-", "解析-0xAC :${ByteUtil.toHex(bytes)}, 血液成分: $bloodComponent")
                }

                0xAD -> {
                    // The 28 bytes hold fourteen two-byte values, each scaled by 1/10, so raw 235
                    // gives 23.5. Personal data comes from whatever 0xA0 set earlier in this same
                    // pass.
                    val bytes = readField(byteBuffer, 28) ?: continue
                    val bodyFatPercentage = ByteHexUtil.bytesToInt(bytes[1], bytes[0]) / 10f
                    val subcutaneousFatPercentage = ByteHexUtil.bytesToInt(bytes[3], bytes[2]) / 10f
                    val visceralFatLevel = ByteHexUtil.bytesToInt(bytes[5], bytes[4]) / 10f
                    val muscleContent = ByteHexUtil.bytesToInt(bytes[7], bytes[6]) / 10f
                    val bodyMoisturePercentage = ByteHexUtil.bytesToInt(bytes[9], bytes[8]) / 10f
                    val bodyProteinPercentage = ByteHexUtil.bytesToInt(bytes[11], bytes[10]) / 10f
                    val inorganicSaltPercentage = ByteHexUtil.bytesToInt(bytes[13], bytes[12]) / 10f
                    val sarcopeniaPercentage = ByteHexUtil.bytesToInt(bytes[15], bytes[14]) / 10f
                    val fatContent = ByteHexUtil.bytesToInt(bytes[17], bytes[16]) / 10f
                    val leftArmFatPercentage = ByteHexUtil.bytesToInt(bytes[19], bytes[18]) / 10f
                    val rightArmFatPercentage = ByteHexUtil.bytesToInt(bytes[21], bytes[20]) / 10f
                    val leftLegFatPercentage = ByteHexUtil.bytesToInt(bytes[23], bytes[22]) / 10f
                    val rightLegFatPercentage = ByteHexUtil.bytesToInt(bytes[25], bytes[24]) / 10f
                    val obesityPercentage = ByteHexUtil.bytesToInt(bytes[27], bytes[26]) / 10f

                    val bodyComponent = MiniCheckupBodyComponent(
                        gender = gender,
                        age = age,
                        height = height,
                        weight = weight,
                        bodyFatPercentage = bodyFatPercentage,
                        subcutaneousFatPercentage = subcutaneousFatPercentage,
                        visceralFatLevel = visceralFatLevel,
                        muscleContent = muscleContent,
                        bodyMoisturePercentage = bodyMoisturePercentage,
                        bodyProteinPercentage = bodyProteinPercentage,
                        inorganicSaltPercentage = inorganicSaltPercentage,
                        sarcopeniaPercentage = sarcopeniaPercentage,
                        fatContent = fatContent,
                        leftArmFatPercentage = leftArmFatPercentage,
                        rightArmFatPercentage = rightArmFatPercentage,
                        leftLegFatPercentage = leftLegFatPercentage,
                        rightLegFatPercentage = rightLegFatPercentage,
                        obesityPercentage = obesityPercentage
                    )
                    data.apply {
                        this.bodyComponent = bodyComponent
                    }
                    LogUtil.log("-微体检-", "解析-0xAD :${ByteUtil.toHex(bytes)}, 身体成分: $bodyComponent")
                }
            }
        }
        // Any item that was absent, truncated or too short leaves the corresponding field at the
        // `MiniCheckupDetailData` default.
        return data
    }

    /**
     * 从 ByteBuffer 读取指定数量的字节
     *
     * @param byteBuffer 用于读取字节的 ByteBuffer
     * @param length 需要读取的字节数量
     * @return 读取的字节数组
     * @throws IllegalArgumentException 如果请求的长度为负数或超过剩余字节数
     */
    private fun readBytes(byteBuffer: ByteBuffer, length: Int): ByteArray {
        // 检查请求的长度是否有效
        require(length in 0..byteBuffer.remaining()) {
            "Requested length ($length) exceeds remaining bytes (${byteBuffer.remaining()}) in buffer."
        }
        // When called from `readField`, the length has already been checked against the remaining
        // bytes, so the `require` passes. `get(array)` advances the position by exactly `length`.
        val bytesArray = ByteArray(length)
        byteBuffer.get(bytesArray)
        return bytesArray
    }

    /**
     * 读取一项的长度(1字节)及数据，长度超出剩余字节或数据不足 minLength 字节时返回 null
     */
    private fun readField(byteBuffer: ByteBuffer, minLength: Int): ByteArray? {
        // A type byte at the very end of the stream has no length byte. Returning null here lets
        // the loop's `hasRemaining` check end the parse.
        if (!byteBuffer.hasRemaining()) return null
        val length = byteBuffer.get().toInt() and 0xFF
        // If the declared length exceeds what is left (for example 10 with only 4 remaining), the
        // position jumps to the limit. The while loop then ends and all remaining bytes are
        // discarded.
        if (length > byteBuffer.remaining()) {
            byteBuffer.position(byteBuffer.limit())
            return null
        }
        val bytes = readBytes(byteBuffer, length)
        // A short item is still consumed before null is returned, so parsing resumes at the
        // following type byte. A longer item is returned whole, and callers read only the first
        // bytes they need.
        return if (length >= minLength) bytes else null
    }


    companion object {
        /**
         * The constructor is private, so this is the only way to obtain an instance. Every caller
         * gets the same object, sharing its listener and packet buffer.
         */
        fun getInstance(): MiniCheckupOperate {
            return InstanceHolder.instance
        }
    }

    // 单例模式的持有者对象
    private object InstanceHolder {
        /**
         * The holder is an `object`, so it is initialized when first accessed. That happens on the
         * first `getInstance` call, which creates the instance once.
         */
        val instance = MiniCheckupOperate()
    }
}
