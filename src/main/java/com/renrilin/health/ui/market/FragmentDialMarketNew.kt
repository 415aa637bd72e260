/*
 * Shows a dial market with two grids: a sideways two-row list of official dials that loads in
 * pages, and a three-column vertical list of hot dials bound through the layout's data binding.
 * getLayout must run first, because it creates the binding and the DialMarketViewModel that
 * initView and initData use. initView picks the rectangle or round style for both adapters and
 * connects scrolling to loadMoreData. initData asks for page 1 and appends each page that
 * freeThemeList delivers. isLoading and enableLoadingMore gate further page requests, and an
 * EventBus message reloads the other market data.
 */
package com.renrilin.health.ui.market

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.renrilin.health.adapter.MarketHotDialAdapter
import com.renrilin.health.adapter.MyDialAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FrgDialMarketBinding
import com.renrilin.health.extend.i
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentDialMarketNew: BaseFragment() {
    private lateinit var officialDialAdapter : MyDialAdapter
    private lateinit var hotDialAdapter : MarketHotDialAdapter
    private lateinit var binding: FrgDialMarketBinding
    private lateinit var deviceViewModel: DeviceViewModel
    /**
     * Chosen in initView before either adapter is built; it is passed to both adapters and sets
     * the item spacing to 10dp when true and 8dp otherwise.
     */
    private var isRectangle:Boolean = true

    private lateinit var dialMarketViewModel: DialMarketViewModel
    /**
     * Set when a page request is sent and cleared only when freeThemeList delivers, so scroll
     * events in between send no duplicate request.
     */
    private var isLoading:Boolean = false
    /**
     * Page number of the last request; initData resets it to 1 and loadMoreData increments it
     * before each further request.
     */
    private var currentPage:Int = 1
    private var deviceId:String = ""
    private val officalPageSize = 12
    /**
     * Turned off once a page shorter than officalPageSize arrives; nothing here sets it back to
     * true.
     */
    private var enableLoadingMore = true

    override fun getLayout(): View {
        binding = FrgDialMarketBinding.inflate(layoutInflater)
        deviceViewModel = MyApplication.getDeviceViewModel()

        // Scoped to this fragment, so it survives the view being destroyed and recreated while the
        // fragment lives.
        dialMarketViewModel = ViewModelProvider(this)[DialMarketViewModel::class.java]
        binding.vm = dialMarketViewModel
        binding.onRefreshLoadMoreListener = dialMarketViewModel
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime rather than the view's, and matched by the
        // unregister in onDestroy.
        EventBusUtil.register(this)

    }

private var height = 0
private var width = 0
    override fun initView(view: View) {
        // A missing attribute or a null value yields 0, which selects the fallback below.
        val w = deviceViewModel.deviceAttrList.firstOrNull { it.code == "deviceWidth" }?.value?.i ?: 0
        val h = deviceViewModel.deviceAttrList.firstOrNull { it.code == "deviceHeight" }?.value?.i ?: 0
        // Fall back to the dial info shape when the device attributes give no size
        isRectangle = if (w==0 || h == 0){
            deviceViewModel.deviceDialInfoValue.deviceWidth
            deviceViewModel.deviceDialInfoValue.deviceHeight
            deviceViewModel.deviceDialInfoValue.shape == 2
        } else {
            // With both sizes known, the screen counts as rectangular only when it is taller than
            // wide: 240 by 280 gives true, and 240 by 240 gives false.
            h>w
        }
        LogUtil.d("表盘isRectangle$isRectangle")

        binding.rvOfficial.apply {
            // The two rows scroll sideways, so the end check below works on horizontal positions
            // and ignores dy.
            val gridLayoutManager = GridLayoutManager(this.context, 2, RecyclerView.HORIZONTAL, false)
            layoutManager = gridLayoutManager
            officialDialAdapter = MyDialAdapter(isRectangle).apply {
                setOnItemClickListener { adapter, view, position ->
                    val dialId = officialDialAdapter.getItem(position).id.apply {
                        LogUtil.d("表盘id>>$this")
                    }
                    DialDetailsActivity.startDialDetailActivity(requireContext(),dialId)
                }
            }
            adapter = officialDialAdapter
            val spacingInPixels = if (isRectangle) SizeUtils.dp2px(10f) else SizeUtils.dp2px(8f)
            addItemDecoration(GridSpacingItemDecoration(requireContext(), spacingInPixels,SizeUtils.dp2px(29f)))

            // Request the next page once the end of the list becomes visible
            addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = gridLayoutManager.childCount
                    val totalItemCount = gridLayoutManager.itemCount
                    val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()

                    // With 24 items, the first visible at 20 and 4 children attached, 20 + 4 >= 24
                    // triggers a request. A position of -1 when nothing is visible is excluded.
                    // This fires on every scroll near the end, so loadMoreData's guards stop
                    // repeats.
                    if (firstVisibleItemPosition + visibleItemCount >= totalItemCount && firstVisibleItemPosition >= 0) {
                        loadMoreData()
                    }
                }
            })
        }


        hotDialAdapter = MarketHotDialAdapter(isRectangle).apply {
            setOnItemClickListener { adapter, view, position ->
                val dialId = hotDialAdapter.getItem(position).id.apply {
                    LogUtil.d("表盘id>>$this")
                }
                DialDetailsActivity.startDialDetailActivity(requireContext(),dialId)
            }
        }

        // The hot list gets its layout manager and adapter through binding variables rather than
        // directly on rvHot.
        binding.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.adapter = hotDialAdapter

        binding.rvHot.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext(),
                if (isRectangle) SizeUtils.dp2px(10f) else SizeUtils.dp2px(8f),
                SizeUtils.dp2px(10f)
            )
        )

    }

    /**
     * Does nothing while a page is in flight or after a short page; otherwise it marks loading and
     * asks for the next page with the same size and device id.
     */
    private fun loadMoreData() {
        if (isLoading){
            return
        }
        if (!enableLoadingMore){
            return
        }
        isLoading = true
        currentPage++
        dialMarketViewModel.getFreeDialThemePageList(currentPage,officalPageSize,deviceId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MessageWrap) {
        when(message.action_code){
            // Reloads the market data without touching the paged official list.
            MessageWrap.ACTION_REFRESH_MY_DIAL_LIST -> {
                dialMarketViewModel.loadData(false)
            }
        }
    }

    override fun initData(context: Context) {
        // Without a deviceId nothing is requested, and the list stays empty until a dial-list refresh
        // reloads the other data.
        deviceViewModel.lastConnectScanDeviceBean?.deviceListDTO?.deviceId?.let {
            deviceId = it
            dialMarketViewModel.setDeviceId(deviceId)
            currentPage = 1

            // Page 1 and the other market data are requested together, and their results arrive
            // through the view model's LiveData.
            dialMarketViewModel.getFreeDialThemePageList(currentPage,officalPageSize,deviceId)
            dialMarketViewModel.loadData(false)
        }

        // A list held from an earlier view is not shown again, since page 1 is requested anew.
        var staleList = dialMarketViewModel.freeThemeList.value
        dialMarketViewModel.freeThemeList.observe(viewLifecycleOwner){
            // LiveData hands a new observer its current value at once; this identity check skips
            // only that replay, and the held list is dropped on the first delivery either way.
            if (staleList != null && it === staleList) {
                staleList = null
                return@observe
            }
            staleList = null
            // Pages are appended, so each emitted value must hold one page, not the whole list so
            // far.
            officialDialAdapter.addData(it)
            isLoading = false
            // A short page means there is nothing more to load
            if (it.isEmpty() || it.size < officalPageSize){
                enableLoadingMore = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unRegister(this)
    }
}
