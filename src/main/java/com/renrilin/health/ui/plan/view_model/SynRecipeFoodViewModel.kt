/*
 * Loads one day's recipe content list and sends batches of diet records to the server.
 * setQueryDate stores the date that getTodayRecipeContentList reads. If getPageData starts a load
 * before a date is set, null is passed as the date. A successful load publishes the whole result
 * through LiveData and hands its data to setCommonList. Failed requests and non-OK codes go to
 * onDataFail.
 */
package com.renrilin.health.ui.plan.view_model

import androidx.lifecycle.MutableLiveData
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.request.InsertUserDietBatchRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.GetTodayRecipeContentListResult
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.ToastUtils

class SynRecipeFoodViewModel : BaseDidoViewModel()  {

    var dietQueryDate: String? = null
    val getTodayRecipeContentListResult: MutableLiveData<GetTodayRecipeContentListResult> =
        MutableLiveData<GetTodayRecipeContentListResult>()


    /**
     * The base page handling runs first, then the whole recipe list is reloaded; pageCurrent is
     * never passed on to the request.
     */
    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        getTodayRecipeContentList()
    }

    fun setQueryDate(queryDate: String) {
        dietQueryDate = queryDate
    }

    fun getTodayRecipeContentList() {
        RetrofitRequest.getRecipeContentListAndSync(dietQueryDate,
            GetTodayRecipeContentListResult::class.java,
            object : ResultHandler<GetTodayRecipeContentListResult>() {
                override fun onBeforeResult() {
                }

                override fun onAfterFailure() {
                    onDataFail()
                }

                override fun onResult(result: GetTodayRecipeContentListResult) {
                    // Only the OK code counts as success; any other code is handled the same way
                    // as a network failure.
                    if (Constant.NETWORK_RESULT_OK == result.code) {
                        getTodayRecipeContentListResult.setValue(result)
                        setCommonList(result.data)
                    } else {
                        onDataFail()
                    }
                }
            })
    }

    /**
     * Failures and non-OK codes are dropped without notice; only success shows a toast and posts
     * ACTION_REFRESH_USER_MESSAGE.
     */
    fun synDiet( insertUserWeightRequestBody:InsertUserDietBatchRequest?) {
        // A null request body is handed to the request unchanged.
        RetrofitRequest.insertUserDietBatch(insertUserWeightRequestBody,
            BaseCommonResult::class.java,
            object : ResultHandler<BaseCommonResult?>(MyApplication.getInstance()) {
                override fun onBeforeResult() {}
                override fun onAfterFailure() {
                }

                override fun onResult(result: BaseCommonResult?) {
                    // The safe call turns a null result into null, which does not match the OK
                    // code, so the response is ignored.
                    if (result?.getCode() == Constant.NETWORK_RESULT_OK) {
                        ToastUtils.show("记录成功")
                        EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE))
                    }
                }
            })
    }

}
