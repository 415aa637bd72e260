/*
 * Loads sleep-help tab options and the user's music plan from the server, and saves the user's
 * chosen target, or plan and history codes. Each request runs in a network scope on the IO
 * dispatcher and hands its awaited result to LiveData through postValue, because LiveData values
 * set off the main thread must be posted. Both save methods publish to the same producePlan, so an
 * observer sees a new value after either save but cannot tell which one produced it.
 */
package com.renrilin.health.ui.sleephelp.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.renrilin.health.base.BaseViewModel
import com.renrilin.health.network.result.EmptyObject
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.network.result.SleepTabResult
import kotlinx.coroutines.Dispatchers

class SleepTabVM : BaseViewModel() {
    val targetTabList = MutableLiveData<ArrayList<SleepTabResult>>()
    val planTabList = MutableLiveData<ArrayList<SleepTabResult>>()
    /**
     * Built locally rather than fetched: two fixed answers whose third constructor argument is "1"
     * for the first and "0" for the second.
     */
    var historyTabList = arrayListOf(
        SleepTabResult(0, "A.是", "1", 0, 0, 0),
        SleepTabResult(0, "B.否", "0", 0, 0, 0)
    )
    var state = MutableLiveData(false)

    fun getSleepTab(tabType: String) {
        scopeNetLife(Dispatchers.IO, block = SleepTabVMGetSleepTabClosure(tabType, this))
    }

    var producePlan = MutableLiveData<EmptyObject>()

    fun saveUserMediainfo(targetCode: String) {
        scopeNetLife(Dispatchers.IO) {
            producePlan.postValue(
                Post<EmptyObject>("userMediaInfo", block = SleepTabVMSaveUserMediainfoClosure1x1(targetCode)).await()
            )
        }
    }

    fun saveFullUserMediainfo(planCode: String, historyCode: String) {
        scopeNetLife(Dispatchers.IO) {
            producePlan.postValue(
                Post<EmptyObject>(
                    "userMediaInfo",
                    block = SleepTabVMSaveFullUserMediainfoClosure1x1(planCode, historyCode)
                ).await()
            )
        }
    }

    var musicPlan = MutableLiveData<ArrayList<MusicPlanResultItem>>()

    /**
     * Sends a GET to userMediaInfo/plan with no parameters and posts the returned list to
     * musicPlan.
     */
    fun getMusicPlan_2() {
        scopeNetLife(Dispatchers.IO) {
            musicPlan.postValue(
                Get<ArrayList<MusicPlanResultItem>>("userMediaInfo/plan") {}.await()
            )
        }
    }
}
