/*
 * Holds playback LiveData and reports a play to the server. reportMusicData posts seven fields as
 * JSON to mediaPlayRel on the IO dispatcher and publishes the converted response through postData.
 */
package com.renrilin.health.ui.sleephelp.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.renrilin.health.base.BaseViewModel
import kotlinx.coroutines.Dispatchers

class SleepMusicNoDevicePlayVM : BaseViewModel() {

    var musicStopTime = MutableLiveData<String>()
    var isPlaying = MutableLiveData<Boolean>()

    var postData = MutableLiveData<Any>()

    fun reportMusicData(
        mediainfoId: Long,//媒体id
        wearStatus: Int,// 是否佩戴
        reportDay: String,
        durMindful: Int,//静心时长
        durMoxib: Int,// 艾灸时长
        mediaPlanItemId: Long?,//媒体课程包子项id
        mediaPlanItemStatus: Int?,//媒体课程包子项状态
    ) {
        // This runs off the main thread, so the result must go out through postValue rather than
        // setValue; a failure thrown by await skips the postValue call.
        scopeNetLife(Dispatchers.IO) {
            postData.postValue(
                Post<Any?>("mediaPlayRel") {
                    json(
                        "mediainfoId" to mediainfoId,
                        "wearStatus" to wearStatus,
                        "reportDay" to reportDay,
                        "durMindful" to durMindful,
                        "durMoxib" to durMoxib,
                        "mediaPlanItemId" to mediaPlanItemId,
                        "mediaPlanItemStatus" to mediaPlanItemStatus,
                    )
                }.await()
            )
        }

    }
}
