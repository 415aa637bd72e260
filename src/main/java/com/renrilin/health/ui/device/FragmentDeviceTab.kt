/*
 * Shows the device tab: a card for the watch link state, its battery level and a horizontal strip
 * of dial themes. getLayout fetches three view models (one shared with the host activity, one
 * scoped to this fragment, one app-wide from MyApplication), and initView and initData rely on
 * them being set. initData fills allProduces from the device list. updateConnectStateUi then
 * matches the Bluetooth device against that list to find the image and name to show. Moving to
 * other screens goes mostly through writes to mainViewModel's fragmentMainTypeData; the dial and
 * guide pages are started as activities.
 */
package com.renrilin.health.ui.device

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.to.aboomy.pager2banner.ScaleInTransformer
import com.renrilin.health.R
import com.renrilin.health.adapter.DeviceDialRecentAdapterNew
import com.renrilin.health.adapter.MyBannerImageAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.bean.BannerBean
import com.renrilin.health.bean.DialInfo
import com.renrilin.health.common.Constant
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MainViewModelDataCommunication
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentDeviceTabBinding
import com.renrilin.health.network.result.GetDeviceListResult
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.seal.ConnectState
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.ui.market.DialDetailsActivity
import com.renrilin.health.ui.market.DialMarketActivity
import com.renrilin.health.ui.market.DialMarketViewModel
import com.renrilin.health.ui.web.WebViewActivity
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog

class FragmentDeviceTab : BaseFragment() {

    /**
     * Created in getLayout; every view access below goes through it, so it must not be touched
     * before getLayout has run.
     */
    private lateinit var binding: FragmentDeviceTabBinding
    private lateinit var marketDialAdapter: DeviceDialRecentAdapterNew

    /**
     * Nullable, so every write to its LiveData uses a safe call and is skipped while it is null.
     */
    internal var mainViewModel: MainViewModel? = null
    private lateinit var mMarketViewModel: DialMarketViewModel
    /**
     * App-wide instance, so its connection state and the device it holds are shared with other
     * screens, not owned by this fragment.
     */
    internal lateinit var deviceViewModel: DeviceViewModel


    /**
     * imgUrl and deviceName keep the last product matched on CONNECTING or CONNECTED and stay
     * stale after a disconnect.
     */
    var imgUrl: String? = null
    var deviceName: String? = null

    /**
     * Built on the first tap of the change-device row and reused after that, so its title, text
     * and button listeners are set only once.
     */
    internal var commonDialog: CommonDialog? = null

    /**
     * One listener serves all clickable rows and picks the action by view id.
     */
    private val onClickEvent: OnClickEvent = object : OnClickEvent() {
        override fun singleClick(v: View) {
            when (v.id) {
                R.id.constraint_device -> {  //设备详情
                    // The details screen opens only while connected; a connected device of OEM
                    // type MEISF ignores the tap and shows no toast.
                    if (deviceViewModel.connectStateMutableLiveData?.value is ConnectState.CONNECTED) {
                        if (deviceViewModel.oemCodeLiveData?.value !is OemCode.MEISF) {
                            mainViewModel?.fragmentMainTypeData?.value = FragmentMainType.FRAGMENT_DEVICE_INFO
                        }
                    } else {
                        ToastUtils.show("设备连接中，请稍等")
                    }
                }

                R.id.iv_get_device -> {  //断开设备
                    // The card is not hidden here; it changes only when the new connect state
                    // reaches the observer in initData.
                    deviceViewModel.disConnect(false)
                }

                R.id.ll_un_connect -> {  //未连接按钮
                    enterScan()
                }

                R.id.ll_usage -> {  //使用教程
                    val bundle = Bundle()
                    bundle.putString(
                        "URL",
                        "https://guide.example/portal/#/guide"
                    )
                    bundle.putString("title", "用户指南")
                    toClass(activity, WebViewActivity::class.java, bundle)
                }

                R.id.ll_change_device -> {  //更换设备
                    if (commonDialog == null) {
                        // The cancel and confirm listeners get the fragment itself, so they can
                        // reach commonDialog and deviceViewModel through their internal
                        // visibility.
                        val view = View.inflate(activity, R.layout.dialog_dido_common, null)
                        commonDialog = CommonDialog(activity, view)
                        commonDialog?.setGravity(Gravity.CENTER)
                        (view.findViewById<View>(R.id.txt_title) as TextView).text = "提示"
                        (view.findViewById<View>(R.id.txt_content) as TextView).text = "更换设备会断开已连接设备"
                        view.findViewById<View>(R.id.txt_cancel).setOnClickListener(FragmentDeviceTabOnClickEventSingleClickClosure1x1(this@FragmentDeviceTab))
                        view.findViewById<View>(R.id.txt_confirm)
                            .setOnClickListener(FragmentDeviceTabOnClickEventSingleClickClosure1x2(this@FragmentDeviceTab))

                    }
                    commonDialog?.showDialog()
                }

                R.id.tv_more_watch_windows->{
                    enterDialMarket()
                }

            }
        }
    }
    /**
     * Starts empty and is replaced by the device-list observer; while empty, getDidoProduce
     * returns null for every device.
     */
    private var allProduces: List<GetDeviceListResult.DataDTO> = arrayListOf()

