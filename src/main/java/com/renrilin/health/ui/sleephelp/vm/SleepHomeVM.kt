/*
 * Loads the data for the sleep-help home screen and exposes each result through its own LiveData
 * for the screen to observe. Most loaders start a coroutine on the IO dispatcher with
 * scopeNetLife, await a typed Get request and post the result. The white-noise and effect loaders
 * instead use RetrofitRequest callbacks and set values directly. Playback state such as playType,
 * playPosition and the plan and white-noise flags is kept in plain mutable fields that the screen
 * reads and writes. The loaders can be called in any order, and getMusicPlanSleep simply delegates
 * to getMusicPlan_2.
 */
package com.renrilin.health.ui.sleephelp.vm

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.utils.withMain
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetMediaQueryByPageXinResult
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.network.result.SleepExclusiveMusicItem
import com.renrilin.health.network.result.SleepMusicEffectItem
import com.renrilin.health.network.result.SleepMusicEffectResult
import com.renrilin.health.network.result.SleepMusicTodayStatis
import com.renrilin.health.network.result.TestListResult
import kotlinx.coroutines.Dispatchers

class SleepHomeVM : BaseViewModel() {

    var everyHelpSleepData = MutableLiveData<MediaInfoVO>()
    var musicPlan = MutableLiveData<MusicPlanResultItem>()
    var musicPlanList = MutableLiveData<ArrayList<MusicPlanResultItem>>()
    var exclusiveMusic = MutableLiveData<ArrayList<SleepExclusiveMusicItem>>()
    var todaySleepData = MutableLiveData<SleepMusicTodayStatis>()

    /**
     * Starts as an empty list rather than null, so readers see a list before getRandomMusic posts
     * its first result.
     */
    var musicList = MutableLiveData<ArrayList<MediaInfoVO>>(arrayListOf())
    var prepareMusicPlan =  arrayListOf<MediaInfoVO>()
    val test1 = MutableLiveData<TestListResult>()
    var isPlanMusic = false//是否测试完成的状态
    var isWhiteNoiseOrOther = false // 主页播放白噪音/其他正念内容
    var commonMusic : MediaInfoVO? = null
    var preMusic =  arrayListOf<MediaInfoVO>()
    var whiteNoiseList = MutableLiveData<ArrayList<MediaInfoVO>>()
    var sleepMusicEffects = MutableLiveData<List<SleepMusicEffectItem>>()
    var playPosition = 0
    var collectType = 0
    var enterType = 0
    var getBannerDataListener: GetBannerDataListener? = null
    /**
     * Starts as NONE until the screen records which kind of playback was interrupted.
     */
    var playType = PlayType.NONE

    /**
     * Each constant carries a string label, for example SLEEP_PLAN has the label "Sleep_Plan".
     */
    enum class PlayType(val playType: String) {
        WHITE_NOISE("White_Noise"),//中断白噪音
        THREE_AND_ONE("Three_and_one"),//中断色疗音乐
        SLEEP_PLAN("Sleep_Plan"),//中断睡眠助眠
        Nap("Nap"),//午休
        NONE("None")//无状态
    }

    fun getMusicPlanItem(): MutableLiveData<MusicPlanResultItem> {
        return musicPlan
    }

    /**
     * Requests play statistics with mediaType fixed to "3" and startTime passed through unchanged;
     * postValue is used because the coroutine runs on the IO dispatcher.
     */
    fun getTodaySleepTime(todayTime: String) {
        scopeNetLife(Dispatchers.IO) {
            val data = Get<SleepMusicTodayStatis>("mediaPlayRel/statis") {
                param("mediaType", "3")
                param("startTime", todayTime)
            }.await()
            todaySleepData.postValue(data)
        }
    }

    fun getEveryHelpSleep() {
        scopeNetLife(Dispatchers.IO) {
            val data = Get<MediaInfoVO>("mediaInfo/daly") {

            }.await()
            everyHelpSleepData.postValue(data)
        }
    }

