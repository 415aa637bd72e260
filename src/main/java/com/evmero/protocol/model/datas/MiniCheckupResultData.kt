package com.evmero.protocol.model.datas

/**
 * Summary of a finished mini check-up: blood glucose in mmol/L, body temperature in degrees.
 */
data class MiniCheckupResultData(
    val systolicBloodPressure: Int,
    val diastolicBloodPressure: Int,
    val heartRate: Int,
    val bloodOxygen: Byte,
    val bloodGlucoseType: Byte,
    val bloodGlucose: Float,
    val bodyTemperature: Float,
    val stress: Byte,
    val emotion: Byte,
    val fatigue: Byte
)