    override fun onResume() {
        super.onResume()
        // Battery is read again each time the tab comes back while connected; the value comes back
        // through batteryValueDate to updateQuantityUI.
        if (deviceViewModel.isConnect() ) {
            deviceViewModel.queryBattery()
        }
    }

    override fun getLayout(): View {
        // Runs before initView and initData, which use binding and the three view models set here.
        binding = FragmentDeviceTabBinding.inflate(layoutInflater)
        //所在的 Activity 共享一个 MainViewModel
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        mMarketViewModel = ViewModelProvider(this).get(DialMarketViewModel::class.java)         //表盘数据请求
        deviceViewModel = MyApplication.getDeviceViewModel() //获取设备状态

        return binding.root
    }

    /**
     * Without scan permission it only posts a permission request code for the activity to handle.
     * With permission it disconnects, sends an empty device name to the scan screen, stops any
     * scan in progress and then switches to the scan screen.
     */
    private fun enterScan() {
        if (!checkDeviceScanConnectPermissions()) {
            mainViewModel?.checkBLEConnedPermission?.value =
                Constant.ACTION_CHECK_PERMISSION_FOR_SCAN_BLE
        } else {
            deviceViewModel.disConnect(false)
            postMessageToFragmentScan("")
            deviceViewModel.stopScan()
            mainViewModel?.fragmentMainTypeData?.value =
                FragmentMainType.FRAGMENT_BLUETOOTH_SCAN
        }
    }


    /**
     * Wraps the name under the key "deviceName" with the start-scan action code; enterScan passes
     * an empty string, so no device name is preset.
     */
    fun postMessageToFragmentScan(name: String) {
        val map: HashMap<String, String> = HashMap<String, String>()
        map["deviceName"] = name
        mainViewModel?.dataCommunicationMutableLiveData?.value = MainViewModelDataCommunication(
            Constant.ACTION_START_FRAGMENT_SCAN_DEVICE, map
        )
    }

    override fun initView(view: View) {
        // Starts in the unconnected layout until the first connect-state value reaches its
        // observer.
        binding.llConnected.visibility = View.GONE
        binding.llUsage.visibility = View.GONE
        binding.llUnConnect.visibility = View.VISIBLE

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyWatchWindows.layoutManager = layoutManager

        marketDialAdapter = DeviceDialRecentAdapterNew()
        binding.recyWatchWindows.adapter = marketDialAdapter

        // Connected: the tapped theme's id opens its detail page. Otherwise the tap goes to
        // enterDialMarket, which asks the user to connect first.
        marketDialAdapter.setOnItemClickListener { _, _, position ->
            if (deviceViewModel.isConnect()) {
                val item = marketDialAdapter.getItem(position)
                DialDetailsActivity.startDialDetailActivity(requireContext(), item.id)
            } else {
                enterDialMarket()
            }
        }

        binding.ivGetDevice.setOnClickListener(onClickEvent)
        binding.constraintDevice.setOnClickListener(onClickEvent)

        binding.llUnConnect.setOnClickListener(onClickEvent)
        binding.llChangeDevice.setOnClickListener(onClickEvent)
        binding.llUsage.setOnClickListener(onClickEvent)
        //更多表盘 打开表盘市场
        binding.tvMoreWatchWindows.setOnClickListener(onClickEvent)
    }

