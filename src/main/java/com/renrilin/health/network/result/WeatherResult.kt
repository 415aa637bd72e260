/*
 * Models a forecast response as nested data classes: the top level holds status fields and a list
 * of Forecast, each Forecast holds place fields and a list of Cast, and each Cast holds one date's
 * day and night values. Every property defaults to an empty string or list, so each class gets a
 * no-arg constructor and keys missing from the JSON keep those defaults.
 */
package com.renrilin.health.network.result

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * SerializedName on the backing field sets the JSON key Gson reads, while Serializable also
 * generates a kotlinx serializer.
 */
@Serializable
data class WeatherResult(
    @field:SerializedName("status") var status: String = "",
    @field:SerializedName("count") var count: String = "",
    @field:SerializedName("info") var info: String = "",
    @field:SerializedName("infocode") var infocode: String = "",
    @field:SerializedName("forecasts") var forecasts: List<Forecast> = emptyList()
) {
    @Serializable
    data class Forecast(
        @field:SerializedName("city") var city: String = "",
        @field:SerializedName("adcode") var adcode: String = "",
        @field:SerializedName("province") var province: String = "",
        @field:SerializedName("reporttime") var reporttime: String = "",
        @field:SerializedName("casts") var casts: List<Cast> = emptyList()
    ) {
        /**
         * Temperatures and wind power, including the float variants, are kept as strings, so
         * callers must parse them before any arithmetic.
         */
        @Serializable
        data class Cast(
            @field:SerializedName("date") var date: String = "",
            @field:SerializedName("week") var week: String = "",
            @field:SerializedName("dayweather") var dayweather: String = "",
            @field:SerializedName("nightweather") var nightweather: String = "",
            @field:SerializedName("daytemp") var daytemp: String = "",
            @field:SerializedName("nighttemp") var nighttemp: String = "",
            @field:SerializedName("daywind") var daywind: String = "",
            @field:SerializedName("nightwind") var nightwind: String = "",
            @field:SerializedName("daypower") var daypower: String = "",
            @field:SerializedName("nightpower") var nightpower: String = "",
            @field:SerializedName("daytemp_float") var daytempFloat: String = "",
            @field:SerializedName("nighttemp_float") var nighttempFloat: String = "",
        )
    }


}
