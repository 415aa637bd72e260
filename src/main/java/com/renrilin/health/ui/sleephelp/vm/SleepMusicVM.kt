/*
 * Holds sleep-music data for its screens and fetches it over the network. musicEffect can be
 * filled by two loaders: a coroutine request on the IO dispatcher or a Retrofit callback.
 * Whichever finishes last overwrites the other. Favourite changes report through musicChangeState.
 * Related tracks are stored in the plain commonMusicList field, which notifies no observers.
 */
package com.renrilin.health.ui.sleephelp.vm

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.drake.net.Get
import com.drake.net.Post
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.net.GsonConverter
import com.renrilin.health.network.result.EmptyObject
import com.renrilin.health.network.result.SleepMusicEffectItem
import com.renrilin.health.network.result.SleepMusicEffectResult
import com.renrilin.health.network.result.SleepMusicMediaResult

import kotlinx.coroutines.Dispatchers

class SleepMusicVM:BaseViewModel() {

    var musicEffect = MutableLiveData<ArrayList<SleepMusicEffectItem>>();
    var musicChangeState = MutableLiveData<EmptyObject>()
    var commonMusicList = SleepMusicMediaResult()
    var isOpenMagnetic: Boolean = true
    var pulseLevel = 1

    fun getMusicEffect_2() {
        scopeNetLife(Dispatchers.IO) {
            // postValue is needed because this runs on the IO dispatcher, and LiveData accepts
            // direct value assignment only on the main thread.
            musicEffect.postValue(
                Get<ArrayList<SleepMusicEffectItem>>("mediaInfo/series/group", block = SleepMusicVMGetMusicEffectClosure1x1).await()
            )
        }
    }

    fun getSleepMusicEffect() {
        val param = ArrayMap<String, String>()
        // Only this fixed category is requested.
        param.put("categoryCode","mindful_effects")

        RetrofitRequest.getSleepMusicEffect(param,SleepMusicEffectResult::class.java,object : RetrofitRequest.ResultHandler<SleepMusicEffectResult>(){
            override fun onBeforeResult() {

            }

            override fun onResult(t: SleepMusicEffectResult) {
                // Responses with any other code leave musicEffect unchanged, and failures are
                // ignored.
                if(t.code == Constant.NETWORK_RESULT_OK){
                    // The assignment goes through value, so this handler must be called on the
                    // main thread.
                    musicEffect.value = ArrayList<SleepMusicEffectItem>(t.data)
                }
            }
            override fun onAfterFailure() {

            }

        })
    }

    // 收藏状态
    fun changeFavState(seriesId: Long?, infoId: Long?, fav: Int) {
        scopeNetLife(Dispatchers.IO) {
            // Observers receive the awaited response body, which may be null.
            musicChangeState.postValue(
                Post<EmptyObject?>("userMediaFav/fav"){
                    json(
                        "seriesId" to seriesId,
                        "infoId" to infoId,
                        "fav" to fav
                    )
                }.await()
            )
        }
    }

    //获得相关联的音乐
    fun getAssociationMusic(current: Int, size: Int, seriesId: Long) {
        scopeNetLife(Dispatchers.IO) {
            // The field is replaced only once the request completes, so callers read the earlier
            // list until then.
            commonMusicList = Get<SleepMusicMediaResult>("mediaInfo/media-list"){
                param("current", current)
                param("size", size)
                param("seriesId", seriesId)
                // The converter is set for this request alone.
                setConverter(GsonConverter())
            }.await()
        }
    }
}
