/*
 * Pages through media records for one classify, 12 per page, and marks a previously chosen record
 * in each returned page. getPageData lets the base class update paging, fixes pageSize, then
 * queries with type as the classify. Results go to setCommonList, or to onDataFail on a bad code
 * or a failure.
 */
package com.renrilin.health.ui.sleephelp.vm

import android.text.TextUtils
import android.util.ArrayMap
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetMediaQueryByPageXinResult

class WhiteNoiseVM : BaseDidoViewModel() {

    var type:String = ""

    /**
     * Index within a returned page of the record to show as selected; -1 means none.
     */
    var lastIndex = -1

    init {
        enableRefresh!!.set(false)
        enableLoadMore!!.set(true)
        lastIndex = -1
    }


    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        // This is set after super.getPageData, so the query always uses 12 whatever the base class
        // set.
        pageSize = 12
        queryMediaByPage(type)
    }

    fun queryMediaByPage(classify:String) {
        val map = ArrayMap<String, String>()

        map["state"] = "1"
        map["type"] = "2"
        map["pageNum"] = pageCurrent.toString()
        map["pageSize"] = pageSize.toString()
        map["type"] = "2"
        map["classify"] = classify
        map["classifyMin"] = "1"

        // Without a classify, page 10 ends the list with an empty page
        if (TextUtils.isEmpty(classify) && pageCurrent == 10){
            setCommonList(ArrayList<Any>())
            return
        }

        RetrofitRequest.getMediaQueryByPage(map,
            GetMediaQueryByPageXinResult::class.java,
            object : RetrofitRequest.ResultHandler<GetMediaQueryByPageXinResult>() {
                override fun onResult(result: GetMediaQueryByPageXinResult) {
                    if (Constant.NETWORK_RESULT_OK == result.code) {
                        // For example, lastIndex 3 with 12 records flags records[3]. An index at
                        // or past the page size is skipped rather than thrown.
                        if(lastIndex != -1 && lastIndex < result.data.records.size) {
                            result.data.records[lastIndex].selected = true
                            result.data.records[lastIndex].showAnim = true
                        }
                        setCommonList(
                            result.data.records
                        )
                    } else {
                        onDataFail()
                    }
                }

                override fun onBeforeResult() {
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }
}
