/*
 * Loads magnetic plans into the shared paged list and tracks, through selectPos, which entry is
 * the user's current plan. getPageData fetches the list and marks the entry with useState 1.
 * getMagneticUserPlan instead matches the user's stored plan id against that loaded list, so the
 * list must be fetched first. Saving a plan or finishing a session reports through one-shot
 * MutableResult events. On success, either one also broadcasts ACTION_REFRESH_USER_MESSAGE over
 * the event bus.
 */
package com.renrilin.health.ui.plan.view_model

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.bean.MagneticBean
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.MagneticPlanBody
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.GetMagneticListResult
import com.renrilin.health.network.result.GetUserMagneticListResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.EventBusUtil

class CiJiuListViewModel : BaseDidoViewModel() {
    init {
        // The list request takes no page number and returns the whole list, so load-more paging is
        // switched off.
        enableLoadMore.set(false)
    }

    /**
     * One-shot results: true after a plan save or a finish update succeeds, and the server message
     * whenever a response code is not OK.
     */
    val saveSuccess = MutableResult<Boolean>()
    val updateSuccess = MutableResult<Boolean>()
    val toastMsg = MutableResult<String>()
    val selectBean = MutableLiveData<GetMagneticListResult.DataDao>()
    /**
     * Index of the current plan in the loaded list; indexOfFirst yields -1 when no entry matches.
     */
    val selectPos = MutableLiveData<Int>()

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        getCiJiuPlanList()
    }

    private fun getCiJiuPlanList() {
        RetrofitRequest.getMagneticList(GetMagneticListResult::class.java, object :
            RetrofitRequest.ResultHandler<GetMagneticListResult>() {
            override fun onResult(t: GetMagneticListResult?) {
                t?.let {
                    if (it.code == Constant.NETWORK_RESULT_OK) {
                        setCommonList(it.data)
                        // Only the first entry with useState 1 is marked; with none, selectPos
                        // becomes -1.
                        selectPos.value = it.data.indexOfFirst {
                            it.useState == 1
                        }
                    } else {
                        toastMsg.value = it.msg
                    }
                }
            }

            override fun onBeforeResult() {
            }

            // Transport failures put the list into its failure state; non-OK codes only toast.
            override fun onAfterFailure() {
                onDataFail()
            }
        })
    }

    fun getMagneticUserPlan() {
        RetrofitRequest.getMagneticUserPlan(
            GetUserMagneticListResult::class.java,
            object : RetrofitRequest.ResultHandler<GetUserMagneticListResult>() {
                override fun onResult(t: GetUserMagneticListResult?) {
                    t?.let {

                        if (it.code == Constant.NETWORK_RESULT_OK) {
                            val id = it.data.magneticPlan
                            // Requires the list from getPageData to be loaded already; an id found
                            // in no entry sets -1.
                            val index = (mCommonList.value as MutableList<GetMagneticListResult.DataDao>).indexOfFirst {
                                id == it.id
                            }
                            selectPos.value = index
                        } else {
                            toastMsg.value = it.msg
                        }
                    }
                }

                override fun onBeforeResult() {

                }

                // Failures are ignored here, leaving selectPos as it was.
                override fun onAfterFailure() {

                }

            })
    }


    /**
     * On success, ACTION_REFRESH_USER_MESSAGE lets other screens refresh the plan.
     */
    fun saveMagneticUserPlan(planId: Int) {
        RetrofitRequest.saveMagneticUserPlan(
            MagneticPlanBody(planId),
            BaseCommonResult::class.java,
            object :
                RetrofitRequest.ResultHandler<BaseCommonResult>() {
                override fun onResult(t: BaseCommonResult?) {
                    t?.let {
                        if (it.code == Constant.NETWORK_RESULT_OK) {
                            saveSuccess.value = true
                            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE))
                        } else {
                            toastMsg.value = it.msg
                        }
                    }
                }

                override fun onBeforeResult() {
                }

                // Transport failures give no toast and no result event.
                override fun onAfterFailure() {
                }

            })
    }

    //完成磁疗后改变状态
    fun saveMagneticUserPlanStateFinish(plan: MagneticBean) {
        // The session is recorded as ending now; its start comes from DateUtil.reMinuteSun applied
        // to endTime and the negated plan.duration, in the same timestamp format.
        val endTime = DateUtil.getTime()
        val stime = DateUtil.reMinuteSun(endTime, -plan.duration, "yyyy-MM-dd HH:mm:ss")
        RetrofitRequest.saveMagneticUserPlanState(
            plan.timeId,
            stime,
            endTime,
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult>() {
                override fun onResult(t: BaseCommonResult?) {
                    t?.let {
                        // Same success path as a plan save: an event for the caller, then the
                        // user-message refresh broadcast.
                        if (it.code == Constant.NETWORK_RESULT_OK) {
                            updateSuccess.value = true
                            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE))
                        } else {
                            toastMsg.value = it.msg
                        }
                    }
                }

                override fun onBeforeResult() {

                }

                override fun onAfterFailure() {

                }

            }
        )
    }
}
