/*
 * Loads the white-noise category list and one fixed page of media, and posts an event naming the
 * category to refresh. getPageData first reloads the categories. A successful category reply
 * starts the media query and stores the categories in data, while a bad code or a failure ends in
 * onDataFail. The media records are handed to setCommonList from the base view model.
 */
package com.renrilin.health.ui.sleephelp.vm

import android.graphics.Color
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetMediaQueryByPageXinResult
import com.renrilin.health.network.result.MediaClassifyResult
import com.renrilin.health.util.EventBusUtil

class WhiteNoiseMoreVM : BaseDidoViewModel() {

    var data = MutableLiveData<ArrayList<MediaClassifyResult.DataDTO>>()
    /**
     * Position 0 means no category; any other value picks the data entry at position - 1.
     */
    var position = 0

    init {
        // Load-more is off because queryMediaByPage always asks for the same first page of 10.
        enableLoadMore.set(false)
        noNetworkBgColor.set(Color.parseColor("#FFFFFF"))
    }

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        getMediaClassify()

        // The check reads data as it stands right after getMediaClassify returns. For example,
        // with position 3 the message carries data[2], so position must not exceed the list size.
        if (data.value != null && data.value!!.size > 0) {
            if (position == 0) {
                EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_WHITE_NOISE, ""))
            } else {
                EventBusUtil.postMessage(MessageWrap(
                    MessageWrap.ACTION_REFRESH_WHITE_NOISE, data.value!![position - 1]
                ))
            }
        }
    }


    fun getMediaClassify() {
        RetrofitRequest.getMediaClassify(MediaClassifyResult::class.java,
            object : RetrofitRequest.ResultHandler<MediaClassifyResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(t: MediaClassifyResult) {
                    if (Constant.NETWORK_RESULT_OK == t.code) {
                        queryMediaByPage()
                        // The cast requires t.data to be an ArrayList at runtime.
                        data.value = t.data as ArrayList<MediaClassifyResult.DataDTO>
                    } else {
                        onDataFail()
                    }
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }


    fun queryMediaByPage() {
        val map =
            ArrayMap<String, String>()

        map["state"] = "1"
        map["type"] = "2"
        map["pageNum"] = "1"
        map["pageSize"] = "10"
        // This second write to type replaces the earlier 2, so the request is sent with type 4.
        map["type"] = "4"
        map["classify"] = "7"
        map["classifyMin"] = "1"

        RetrofitRequest.getMediaQueryByPage(map,
            GetMediaQueryByPageXinResult::class.java,
            object : RetrofitRequest.ResultHandler<GetMediaQueryByPageXinResult>() {
                override fun onResult(result: GetMediaQueryByPageXinResult) {
                    if (Constant.NETWORK_RESULT_OK == result.code) {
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
