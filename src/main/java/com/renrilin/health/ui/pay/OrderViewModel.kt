/*
 * Loads one page of the user's orders from the server and passes it to the paged list state of
 * BaseDidoViewModel. getPageData runs for each refresh or load-more with the page number. Each
 * request ends in exactly one outcome: the reply fills the list through setCommonList, or failure
 * is reported through onDataFail.
 */
package com.renrilin.health.ui.pay

import com.google.gson.annotations.SerializedName
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.BaseCommonResult

/** One purchase: status 0 unpaid, 1 paid, 2 cancelled; price in yuan. */
data class OrderBean(
    @SerializedName("orderId") val orderId: Long = 0,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("createTime") val createTime: String? = null
)

/** A page of the user's orders, newest first. */
class OrderListResult : BaseCommonResult() {
    @SerializedName("data")
    val data: List<OrderBean>? = null
}

/**
 * The purchase history, paged (refresh and load more).
 */
class OrderViewModel : BaseDidoViewModel() {

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        RetrofitRequest.getOrderList(pageCurrent, pageSize, OrderListResult::class.java,
            object : RetrofitRequest.ResultHandler<OrderListResult>(MyApplication.getInstance()) {
                override fun onResult(result: OrderListResult?) {
                    // A null reply, or any code other than NETWORK_RESULT_OK, counts as a failure.
                    // A success with no data sends an empty list rather than null.
                    if (result?.code == Constant.NETWORK_RESULT_OK) setCommonList(result.data.orEmpty()) else onDataFail()
                }

                override fun onBeforeResult() {
                }

                override fun onAfterFailure() {
                    onDataFail()
                }
            })
    }
}
