/*
 * Keeps two visibility fields, starting with the default view shown and the play view gone, and
 * reports a media code for "plan_emotion" with value "0". Observers learn the outcome through
 * reportSuccess, set true only for an OK response code.
 */
package com.renrilin.health.ui.sleephelp.survey.view_model

import android.view.View
import androidx.databinding.ObservableField
import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.ReportUserMediaInfo
import com.renrilin.health.network.result.BaseCommonResult

class SurveyThreeViewModel : BaseDidoViewModel() {


    /**
     * Only set in init here; any later change comes from outside this class.
     */
    var defaultVisibility = ObservableField<Int>()
    var playVisibility = ObservableField<Int>()
    var reportSuccess = MutableResult<Boolean>()

    init {
        defaultVisibility.set(View.VISIBLE)
        playVisibility.set(View.GONE)
    }

   /**
    * Each call sends one report and sets reportSuccess once, from either onResult or
    * onAfterFailure.
    */
   fun reportUserMediaInfo(code:String){
        RetrofitRequest.reportUserMediaInfo(
            ReportUserMediaInfo(code, "plan_emotion", "0"),
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult>() {
                override fun onBeforeResult() {
                }

                override fun onResult(t: BaseCommonResult) {
                    // reportSuccess is false for any non-OK result code, and for a network
                    // failure.
                    reportSuccess.value = t.code == Constant.NETWORK_RESULT_OK
                }

                override fun onAfterFailure() {
                    reportSuccess.value = false
                }

            })
    }
}
