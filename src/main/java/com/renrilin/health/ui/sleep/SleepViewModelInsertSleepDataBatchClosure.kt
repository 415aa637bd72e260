/*
 * Posts a result with code 200 to the view model's insertSleepDataBatchResultData. Results with
 * any other code are dropped, and the before-result and failure hooks do nothing.
 */
package com.renrilin.health.ui.sleep

import com.renrilin.health.base.MyApplication
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.BaseCommonResult

class SleepViewModelInsertSleepDataBatchClosure internal constructor(private val viewModel: SleepViewModel,
  application: MyApplication) : RetrofitRequest.ResultHandler<BaseCommonResult>(application) {
  public override fun onBeforeResult() {
  }

  public override fun onResult(result: BaseCommonResult) {
    when(result.code){200 -> {
    viewModel.insertSleepDataBatchResultData.postValue(result)
    }

      else -> {
      }
    }
  }

  public override fun onAfterFailure() {
  }
}
