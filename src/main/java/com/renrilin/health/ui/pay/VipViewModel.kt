/*
 * Holds the state of a VIP membership screen and runs its server calls: product listing, Alipay
 * orders and contracts, status queries, cancellation, deduction checks and code redemption. Each
 * public method sends one RetrofitRequest call with an anonymous ResultHandler, and that handler's
 * onResult writes either to ObservableField bindings or to one of the MutableResult channels that
 * the UI observes. A typical path is createAliOrder or createAlipayContractAndPay, which publish
 * an order id and order string on payResultLD, followed by queryAliOrder, which reports on
 * queryResultLD. getDeductFailed reads isVip, so it depends on initUserData, which init runs,
 * having already set that field from the cached user.
 */
package com.renrilin.health.ui.pay

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.CreateAliOrderRequestBody
import com.renrilin.health.network.request.RightCodeRedeemRequestBody
import com.renrilin.health.network.request.SignDeductionBody
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.BaseIntCommonResult
import com.renrilin.health.network.result.CreateAliContractResult
import com.renrilin.health.network.result.CreateAliOrderResult
import com.renrilin.health.network.result.RedeemResult
import com.renrilin.health.network.result.VipProductListResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.SharePreferenceUtils

class VipViewModel : BaseDidoViewModel() {

    val isAutoPay = ObservableField(true)
    val isFreeOption = ObservableField(true)
    /**
     * Only getDeductFailed writes this field, and it only ever sets it to true. Nothing in this
     * class sets it back to false.
     */
    val toPayVisibility = ObservableField(false)
    val isVip = ObservableField(false)
    val isAgree = ObservableField(false)
    /**
     * The initial text is the same string that initUserData uses when vipEndTime is empty, so the
     * screen shows the same text before and after loading a user with no end time.
     */
    val vipDateInfo = ObservableField("未开通会员卡")
    val vipInfoList = MutableLiveData<List<VipInfoBean>>()

    /**
     * The first value is the order id, where -1L means failure. The second is the order string on
     * success, the server msg on a non-200 code, or an empty string when onAfterFailure runs.
     */
    val payResultLD = MutableResult<Pair<Long, String>>()
    /**
     * Follows the same convention as payResultLD, but the first value is the signOrderId.
     */
    val contractResultLD = MutableResult<Pair<Long, String>>()
    /**
     * queryAliOrder, queryAliContract and toPay all write this channel, so an observer cannot tell
     * which call produced a given value.
     */
    val queryResultLD = MutableResult<Pair<Boolean, String>>()
    /**
     * Holds the success flag, the redeemed item id (or -1) and a message to show.
     */
    val changeResultLD = MutableResult<Triple<Boolean, Int, String>>()
    /**
     * Only getIsVipSigned writes this channel, and it only ever emits true as the first value.
     */
    val goSignResultLD = MutableResult<Pair<Boolean, Int>>()

    init {
        initUserData()
    }

    fun getProductInfo() {
        RetrofitRequest.sendGetRequest(
            "v1/products/page",
            VipProductListResult::class.java,
            object : RetrofitRequest.ResultHandler<VipProductListResult?>() {

                override fun onBeforeResult() {}

                override fun onResult(result: VipProductListResult?) {
                    // A null result or a non-200 code leaves vipInfoList unchanged, so observers
                    // keep the previous list.
                    result?.let { bean ->
                        if (bean.code == 200) {
                            vipInfoList.value = bean.data.rows.map {
                                VipInfoBean(
                                    it.id,
                                    it.productName, it.productInfo, it.showPrice.toInt(),
                                    it.isAuto == 1
                                )
                            }
                        }
                    }
                }

                override fun onAfterFailure() {}
            })
    }