    fun getMusicPlan_2() {
        scopeNetLife(Dispatchers.IO) {
            // Unlike the other Get loaders, the result is assigned on the main thread through
            // withMain, so observers receive this exact list instead of a posted value that a
            // later post could overwrite.
            val result = Get<ArrayList<MusicPlanResultItem>>("userMediaInfo/plan") {

            }.await()
            // 回到主线程更新计划数据
            withMain {
                musicPlanList.value = result
            }
        }
    }

    /**
     * Has no logic of its own and only delegates, so both names fill musicPlanList.
     */
    fun getMusicPlanSleep() {
        getMusicPlan_2()
    }

    fun getMusicExclusiveMusic() {
        scopeNetLife(Dispatchers.IO) {
            val data = Get<ArrayList<SleepExclusiveMusicItem>>("mediaInfo/series/exclusive") {

            }.await()
            exclusiveMusic.postValue(data)
        }
    }

    fun getRandomMusic() {
        scopeNetLife(Dispatchers.IO) {
            val data = Get<ArrayList<MediaInfoVO>>("mediaInfo/list/random") {

            }.await()
            musicList.postValue(data)
        }
    }

    fun changeFavState(seriesId: Long?, infoId: Long?, fav: Int) {
        scopeNetLife(Dispatchers.IO) {
        }
    }

    //睡眠页获取所有数据
    fun getAllListData() {
        scopeNetLife(Dispatchers.IO) {
            // Uses the same endpoint as getRandomMusic but parses the response as TestListResult
            // and publishes it to test1 instead of musicList.
            val data = Get<TestListResult>("mediaInfo/list/random") {

            }.await()
            test1.postValue(data)
        }
    }

    /**
     * Requests the first page of six records, with state 1, type 2 and classifyMin 1.
     */
    fun queryMediaByPage() {
        val params = ArrayMap<String, String>()
        //查询白噪音
        params["state"] = "1"
        params["type"] = "2"
        params["pageNum"] = "1"
        params["pageSize"] = "6"
        params["classifyMin"] = "1"
        RetrofitRequest.getMediaQueryByPage(params,
            GetMediaQueryByPageXinResult::class.java,
            object :
                RetrofitRequest.ResultHandler<GetMediaQueryByPageXinResult>() {
                override fun onBeforeResult() {

                }

                // whiteNoiseList is only updated when code equals NETWORK_RESULT_OK; other codes
                // and failures leave the previous value in place.
                override fun onResult(result: GetMediaQueryByPageXinResult) {
                    if (result.code == Constant.NETWORK_RESULT_OK) {
                        whiteNoiseList.value = result.data.records as ArrayList<MediaInfoVO>

                    }
                }

                override fun onAfterFailure() {

                }
            })
    }

    fun getSleepMusicEffect() {
        val params = ArrayMap<String, String>()
        // The category code is fixed, so this call always requests the same effect list.
        params["categoryCode"] = "mindful_effects2"
        RetrofitRequest.getSleepMusicEffect(params,
            SleepMusicEffectResult::class.java,
            object :
                RetrofitRequest.ResultHandler<SleepMusicEffectResult>() {
                override fun onBeforeResult() {

                }

                // On success the same list goes to sleepMusicEffects and, if a listener is set, to
                // getBanner; with no listener, only the LiveData is updated.
                override fun onResult(t: SleepMusicEffectResult) {
                    if (t.code == Constant.NETWORK_RESULT_OK) {
                        sleepMusicEffects.value = t.data as ArrayList<SleepMusicEffectItem>
                        getBannerDataListener?.getBanner(t.data)

                    }

                }

                override fun onAfterFailure() {

                }
            })
    }

    /**
     * Set through getBannerDataListener so a caller can receive the effect list directly, without
     * observing sleepMusicEffects.
     */
    interface GetBannerDataListener {
        fun getBanner(data: List<SleepMusicEffectItem>)
    }
}
