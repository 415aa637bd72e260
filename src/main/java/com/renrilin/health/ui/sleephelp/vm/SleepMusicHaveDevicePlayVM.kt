/*
 * Reports media playback sessions to "mediaPlayRel" and pages through "mediaInfo/media-list",
 * running each request in scopeNetLife on the IO dispatcher. Results reach observers through
 * postValue: postData receives a fresh Any once a report finishes, and moreData receives each
 * fetched page. currentPage is the only state the requests share; each successful fetch advances
 * it, and setting it back to 1 restarts paging from the first page.
 */
package com.renrilin.health.ui.sleephelp.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.network.net.GsonConverter
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.network.result.SleepMusicMediaResult
import kotlinx.coroutines.Dispatchers

class SleepMusicHaveDevicePlayVM : BaseViewModel() {
    var musicStopTime = MutableLiveData<String>()
    val isPlaying = MutableLiveData<Boolean>()

    /**
     * Built to allow null values, though the code here only ever posts a new Any as a completion
     * signal.
     */
    var postData = MutableResult.Builder<Any>()
            .setAllowNullValue(true)
            .create()

    /**
     * Page numbers start at 1: the first fetch sends current=1, then the counter becomes 2.
     */
    var currentPage = 1

    var isFinishData = false     //是否加载完moreData  false:未加载完   true：加载完

    var moreData = MutableResult<SleepMusicMediaResult>()

    var shareMoreList = arrayListOf<MediaInfoVO>()

    var startTime: String = ""

    var endTime: String = ""


    //上报播放全部放松数据
    fun reportMusicData(
            mediainfoId: Long,
            wearStatus: Int,
            reportDay: String,
            durMindful: Int,
            durMoxib: Int,
            mediaPlanItemId: Long?,
            mediaPlanItemStatus: Int?,
            startMindFulTime: String,
            endMindFulTime: String,
            startMoxibTime: String,
            endMoxibTime: String
    ) {
        // An empty startMoxibTime leaves both moxib time keys out of the JSON body (nine keys);
        // otherwise all eleven are sent. Nullable plan fields are passed through as given.
        if (TextUtils.isEmpty(startMoxibTime)) {
            scopeNetLife(Dispatchers.IO) {
                Post<Any>("mediaPlayRel") {
                    json(
                            "mediainfoId" to mediainfoId,
                            "wearStatus" to wearStatus,
                            "reportDay" to reportDay,
                            "durMindful" to durMindful,
                            "durMoxib" to durMoxib,
                            "mediaPlanItemId" to mediaPlanItemId,
                            "mediaPlanItemStatus" to mediaPlanItemStatus,
                            "startMindFulTime" to startMindFulTime,
                            "endMindFulTime" to endMindFulTime
                    )
                }.await()

                // Reached only after await returns, so a failed request posts nothing.
                postData.postValue(Any())
            }
        } else {
            scopeNetLife(Dispatchers.IO) {
                Post<Any>("mediaPlayRel") {
                    json(
                            "mediainfoId" to mediainfoId,
                            "wearStatus" to wearStatus,
                            "reportDay" to reportDay,
                            "durMindful" to durMindful,
                            "durMoxib" to durMoxib,
                            "mediaPlanItemId" to mediaPlanItemId,
                            "mediaPlanItemStatus" to mediaPlanItemStatus,
                            "startMindFulTime" to startMindFulTime,
                            "endMindFulTime" to endMindFulTime,
                            "startMoxibTime" to startMoxibTime,
                            "endMoxibTime" to endMoxibTime
                    )
                }.await()

                postData.postValue(Any())
            }
        }
    }


    //获取更多列表数据
    fun getMoreMusicData(categoryCode: String, type: String) {
        scopeNetLife(Dispatchers.IO) {
            moreData.postValue(
                Get<SleepMusicMediaResult>(
                    "mediaInfo/media-list"
                ) {
                    param("current", currentPage)
                    // Page size is fixed at 10 items per request.
                    param("size", 10)
                    param("categoryCode", categoryCode)
                    param("type", type)
                    // GsonConverter parses the response body into SleepMusicMediaResult.
                    setConverter(GsonConverter())
                }.await()
            )
            // Advanced only after the page is posted, so a failed fetch leaves the counter
            // unchanged and the next call requests the same page again.
            currentPage++
        }
    }
}
