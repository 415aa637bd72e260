/*
 * Handles the user theme list result and ignores a null result. A missing or non-200 code shows
 * msg as a toast, and a 200 code publishes data.rows to the view model's userThemeList.
 */
package com.renrilin.health.ui.market

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetUserThemeListResult
import com.renrilin.health.util.ToastUtils

// ─── Handlers ────────────────────────────────────────────────────────────────
class DialMarketViewModelGetUserThemeListClosure3 internal constructor(
    private val model: DialMarketViewModel,
    application: MyApplication
) : RetrofitRequest.ResultHandler<GetUserThemeListResult>(application) {

    override fun onBeforeResult() = Unit

    override fun onResult(t: GetUserThemeListResult?) {
        t ?: return

        val code = t.code
        // A null code counts as a failure, the same as any code other than 200.
        if (code == null || code != 200) {
            ToastUtils.show(t.msg)
        } else {
            model.userThemeList.value = t.data.rows
        }
    }

    override fun onAfterFailure() = Unit
}