    /**
     * This is a one-off payment. On success the UI receives the orderId and orderStr through
     * payResultLD.
     */
    fun createAliOrder(productId: Int) {
        RetrofitRequest.createAlipayOrder(
            CreateAliOrderRequestBody(productId),
            CreateAliOrderResult::class.java,
            object : RetrofitRequest.ResultHandler<CreateAliOrderResult?>() {

                override fun onBeforeResult() {}

                override fun onResult(result: CreateAliOrderResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            payResultLD.value = Pair(bean.data.orderId, bean.data.orderStr)
                        } else {
                            payResultLD.value = Pair(-1L, bean.msg)
                        }
                    }
                }

                override fun onAfterFailure() {
                    payResultLD.value = Pair(-1L, "")
                }
            })
    }

    /**
     * Uses the same request and result types as createAliOrder but reads signOrderId, and it
     * reports on contractResultLD instead.
     */
    fun createAliContract(productId: Int) {
        RetrofitRequest.createAlipayContract(
            CreateAliOrderRequestBody(productId),
            CreateAliOrderResult::class.java,
            object : RetrofitRequest.ResultHandler<CreateAliOrderResult?>() {

                override fun onBeforeResult() {}

                override fun onResult(result: CreateAliOrderResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            contractResultLD.value = Pair(bean.data.signOrderId, bean.data.orderStr)
                        } else {
                            contractResultLD.value = Pair(-1L, bean.msg)
                        }
                    }
                }

                override fun onAfterFailure() {
                    contractResultLD.value = Pair(-1L, "")
                }
            })
    }

    /**
     * Emits on payResultLD rather than contractResultLD, so its observer handles the combined
     * contract-and-pay flow the same way as a one-off order.
     */
    fun createAlipayContractAndPay(productId: Int) {
        RetrofitRequest.createAlipayContractAndPay(
            CreateAliOrderRequestBody(productId),
            CreateAliContractResult::class.java,
            object : RetrofitRequest.ResultHandler<CreateAliContractResult?>() {

                override fun onBeforeResult() {
                }

                override fun onResult(result: CreateAliContractResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            payResultLD.value = Pair(bean.data.orderId, bean.data.orderStr)
                        } else {
                            payResultLD.value = Pair(-1L, bean.msg)
                        }
                    }
                }

                override fun onAfterFailure() {
                    payResultLD.value = Pair(-1L, "")
                }
            })
    }


    fun queryAliOrder(orderId: Long) {
        RetrofitRequest.aliPayOrderQuery(
            orderId,
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult?>() {

                override fun onBeforeResult() {}

                override fun onResult(result: BaseCommonResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            queryResultLD.value = Pair(true, "")
                        } else {
                            queryResultLD.value = Pair(false, bean.msg)
                        }
                    }
                }

                // Unlike the order-creation methods, this handler emits nothing here, so an
                // observer of queryResultLD gets no value for this call.
                override fun onAfterFailure() {}
            })
    }


    fun queryAliContract(orderId: Long) {
        RetrofitRequest.aliPayContractQuery(
            orderId,
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult?>() {

                override fun onBeforeResult() {}

                override fun onResult(result: BaseCommonResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            queryResultLD.value = Pair(true, "")
                        } else {
                            queryResultLD.value = Pair(false, bean.msg)
                        }
                    }
                }

                // As in queryAliOrder, the failure path emits nothing.
                override fun onAfterFailure() {}
            })
    }

    /**
     * The call is fire-and-forget. No channel or field changes, whatever the outcome.
     */
    fun alipayCancel(orderId: Long) {
        RetrofitRequest.alipayCancel(
            orderId,
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult?>() {

                override fun onBeforeResult() {}

                // The cancel result is ignored.
                override fun onResult(result: BaseCommonResult?) {}

                override fun onAfterFailure() {}
            })
    }

    fun getDeductFailed() {
        RetrofitRequest.getDeductFailed(
            BaseIntCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseIntCommonResult?>() {

                override fun onBeforeResult() {
                }

                override fun onResult(result: BaseIntCommonResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            // Example: code 200, data 1 and isVip true sets toPayVisibility to
                            // true. If data is 0 or isVip is false, the field stays as it is.
                            if (bean.data == 1) {
                                // The comparison with true is needed because ObservableField.get()
                                // returns a nullable Boolean.
                                if (isVip.get() == true) {
                                    toPayVisibility.set(true)
                                }
                            }
                        }
                    }
                }

                override fun onAfterFailure() {
                }

            }
        )
    }

    fun getIsVipSigned(productId: Int) {
        RetrofitRequest.getIsVipSigned(
            BaseIntCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseIntCommonResult?>() {

                override fun onBeforeResult() {}

                override fun onResult(result: BaseIntCommonResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            // A data value of 0 or less emits (true, productId). A positive value
                            // emits nothing, so the caller gets no signal in that case.
                            if (bean.data <= 0) {
                                goSignResultLD.value = Pair(true, productId)
                            }
                        }
                    }
                }

                override fun onAfterFailure() {}
            })
    }

    /**
     * Sends only the current user's uid. The outcome is reported on queryResultLD, which is shared
     * with the two query methods.
     */
    fun toPay() {
        val uid = DidoUserManager.getInstance().user.uid
        RetrofitRequest.signDeduction(
            SignDeductionBody(uid),
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult?>() {

                override fun onBeforeResult() {
                }

                override fun onResult(result: BaseCommonResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            queryResultLD.value = Pair(true, "")
                        } else {
                            queryResultLD.value = Pair(false, bean.msg)
                        }
                    }
                }

                override fun onAfterFailure() {
                }

            }
        )
    }

    fun doChange(numStr: String) {
        // Both preference reads default to an empty string when no device was stored. The values
        // are sent along with the redeem code.
        val lastDeviceName =
            SharePreferenceUtils[MyApplication.getInstance(), "last_device_name", ""] as String
        val lastDeviceMac =
            SharePreferenceUtils[MyApplication.getInstance(), "last_connected_device_mac", ""] as String
        RetrofitRequest.postRightCodeRedeem(RightCodeRedeemRequestBody(numStr, lastDeviceName, lastDeviceMac),
            RedeemResult::class.java,
            object : RetrofitRequest.ResultHandler<RedeemResult?>() {

                override fun onBeforeResult() {
                }

                override fun onResult(result: RedeemResult?) {
                    result?.let { bean ->
                        if (bean.code == 200) {
                            // A null data still counts as success but gives id -1, so observers
                            // must check the Boolean flag rather than the id to detect failure.
                            changeResultLD.value =
                                Triple(true, if (bean.data != null) bean.data!!.id else -1, "兑换成功")
                        } else {
                            changeResultLD.value = Triple(false, -1, bean.msg)
                        }
                    }
                }

                // The failure path leaves changeResultLD untouched.
                override fun onAfterFailure() {
                }

            })
    }

    /**
     * This method is public, so it can be called again to refresh the bindings after the cached
     * user changes. A null user leaves every field at its current value.
     */
    fun initUserData() {
        val userBean = DidoUserManager.getInstance().user
        userBean?.let {
            isVip.set(it.isVip == 1)
            // Only an explicit 0 disables the free option. Both null and any other number (for
            // example 1) give true.
            isFreeOption.set(it.freeTrial7Days == null || it.freeTrial7Days != 0)
            // There are three cases. An empty vipEndTime gives the no-card text. isVip == 1 gives
            // the end time reparsed from "yyyy-MM-dd HH:mm:ss" and shown as date only. Any other
            // isVip value with an end time present gives the expired text.
            vipDateInfo.set(if (TextUtils.isEmpty(it.vipEndTime)) {
                "未开通会员卡"
            } else {
                if (it.isVip == 1) {
                    val cal = DateUtil.getStringToDate(it.vipEndTime,
                        "yyyy-MM-dd HH:mm:ss")
                    "已开通 ${DateUtil.getDateToString(cal.time, "yyyy-MM-dd")}到期"
                } else {
                    "会员卡已过期"
                }
            })
        }
    }
}
