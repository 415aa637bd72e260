/*
 * Loads one run record for display and lets the user choose a plan. getData fetches through
 * RetrofitRequest and publishes the first returned record to detailData, and also hands that
 * record's exercise list to setCommonList. choosePlan posts the course id on an IO coroutine. It
 * reports success through saveSuccess, a server-side rejection through toastMsg, and three network
 * exception types as direct toasts.
 */
package com.renrilin.health.ui.plan.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.net.GsonConverter
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.GetRunListResult
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.ToastUtils
import kotlinx.coroutines.Dispatchers

class RunDetailViewModel : BaseDidoViewModel() {

    /**
     * After a 200 response it is never null, because it falls back to an empty record.
     */
    val detailData = MutableLiveData<GetRunListResult.DataDao.RecordsDao>()
    /**
     * The Boolean is only ever true here, and the Int echoes the pos passed to choosePlan.
     */
    val saveSuccess = MutableResult<Pair<Boolean, Int>>()
    val toastMsg = MutableResult<String>()

    init {
        enableRefresh.set(false)
    }

    fun getData(id: Int) {
        RetrofitRequest.getRunList(null, null, id, null, null, null, GetRunListResult::class.java, object : RetrofitRequest.ResultHandler<GetRunListResult>(MyApplication.getInstance()) {
            override fun onBeforeResult() {
            }

            override fun onResult(result: GetRunListResult?) {
                // Null results and codes other than 200 are dropped without any message.
                if (result != null && result.code == 200) {
                    // An absent or empty records list yields a default RecordsDao, so the let
                    // below always runs.
                    detailData.value = result.data.records?.firstOrNull() ?: GetRunListResult.DataDao.RecordsDao()
                    detailData.value?.let {
                        setCommonList(it.exerciseDataVoList)
                    }
                }
            }

            override fun onAfterFailure() {
            }

        })

    }

    fun choosePlan(id: Int, pos: Int) {
        scopeNetLife(Dispatchers.IO) {
            try {

                val result = Post<BaseCommonResult?>("user-exercise-course") {
                    converter = GsonConverter()
                    // The body is a JSON object with the single key exerciseCourseId.
                    json("exerciseCourseId" to id)
                }.await()

                // A null body posts nothing, so neither saveSuccess nor toastMsg fires.
                result?.let {
                    if (it.code == Constant.NETWORK_RESULT_OK) {
                        saveSuccess.postValue(Pair(true, pos))
                        // The event is broadcast only after the server accepts the choice.
                        EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE))
                    } else {
                        toastMsg.postValue(it.msg)
                    }
                }

            } catch (e: ResponseException) {
                // Only these three exception types are caught, and each toast runs in its own
                // scopeLife block instead of this IO coroutine.
                scopeLife {
                    ToastUtils.show(e.message)
                }
            } catch (e: ServerResponseException) {
                scopeLife {
                    ToastUtils.show(MyApplication.getInstance(), "服务器异常")
                }
            } catch (e: ConvertException) {
                scopeLife {
                    ToastUtils.show(MyApplication.getInstance(), "数据转换异常")
                }
            }

        }
    }
}
