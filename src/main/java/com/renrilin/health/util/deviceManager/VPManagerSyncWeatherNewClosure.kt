/*
 * Fetches the 7-day forecast and then the 24-hour forecast in sequence, suspending on each
 * request, and writes each successful response into the weather bean held by the device view model
 * before posting it again. The second request runs whether or not the first one succeeded.
 */
package com.renrilin.health.util.deviceManager

import com.drake.net.Get
import com.renrilin.health.bean.PushWeatherBean
import com.renrilin.health.common.Constant
import com.renrilin.health.network.net.GsonConverter
import com.renrilin.health.network.result.QWeather24H
import com.renrilin.health.network.result.QWeather7d
import com.renrilin.health.util.LogUtil
import kotlinx.coroutines.CoroutineScope

// Loads the 7-day and then the 24-hour forecast and posts each successful result into the pushed weather data
internal class VPManagerSyncWeatherNewClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url1 = "${Constant.URL_QWEATHER}v7/weather/7d?key=YOUR_QWEATHER_KEY&location=${Constant.locationId}"
        // await suspends here until the response is parsed by GsonConverter, so the 24-hour
        // request below never starts before this one finishes.
        val q7dWeather: QWeather7d =
            scope.Get<QWeather7d>(url1) { converter = GsonConverter() }.await()
        LogUtil.d("qweather7dResult =  $q7dWeather")
        if (q7dWeather.code == "200") {
            // The bean is changed in place, so any fields set earlier stay as they were. If no
            // bean is held yet, nothing is set and null is posted.
            val weatherBean: PushWeatherBean? = VPManager.deviceViewModel.pushWeatherBeanLD.value
            weatherBean?.my7dWeather = q7dWeather.daily
            VPManager.deviceViewModel.pushWeatherBeanLD.postValue(weatherBean)
        }
        val url2 = "${Constant.URL_QWEATHER}v7/weather/24h?key=YOUR_QWEATHER_KEY&location=${Constant.locationId}"
        val qWeather24H: QWeather24H = scope.Get<QWeather24H>(url2) { converter = GsonConverter() }.await()
        LogUtil.d("qweather24HResult = $qWeather24H")
        if (qWeather24H.code == "200") {
            // Because the 7-day step changed the same object rather than a copy, this read sees
            // the daily data even if the earlier postValue has not been delivered yet.
            val weatherBean: PushWeatherBean? = VPManager.deviceViewModel.pushWeatherBeanLD.value
            weatherBean?.my24hWeather = qWeather24H.hourly
            VPManager.deviceViewModel.pushWeatherBeanLD.postValue(weatherBean)
        }
    }
}
