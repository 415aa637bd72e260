package com.evmero.protocol.model.datas

/**
 * Body composition of a mini check-up, percentages and levels as the watch sends them.
 */
data class MiniCheckupBodyComponent(
    val gender: Byte,
    val age: Byte,
    val height: Int,
    val weight: Int,
    val bodyFatPercentage: Float,
    val subcutaneousFatPercentage: Float,
    val visceralFatLevel: Float,
    val muscleContent: Float,
    val bodyMoisturePercentage: Float,
    val bodyProteinPercentage: Float,
    val inorganicSaltPercentage: Float,
    val sarcopeniaPercentage: Float,
    val fatContent: Float,
    val leftArmFatPercentage: Float,
    val rightArmFatPercentage: Float,
    val leftLegFatPercentage: Float,
    val rightLegFatPercentage: Float,
    val obesityPercentage: Float
)
