/*
 * Handles a user-info response. On an OK code it saves the returned user, reloads the view model
 * through loadData(false), and then posts ACTION_REFRESH_USER_MESSAGE on the event bus. Failed
 * requests, non-OK codes and null results have no effect, because onAfterFailure is empty.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest.ResultHandler
import com.renrilin.health.network.result.UserLoginResult
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil

class WeightHomeTabViewModelGetUserInfoClosure(private val viewModel: WeightHomeTabViewModel, application: MyApplication?) : ResultHandler<UserLoginResult?>(application) {
    override fun onBeforeResult() {

    }

    override fun onAfterFailure() {

    }

    override fun onResult(result: UserLoginResult?) {
        if (result?.code == Constant.NETWORK_RESULT_OK) {
            DidoUserManager.getInstance().saveUser(result?.data)
            viewModel.loadData(false)
            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE))
        }
    }
}
