/*
 * Models a diet summary response: a daily calorie total plus a list of recipe meal entries.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

class GetUserDietSummaryResult(var data: Data = Data()) : BaseCommonResult() {

    /**
     * If a field is missing during decoding, its default applies: 0 kcal or an empty meal list.
     */
    @Serializable
    data class Data(
        var totalDailyKcal: Float = 0f,
        var recipeMealList: List<GetTodayRecipeContentListResult.Data> = emptyList()
    )
}
