/*
 * Loads one day's body composition and publishes it twice. bodyDataListLD carries the whole answer
 * for the card and summary. listDataLD carries one short row per measurement with its time, BMI,
 * fat share and muscle share.
 */
package com.renrilin.health.ui.body_comp

import androidx.lifecycle.MutableLiveData
import com.renrilin.health.base.MyApplication
import com.renrilin.health.bean.BodyCompItemBean
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetBodyDataListResult
import com.renrilin.health.util.DateUtil

/**
 * Body composition of one day: the whole answer (card fields and measurements) and one list row per measurement,
 * in the answer's order.
 */
class BodyComponentVM : BaseDidoViewModel() {

    val bodyDataListLD: MutableLiveData<GetBodyDataListResult.DataDao> = MutableLiveData()
    val listDataLD: MutableLiveData<List<BodyCompItemBean>> = MutableLiveData()

    fun getBodyDataList(queryDate: String?) {
        RetrofitRequest.getBodyDataList(queryDate, GetBodyDataListResult::class.java,
            object : RetrofitRequest.ResultHandler<GetBodyDataListResult>(MyApplication.getInstance()) {
                override fun onResult(result: GetBodyDataListResult?) {
                    // A failed or missing result leaves both LiveData values as they were.
                    if (result?.code != Constant.NETWORK_RESULT_OK) return
                    // Missing data becomes an empty answer, so observers still fire and the list
                    // empties. Assigning value rather than posting means this callback must run on
                    // the main thread.
                    val data = result.data ?: GetBodyDataListResult.DataDao()
                    bodyDataListLD.value = data
                    listDataLD.value = data.respVOS.orEmpty().map {
                        // Only hours and minutes of the time are kept, e.g. 08:30:15 gives 08:30,
                        // and a null conversion becomes an empty label. Each figure gets one
                        // decimal.
                        BodyCompItemBean(
                            DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", it.detectionDateTime) ?: "",
                            String.format("%.1f", it.bmi),
                            String.format("%.1f", it.bodyFatRate),
                            String.format("%.1f", it.muscleRate)
                        )
                    }
                }

                override fun onBeforeResult() {
                }

                override fun onAfterFailure() {
                }
            })
    }
}