    /**
     * 去表盘市场
     */
    private fun enterDialMarket() {
        // The market needs a connected device; otherwise a connect prompt is shown and its
        // callback starts the scan flow.
        if (deviceViewModel.isConnect()) {
            DialMarketActivity.startDialMarketActivity(requireContext())
        } else {
            showConnectDialog {
               enterScan()
            }
        }
    }

    override fun initData(context: Context) {
        // Asks for themes right away with whatever device was last connected, before any
        // connect-state value has arrived.
        getHomeThemeList()
        deviceViewModel.deviceListResultMutableLiveData.observe(viewLifecycleOwner) {
            // A null list becomes an empty one, so later lookups simply find nothing.
            allProduces = it ?: arrayListOf()
        }

        deviceViewModel.connectStateMutableLiveData.observe(viewLifecycleOwner) { state ->
            publishMessage(MessageWrap.ACTION_DEVICE_CHANGE)
            updateConnectStateUi(state)
        }

        //设置的手环电量
        deviceViewModel.batteryValueDate.observe(viewLifecycleOwner) {
            updateQuantityUI(it)
        }

        deviceViewModel.checkCallPermission.observe(viewLifecycleOwner) {
            // The stored flag defaults to true when missing, so the request runs until something
            // stores false under "call_permission".
            val call_permission = SharePreferenceUtils.get(
                MyApplication.getInstance(), "call_permission", true
            ) as Boolean
            if (call_permission) {
                // Asks for contacts, phone state and answering calls together; the result goes to
                // the closure object.
                XXPermissions.with(requireContext())
                    .permission(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ANSWER_PHONE_CALLS,
                    )
                    .request(FragmentDeviceTabInitDataClosure4x1())
            }
        }

        mMarketViewModel.homeThemeList.observe(viewLifecycleOwner) {
            // Each theme becomes a DialInfo with its id, name, thumbnail and gif flag, and
            // replaces the whole adapter list.
            marketDialAdapter.setList(it!!.map { watch ->
                DialInfo(watch.id, watch.name, watch.thumbnail, watch.isLoadGif)
            })
        }

    }

    private fun getHomeThemeList() {
        // Themes are filtered by the last connected device's id; with no such device, or an empty
        // id, null is passed instead.
        if (deviceViewModel.lastConnectScanDeviceBean != null
            && deviceViewModel.lastConnectScanDeviceBean!!.deviceListDTO.deviceId.isNotEmpty()
        ) {
            mMarketViewModel.getDeviceHomeList(deviceViewModel.lastConnectScanDeviceBean!!.deviceListDTO.deviceId)
        } else {
            mMarketViewModel.getDeviceHomeList(null)
        }
    }

