/*
 * ViewModel that fetches sleep-audio sharing figures from the network and publishes each result in
 * its own LiveData for the UI to observe. Three loaders run in Net coroutine scopes on
 * Dispatchers.IO, while getSleepDurMindful goes through a RetrofitRequest callback. The calls
 * share no state and can be made in any order.
 */
package com.renrilin.health.ui.sleephelp.vm

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.drake.net.Get
import com.google.gson.Gson
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetSleepDurMindfulResult
import com.renrilin.health.network.result.SleepMusicShareResult

import kotlinx.coroutines.Dispatchers

import java.util.ArrayList

class SleepMusicShareVM: BaseViewModel() {


    //分享的数据
    var musicShareData :MutableLiveData<ArrayList<SleepMusicShareResult>> =MutableLiveData()

    /**
     * Filled only by getUserRegisterDays.
     */
    var registerDay :MutableLiveData<Int> =MutableLiveData()

    /**
     * Filled only by getSleepTotalTime_2 with the total listening time.
     */
    var sleepTotalTime :MutableLiveData<Int> =MutableLiveData()

    /**
     * Filled only by getSleepDurMindful, and only when the reply code matches
     * Constant.NETWORK_RESULT_OK.
     */
    var sleepShareTime :MutableLiveData<Int> =MutableLiveData()



    fun getShareInfo(queryDate:String,infoIds:String) {
        println("queryDate = $queryDate")
        println("infoIds = $infoIds")
        // The coroutine runs on Dispatchers.IO, off the main thread, so results are delivered with
        // postValue.
        scopeNetLife(Dispatchers.IO) {
            // The list the request returns replaces the previous value as a whole.
            musicShareData.postValue(
                Get<ArrayList<SleepMusicShareResult>>("userMediaInfo/share-list") {
                    // Both arguments are sent as request parameters exactly as given.
                    param("queryDate", queryDate)
                    param("infoIds", infoIds)
                }.await()
            )
        }
    }


    fun getSleepDurMindful(startTime:String,endTime:String){

        val map = ArrayMap<String, String>()
        map["startTime"] = startTime
        map["endTime"] = endTime

        RetrofitRequest.getSleepDurMindful(map,
            GetSleepDurMindfulResult::class.java,
            object : RetrofitRequest.ResultHandler<GetSleepDurMindfulResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(t: GetSleepDurMindfulResult) {
                    println("result = ${Gson().toJson(t)}")
                        // Any other code leaves sleepShareTime unchanged, so observers receive no
                        // update.
                        if(t.code == Constant.NETWORK_RESULT_OK){
                            sleepShareTime.value = t.data
                        }

                }

                override fun onAfterFailure() {
                }

            })
    }


    //查询用户使用睡眠音频功能的天数
    //userMediaInfo/register-days
    fun getUserRegisterDays(){
        scopeNetLife(Dispatchers.IO){
            val userRegisterDays = Get<Int>("/userMediaInfo/register-days",
                block = SleepMusicShareVMGetUserRegisterDaysClosure1x1).await()
            registerDay.postValue(userRegisterDays)
        }
    }

    //查询用户听睡眠音频总时长
    //userMediaInfo/total-sleep-time
    fun getSleepTotalTime_2(){
        scopeNetLife(Dispatchers.IO){
            // The empty block adds no parameters to this request.
            val userTotalTime = Get<Int>("userMediaInfo/total-sleep-time"){

            }.await()
            sleepTotalTime.postValue(userTotalTime)
        }
    }
}
