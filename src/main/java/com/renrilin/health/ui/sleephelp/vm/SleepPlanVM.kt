/*
 * Holds sleep plan state and toggles a media item's favourite status by posting the series id,
 * info id and fav flag on the IO dispatcher, publishing the server's reply through
 * musicChangeState.
 */
package com.renrilin.health.ui.sleephelp.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.network.result.EmptyObject
import kotlinx.coroutines.Dispatchers

class SleepPlanVM : BaseViewModel() {

    val love = MutableLiveData<String>()
    var musicChangeState = MutableLiveData<EmptyObject>()

    fun changeFavState(seriesId: Long?, infoId: Long?, fav: Int) {
        // postValue is used because this block runs off the main thread.
        scopeNetLife(Dispatchers.IO) {
            //内容收藏/取消收藏
            musicChangeState.postValue(
                Post<EmptyObject?>("userMediaFav/fav") {
                    json("seriesId" to seriesId, "infoId" to infoId ,"fav" to fav)
                }.await()
            )
        }
    }
}
