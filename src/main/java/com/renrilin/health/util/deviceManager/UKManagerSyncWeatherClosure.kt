/*
 * Handles the weather response of a Retrofit request. A usable first forecast becomes one text
 * line, which is handed to a coroutine on the device view model's scope on the IO dispatcher.
 * Otherwise the weather sync is passed to synWeatherHF.
 */
package com.renrilin.health.util.deviceManager

import androidx.lifecycle.viewModelScope

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.WeatherResult
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.model.enums.NotifyType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * description : 同步天气请求回调
 */
class UKManagerSyncWeatherClosure internal constructor(application: MyApplication) :
    RetrofitRequest.ResultHandler<WeatherResult>(application) {

    override fun onResult(result: WeatherResult?) {
        // Only the first forecast and its first cast are read, so both lists must be non-empty,
        // and a status of "0" is treated like missing data and goes to the fallback branch.
        if (result != null && result.forecasts.isNotEmpty() && result.forecasts[0].casts.isNotEmpty() && result.status != "0") {
            val weatherModelV2 = result.forecasts[0]
            val weatherModel = result.forecasts[0].casts[0]
            // The format change keeps only the date part of the report time plus a trailing space,
            // so the city is appended right after it.
            var sb = DateUtil.formatConversion(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd ",
                weatherModelV2.reporttime
            )
            sb += weatherModelV2.city
            // The line ends with " | ", then the day weather and the day temperature, which
            // AppUtil converts to the user's chosen temperature unit.
            sb += " | ${weatherModel.dayweather} ${
                AppUtil.tempTransition(
                    DidoUserManager.getInstance().tempUnit,
                    weatherModel.daytemp.toInt()
                )
            }"
            //正常执行同步操作
            UKManager.setNotifySwitch(NotifyType.MESSENGER, true)
            // 同步手环天气
            UKManager.deviceViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = UKManagerSyncWeatherOnResultClosure1x1(sb)
            )
        } else {
            //数据为空
            LogUtil.d("天气数据为空")
            // On empty or rejected data no notification switch is changed, and the sync goes to
            // UKManager.synWeatherHF instead.
            UKManager.synWeatherHF()
        }


    }

    /**
     * A failed request is only logged, and unlike the empty-data case it starts no other sync.
     */
    override fun onAfterFailure() {
        LogUtil.d("获取天气数据失败")
    }

    override fun onBeforeResult() {}
}