    /**
     * CONNECTING looks up the target device and CONNECTED looks up the connected one. Each shows
     * the card only if a product matches and has a non-empty image; any other case falls back to
     * the unconnected layout.
     */
    private fun updateConnectStateUi(state: ConnectState) {
        println("connectState = $state")
        if (state == ConnectState.CONNECTING) {//连接中
            val didoProduce =
                getDidoProduce(deviceViewModel.targetConnectDeviceMutableLiveData?.value)
            if (didoProduce != null && !TextUtils.isEmpty(didoProduce.deviceImg)) {
                binding.ivGetDevice.visibility = View.VISIBLE
                binding.llConnected.visibility = View.VISIBLE
                binding.llUsage.visibility = View.VISIBLE
                binding.llUnConnect.visibility = View.GONE
                imgUrl = didoProduce.deviceImg
                deviceName = didoProduce.deviceName
                GlideUtil.loadImg(this@FragmentDeviceTab, imgUrl, binding.ivDevice)
                binding.tvDeviceName.text = deviceName
                binding.tvConnectState.text = "连接中"
            } else {
                binding.llConnected.visibility = View.GONE
                binding.llUsage.visibility = View.GONE
                binding.llUnConnect.visibility = View.VISIBLE
                binding.ivGetDevice.visibility = View.INVISIBLE
            }
        } else if (state == ConnectState.DISCONNECTED) {//断开
            binding.llConnected.visibility = View.GONE
            binding.llUsage.visibility = View.GONE
            binding.llUnConnect.visibility = View.VISIBLE
            binding.ivGetDevice.visibility = View.INVISIBLE
        } else if (state == ConnectState.CONNECTED) {
            val didoProduce =
                getDidoProduce(deviceViewModel.connectedDeviceMutableLiveData?.value)
            if (didoProduce != null && !TextUtils.isEmpty(didoProduce.deviceImg)) {
                binding.ivGetDevice.visibility = View.VISIBLE
                binding.llConnected.visibility = View.VISIBLE
                binding.llUsage.visibility = View.VISIBLE
                binding.llUnConnect.visibility = View.GONE
                imgUrl = didoProduce.deviceImg
                deviceName = didoProduce.deviceName
                GlideUtil.loadImg(this@FragmentDeviceTab, imgUrl, binding.ivDevice)
                binding.tvDeviceName.text = deviceName
                binding.tvConnectState.text = "已连接"
            } else {
                LogUtil.e("拿不到已连接设备")
                // A connected device with no matching product is disconnected. For example, if
                // CONNECTED arrives while allProduces is still empty, the lookup returns null and
                // the link is closed.
                if (deviceViewModel.isConnect()) deviceViewModel.disConnect()
                binding.llConnected.visibility = View.GONE
                binding.llUsage.visibility = View.GONE
                binding.llUnConnect.visibility = View.VISIBLE
                binding.ivGetDevice.visibility = View.INVISIBLE
            }
            // Called for every CONNECTED value, even when the lookup failed, so the theme strip
            // follows the last connected device's id.
            getHomeThemeList()
        } else if (state == ConnectState.CONNECTING_ERROR) {//连接异常
            binding.llConnected.visibility = View.GONE
            binding.llUsage.visibility = View.GONE
            binding.llUnConnect.visibility = View.VISIBLE
            binding.ivGetDevice.visibility = View.INVISIBLE
        } else {
            binding.ivGetDevice.visibility = View.INVISIBLE
            binding.llConnected.visibility = View.GONE
            binding.llUsage.visibility = View.GONE
            binding.llUnConnect.visibility = View.VISIBLE
        }

    }


    /**
     * Goes through the product groups in list order and returns the first entry whose name equals
     * the device name or whose aliases contain it. A null device or an empty list gives null.
     */
    private fun getDidoProduce(device: BluetoothDevice?): GetDeviceListResult.DataDTO.DeviceListDTO? {
        for (data in allProduces) {
            for (deviceBean in data.deviceList) {
                if (deviceBean.deviceName.equals(device?.name)) return deviceBean
                else if (deviceBean.deviceAliases.contains(device?.name)) return deviceBean
            }
        }
        return null
    }


    /**
     * Fills a banner with three image entries, sets auto-play and an 18 dp corner radius with a
     * scale page transformer, and sets the adapter last.
     */
    private fun useBanner(banner: Banner) {
        val mDatas: MutableList<BannerBean> = ArrayList()
        mDatas.add(BannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg"))
        mDatas.add(BannerBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg"))
        mDatas.add(BannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg"))

        val adapter: MyBannerImageAdapter = MyBannerImageAdapter(activity, mDatas)
        banner.setIndicator(IndicatorView(activity))
        banner.setAutoPlay(true)
        banner.setRoundCorners(AppUtil.dp2px(activity, 18))
        banner.addPageTransformer(ScaleInTransformer())
        banner.setAdapter(adapter)
    }

    private fun updateQuantityUI(quantity: Int) {
        // The red text rule and the icon steps have different bounds: 10 gives red text with the
        // 20 icon, 11 gives dark text with the 20 icon, and 5 gives red text with the 10 icon.
        if (quantity > 10) {
            binding.tvQuantity.setTextColor(resources.getColor(R.color.text_colors_ff333333))
        } else {
            binding.tvQuantity.setTextColor(resources.getColor(R.color.text_colors_red_fffb2331))
        }
        binding.tvQuantity.text = "$quantity%"
        // The icon steps are under 10, 10 to 19, 20 to 49, 50 to 79 and 80 or more, so 85 shows
        // the 100 icon.
        if (quantity < 10) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_10)
        } else if (quantity in 10..19) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_20)
        } else if (quantity in 20..49) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_50)
        } else if (quantity in 50..79) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_80)
        } else if (quantity >= 80) {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity_100)
        } else {
            binding.ivQuantity.setImageResource(R.drawable.ic_quantity)
        }
    }

    /**
     * Only calls the superclass; the observers use viewLifecycleOwner, so they are removed with
     * the view.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
