/*
 * Fetches sleep tabs for category "mindful_target" with type "1" and passes the list to
 * setCommonList, with load-more turned off. getPageData runs the base paging step first, then the
 * request; an OK response fills the list, a non-OK code calls onDataFail and a null response does
 * nothing.
 */
package com.renrilin.health.ui.sleephelp.survey.view_model

import android.util.ArrayMap
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.SleepTabWrapResult

class SurveyOneViewModel : BaseDidoViewModel() {
    init {
        enableLoadMore.set(false)
    }

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        getSleepTab()
    }

    fun getSleepTab() {
        val params: MutableMap<String, String> = ArrayMap()
        params["categoryCode"] = "mindful_target"
        params["type"] = "1"
        RetrofitRequest.getSleepTab(params, SleepTabWrapResult::class.java, object : RetrofitRequest.ResultHandler<SleepTabWrapResult>() {
            override fun onBeforeResult() {

            }

            override fun onResult(t: SleepTabWrapResult?) {
                if (t != null) {
                    if (t.code == Constant.NETWORK_RESULT_OK) {
                        // With two or more tabs, the second takes the first tab's code; for
                        // example, tabs with codes A and B both end up with code A.
                        if (t.data.size >= 2) {
                            println("code = ${t.data[0].code}")
                            t.data[1].code = t.data[0].code
                        }
                        setCommonList(t.data)
                    } else {
                        onDataFail()
                    }
                }
            }

            override fun onAfterFailure() {

            }

        })
    }

}
