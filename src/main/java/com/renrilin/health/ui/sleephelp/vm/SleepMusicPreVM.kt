/*
 * Fetches a random batch of sleep music into observable LiveData and sends favourite changes to
 * the server. Each request runs in a lifecycle-bound network scope on the IO dispatcher.
 */
package com.renrilin.health.ui.sleephelp.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.network.result.EmptyObject
import com.renrilin.health.network.result.MediaInfoVO
import kotlinx.coroutines.Dispatchers

class SleepMusicPreVM : BaseViewModel() {

    /**
     * Starts as an empty list, so observers never receive null before the first load.
     */
    var musicList: MutableLiveData<ArrayList<MediaInfoVO>> = MutableLiveData(ArrayList())

    var musicChangeState: MutableLiveData<EmptyObject> = MutableLiveData()

    fun getRandomMusic() {
        scopeNetLife(Dispatchers.IO) {
            // Uses postValue because this block runs off the main thread, and each fetch replaces
            // the whole list.
            musicList.postValue(Get<ArrayList<MediaInfoVO>>("mediaInfo/list/random") {
                param("limit", 50)
            }.await())
        }
    }

    fun changeFavState(seriesId: Long?, infoId: Long?, fav: Int) {
        scopeNetLife(Dispatchers.IO) {
            Post<EmptyObject?>("userMediaFav/fav") {
                json(
                    "seriesId" to seriesId,
                    "infoId" to infoId,
                    "fav" to fav
                )
            }.await()
        }
    }
}
