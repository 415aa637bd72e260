/*
 * Loads the user's favourites for a paged list, with type choosing the source. When type is 0,
 * favourite series come through RetrofitRequest callbacks; otherwise favourite media items come
 * from a coroutine GET. The result is passed to setCommonList from the base view model and
 * published in listSeries or list. On the series path, a non-OK code or a failure calls
 * onDataFail.
 */
package com.renrilin.health.ui.sleephelp.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.utils.withMain
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetUserMediaSeriesFavResult
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.network.result.MusicPlanResultItem
import kotlinx.coroutines.Dispatchers

class SleepMusicCollectModel  : BaseDidoViewModel() {
    /**
     * This is read on each getPageData call, so a change takes effect at the next refresh.
     */
    var type = 0
    val listSeries= MutableLiveData<ArrayList<MusicPlanResultItem>>()
    val list= MutableLiveData<ArrayList<MediaInfoVO>>()

    /**刷新数据 重写父类
     */
    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        if (type == 0) {
            RetrofitRequest.getUserMediaSeriesFav(
                GetUserMediaSeriesFavResult::class.java,
                object : RetrofitRequest.ResultHandler<GetUserMediaSeriesFavResult>() {
                    override fun onResult(t: GetUserMediaSeriesFavResult) {
                        if ((Constant.NETWORK_RESULT_OK == t.code)) {
                            setCommonList(t.data)
                            listSeries.value = t.data as ArrayList<MusicPlanResultItem>
                        } else {
                            onDataFail()
                        }
                    }

                    override fun onBeforeResult() {}

                    override fun onAfterFailure() {
                        onDataFail()
                    }
                },
            )
        }

        // The coroutine is launched even when type is 0, but it returns at once, so only one
        // request is made.
        scopeNetLife(Dispatchers.IO) {
            if (type == 0) return@scopeNetLife
            val list = Get<ArrayList<MediaInfoVO>>("userMediaFav/list/info") {}.await()

            // The local list shadows the LiveData field, hence the qualifier; postValue is used
            // because this runs on Dispatchers.IO.
            this@SleepMusicCollectModel.list.postValue(list)
            withMain {
                setCommonList(list)
            }
        }
    }
}
