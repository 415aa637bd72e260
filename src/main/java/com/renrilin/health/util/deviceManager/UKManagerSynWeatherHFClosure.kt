/*
 * Fetches current weather over HTTP, turns a valid reply into one text line and sends it to the
 * wristband as a messenger notification. The request is awaited in the given scope. Any exception
 * from the request, parsing or sending is caught and printed, and no push time is saved in that
 * case.
 */
package com.renrilin.health.util.deviceManager

import com.drake.net.Get
import com.renrilin.health.common.Constant
import com.renrilin.health.network.net.GsonConverter
import com.renrilin.health.network.result.QWeatherNow
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil
import com.renrilin.ukprotocollibary.model.enums.NotifyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class UKManagerSynWeatherHFClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val s1 = Constant.URL_QWEATHER + "v7/weather/now?key=YOUR_QWEATHER_KEY&location=" + Constant.locationId

            val qweatherNowResult = scope.Get<QWeatherNow>(s1) {
                converter = GsonConverter()
            }.await()
            LogUtil.d("qweatherNowResult =  $qweatherNowResult")
            // Only code "200" with a non-empty observation time goes on; other replies are logged
            // and dropped without saving a push time.
            if (qweatherNowResult.code == "200" && qweatherNowResult.now.obsTime.isNotEmpty()) {
                val obsTime = qweatherNowResult.now.obsTime
                // Converts the offset timestamp to plain date-and-minute form; a non-integer temp
                // makes toInt throw below, which ends in the catch.
                val obsTimeStr = DateUtil.formatConversion(
                    "yyyy-MM-dd'T'HH:mmXXX",
                    "yyyy-MM-dd HH:mm",
                    obsTime
                )

                // 生成消息内容，包括时间 地点 天气 温度
                val content = obsTimeStr + Constant.location + " | " + qweatherNowResult.now.text + " " +
                        AppUtil.tempTransition(
                            DidoUserManager.getInstance().tempUnit,
                            qweatherNowResult.now.temp.toInt()
                        )
                // 同步天气数据
                UKManager.setNotifySwitch(NotifyType.MESSENGER, true)
                // The messenger switch is turned on first and given 300 ms before the message is
                // sent.
                delay(300)
                UKManager.sendOtherNotifyInfo(NotifyType.MESSENGER, content)
                LogUtil.d("天气信息同步：$content")
                // 上一次成功推送天气时间
                DidoUserManager.getInstance().savePushTime(System.currentTimeMillis())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
