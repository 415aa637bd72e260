/*
 * Loads watch-dial theme data for a market screen and exposes each result through its own LiveData
 * field. Two request styles coexist: the recent-use, device-theme and use-record calls run
 * coroutines on the IO dispatcher with Get or Post and publish with postValue, while the paged
 * lists, detail, banner and order calls go through RetrofitRequest callbacks that assign values
 * directly. Paged market loading enters through getPageData and reads the stored deviceId, so
 * setDeviceId should be called before paging starts. Most non-200 responses surface as a toast,
 * but the order calls report failures through payResultLD or queryResultLD instead.
 */
package com.renrilin.health.ui.market

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.CreateAliOrderResult
import com.renrilin.health.network.result.GetDeviceDialThemeItem
import com.renrilin.health.network.result.GetDialBannerResult
import com.renrilin.health.network.result.GetDialRecentUseRecord
import com.renrilin.health.network.result.GetMarketThemeListResult
import com.renrilin.health.network.result.GetThemeDetailResult
import com.renrilin.health.network.result.GetUserThemeListResult
import com.renrilin.health.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class DialMarketViewModel : BaseDidoViewModel() {

    /**
     * Stays empty until setDeviceId is called. Because it is non-null, an empty value is still
     * sent as the deviceId parameter, and the displaySize fallback is never used for market
     * paging.
     */
    private var deviceId: String = ""

    val recentDialUsedRecord = MutableLiveData<ArrayList<GetDialRecentUseRecord>>()
    val deviceDialList = MutableLiveData<ArrayList<GetDeviceDialThemeItem>>()

    val userThemeList = MutableLiveData<List<GetMarketThemeListResult.DataDao.RowsDao>>()

    val homeThemeList = MutableLiveData<List<GetMarketThemeListResult.DataDao.RowsDao>>()

    val freeThemeList = MutableLiveData<List<GetMarketThemeListResult.DataDao.RowsDao>>()

    val marketBannerList = MutableLiveData<List<GetDialBannerResult.DataDao>>()

    val detailDialBean = MutableLiveData<GetThemeDetailResult.DataDao>()

    /**
     * Holds the order id and the order string. An id of -1 marks a failed order creation, and the
     * second value then carries the server message instead.
     */
    val payResultLD = MutableResult<Pair<Long, String>>()
    /**
     * Set to true with an empty message on code 200, otherwise to false with the server message.
     */
    val queryResultLD = MutableResult<Pair<Boolean, String>>()
    /**
     * Only ever receives true, once the use-record upload has completed.
     */
    val updateMyDialResultLD = MutableResult<Boolean>()

    /**
     * Refresh is off and load-more is on. The page size of 12 is what getPageData passes for each
     * market page.
     */
    init {
        enableRefresh.set(false)
        enableLoadMore.set(true)
        pageSize = 12
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    /**
     * The base class updates its paging state first. This then requests paid-only themes (free 2,
     * getType 2) for the stored device.
     */
    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        getDialMarketThemePageList(pageCurrent, pageSize, deviceId)
    }

    fun getRecentDialUsed(deviceId: String) {
        val recentDialUsedBlock = DialMarketViewModelGetRecentDialUsedClosure1x1(deviceId)
        // postValue is required here because the coroutine runs off the main thread.
        scopeNetLife(Dispatchers.IO) {
            val result = Get<ArrayList<GetDialRecentUseRecord>>("userThemeLog/last", block = recentDialUsedBlock).await()

            recentDialUsedRecord.postValue(result)
        }
    }

    fun getMarketTheme(deviceId: String) {
        val marketThemeBlock = DialMarketViewModelGetMarketThemeClosure1x1(deviceId)
        scopeNetLife(Dispatchers.IO) {
            val result = Get<ArrayList<GetDeviceDialThemeItem>>("theme/category/theme", block = marketThemeBlock).await()

            deviceDialList.postValue(result)
        }
    }

    fun uploadUseRecord(themeId: Long, deviceId: String) {
        val uploadUseRecordBlock = DialMarketViewModelUploadUseRecordClosure1x1(themeId, deviceId)
        scopeNetLife(Dispatchers.IO) {
            // The response body is discarded; only the completion of the request triggers the flag
            // below.
            Post<String>("userThemeLog", block = uploadUseRecordBlock).await()

            updateMyDialResultLD.postValue(true)
        }
    }

    /**
     * Fetches the first page of three themes with no free filter. A null deviceId switches the
     * query to a display size, and getType 0 routes the rows to homeThemeList.
     */
    fun getDeviceHomeList(deviceId: String?) {
        getDialThemePageList(1, 3, deviceId, null, 0)
    }

    /**
     * free 1 with getType 1 sends the rows to freeThemeList and leaves the paging state untouched.
     */
    fun getFreeDialThemePageList(current: Int, size: Int, deviceId: String) {
        getDialThemePageList(current, size, deviceId, 1, 1)
    }

    private fun getDialMarketThemePageList(current: Int, size: Int, deviceId: String?) {
        getDialThemePageList(current, size, deviceId, 2, 2)
    }

    /**
     *  @param free 传null时全部，传1时免费，传2时收费
     *  @param getType 配置列表返回类型，0：全部类型，1：仅免费，2：仅收费
     */
    private fun getDialThemePageList(current: Int, size: Int, deviceId: String?, free: Int?, getType: Int) {
        // Traced examples: deviceId null with free null gives {displaySize=360*360}, while
        // deviceId "abc" with free 2 gives {deviceId=abc, free=2}. Inside free?.apply, toString()
        // is called on the Int, and put goes to the map.
        val params = mutableMapOf<String, String>().apply {
            if (deviceId == null) {
                put("displaySize", "360*360")
            } else {
                put("deviceId", deviceId)
            }
            free?.apply {
                put("free", toString())
            }
        }
        // The callbacks assign with .value rather than postValue, so LiveData requires them to be
        // invoked on the main thread.
        RetrofitRequest.getDialThemePageList(current, size, params, GetMarketThemeListResult::class.java, object : RetrofitRequest.ResultHandler<GetMarketThemeListResult>(MyApplication.getInstance()) {
            override fun onBeforeResult() {
            }

            override fun onResult(result: GetMarketThemeListResult?) {
                result?.let {
                    if (it.code == 200) {
                        // A null result is ignored without any feedback. For the default branch,
                        // an empty or null page sets isNoMoreData so that load-more stops asking
                        // for further pages.
                        when (getType) {
                            0 -> homeThemeList.value = it.data.rows
                            1 -> freeThemeList.value = it.data.rows
                            else -> {
                                setCommonList(it.data.rows)
                                if (it.data.rows.isNullOrEmpty()) {
                                    isNoMoreData.set(true)
                                }
                            }
                        }
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
            }

            override fun onAfterFailure() {
            }
        })
    }

    /**
     * The pageSize parameter shadows the class property of the same name. pageNo and pageSize are
     * added only when non-null, so omitted values leave paging to the server defaults.
     */
    fun getUserThemeList(deviceId: Int, pageNo: Int?, pageSize: Int?) {
        val params = mutableMapOf<String, String>().apply {
            put("deviceId", deviceId.toString())
            pageNo?.apply {
                put("pageNo", toString())
            }
            pageSize?.apply {
                put("pageSize", toString())
            }
        }
        RetrofitRequest.getUserThemeList(params, GetUserThemeListResult::class.java, DialMarketViewModelGetUserThemeListClosure3(this, MyApplication.getInstance()))
    }

    /**
     * The numeric id is sent as a string. On code 200 the single theme is stored in
     * detailDialBean.
     */
    fun getDialDetail(themeId: Long) {
        RetrofitRequest.getDialDetail(themeId.toString(), GetThemeDetailResult::class.java, object : RetrofitRequest.ResultHandler<GetThemeDetailResult>(MyApplication.getInstance()) {
            override fun onBeforeResult() {
            }

            override fun onResult(result: GetThemeDetailResult?) {
                result?.let {
                    if (it.code == 200) {
                        detailDialBean.value = it.data
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
            }

            override fun onAfterFailure() {
            }
        })
    }

    /**
     * A nullable deviceId is handed to RetrofitRequest unchanged.
     */
    fun getDialBanner(deviceId: String?) {
        RetrofitRequest.getDialBanner(deviceId, GetDialBannerResult::class.java, object : RetrofitRequest.ResultHandler<GetDialBannerResult>(MyApplication.getInstance()) {
            override fun onBeforeResult() {
            }

            override fun onResult(result: GetDialBannerResult?) {
                result?.let {
                    if (it.code == 200) {
                        marketBannerList.value = it.data
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
            }

            override fun onAfterFailure() {
            }
        })
    }

    /**
     * Both outcomes go to payResultLD, so the observer tells success from failure by whether the
     * id is -1.
     */
    fun createDialOrder(mThemeId: Long) {
        RetrofitRequest.createDialOrder(mThemeId, CreateAliOrderResult::class.java, object : RetrofitRequest.ResultHandler<CreateAliOrderResult>(MyApplication.getInstance()) {
            override fun onBeforeResult() {
            }

            override fun onResult(result: CreateAliOrderResult?) {
                result?.let {
                    if (it.code == 200) {
                        payResultLD.setValue(it.data.orderId to it.data.orderStr)
                    } else {
                        payResultLD.setValue(-1L to it.msg)
                    }
                }
            }

            override fun onAfterFailure() {
            }
        })
    }

    fun createDialFreeOrder(mThemeId: Long, deviceId: String) {
        // The free order carries the device id and expects only a base result, with no order data
        // to return.
        RetrofitRequest.createDialFreeOrder(mThemeId, deviceId, BaseCommonResult::class.java, object : RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            override fun onResult(result: BaseCommonResult?) {
                result?.let {
                    if (it.code == Constant.NETWORK_RESULT_OK) {
                        // Only a successful free order posts the event; a failed one gives no
                        // feedback here.
                        EventBus.getDefault().post(MessageWrap(MessageWrap.ACTION_REFRESH_MY_DIAL_LIST, null))
                    }
                }
            }

            override fun onBeforeResult() {
            }

            override fun onAfterFailure() {
            }

        })
    }

    fun queryAliOrder(orderId: Long) {
        // This handler is built without the application instance, unlike every other handler in
        // this class.
        RetrofitRequest.aliPayOrderQuery(orderId, BaseCommonResult::class.java, object : RetrofitRequest.ResultHandler<BaseCommonResult>() {
            override fun onBeforeResult() {
            }

            override fun onResult(result: BaseCommonResult?) {
                result?.let {
                    // A null result leaves queryResultLD unchanged, so the observer receives
                    // nothing for it.
                    if (it.code == 200) queryResultLD.setValue(true to "") else queryResultLD.setValue(false to it.msg)
                }
            }

            override fun onAfterFailure() {
            }
        })
    }

}
