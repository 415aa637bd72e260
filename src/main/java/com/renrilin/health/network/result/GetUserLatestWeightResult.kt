/*
 * Models a result holding the user's current and previous weight readings, BMI, body-fat ratios,
 * trend range and plan figures in a nested Data record, on top of BaseCommonResult.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

/**
 * data defaults to an empty Data(), so it is never null even when no value is assigned.
 */
class GetUserLatestWeightResult(
    var data: Data = Data()
) : BaseCommonResult() {
    /**
     * Every property has a default, so kotlinx.serialization treats each key as optional: a
     * missing key decodes to 0, 0.0 or "" rather than failing.
     */
    @Serializable
    data class Data(
        var currentBmi: Double = 0.0,
        var currentBodyFatRatio: Double = 0.0,
        var currentRecordDate: String = "",
        var currentWeight: Double = 0.0,
        var initialWeightLoss: Double = 0.0,
        var previousBmi: Double = 0.0,
        var previousBodyFatRatio: Double = 0.0,
        var previousRecordDate: String = "",
        var previousWeight: Double = 0.0,
        var targetWeightLoss: Double = 0.0,
        var trendEndDate: String = "",
        var trendMaxWeight: Double = 0.0,
        var trendMinWeight: Double = 0.0,
        var trendStartDate: String = "",
        var weightLossWeekNumber: Int = 0,
        var weightRecentUpdateStatus :Int = 0,
        var weightLossPlanStatus :Int = 0
    )
}
