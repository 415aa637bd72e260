/*
 * Fragment for the watch-face market. It loads recently used faces and market themes for the last
 * connected device, and it installs whichever face the user taps through the shared device view
 * model. Taps share `themeId` with the install observers. A tap sets it, and it is read and reset
 * to -1 when install progress reaches 100. `initView` wires the lists and triggers loading,
 * `initData` binds observers, and `downDialFile` shows a loading popup that the progress, failure
 * or destroy paths dismiss.
 */
package com.renrilin.health.ui.market

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.renrilin.health.R
import com.renrilin.health.adapter.MarketDialRecentAdapter
import com.renrilin.health.adapter.MarketThemeAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.databinding.FragmentDialMarketBinding
import com.renrilin.health.extend.i
import com.renrilin.health.network.result.GetDeviceDialThemeItem
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.itemdecoration.CustomItemDecoration

class FragmentDialMarket : BaseFragment() {
    /**
     * Theme id of the face being installed, or -1 for none. Only a positive id from a tap is
     * stored, so the usage record after install is only sent for a real theme.
     */
    private var themeId = -1L
    private lateinit var binding: FragmentDialMarketBinding
    private lateinit var marketDialRecentAdapter: MarketDialRecentAdapter
    private lateinit var marketThemeAdapter: MarketThemeAdapter
    private lateinit var mainViewModel: MainViewModel
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var dialMarketViewModel: DialMarketViewModel
    /**
     * Loading popup created by `downDialFile`. It is null until the first install attempt, so the
     * `?.dismiss()` calls do nothing before then.
     */
    private var basePopupView: BasePopupView? = null
    /**
     * Set in `initView` only when a device id is known. It stays "" otherwise, and that empty
     * value is what `uploadUseRecord` would receive.
     */
    private var deviceId: String? = ""
    /**
     * `mainViewModel` is scoped to the activity, so `goToCustomDial` writes a value other screens
     * of that activity see. `dialMarketViewModel` is scoped to this fragment, and the device view
     * model comes from the application.
     */
    override fun getLayout(): View {
        binding = FragmentDialMarketBinding.inflate(layoutInflater)
        deviceViewModel = MyApplication.getDeviceViewModel()
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        dialMarketViewModel = ViewModelProvider(this)[DialMarketViewModel::class.java]
        return binding.root
    }

    override fun initView(view: View?) {

        // A missing attribute or a null value gives 0, and 0 in either dimension sends the shape
        // check to the dial info fallback below.
        val deviceWidth = deviceViewModel.deviceAttrList.find { it.code == "deviceWidth" }?.value?.i ?: 0
        val deviceHeight = deviceViewModel.deviceAttrList.find { it.code == "deviceHeight" }?.value?.i ?: 0

        // With both sizes present, a face taller than wide counts as rectangular: 240x280 gives
        // true and 240x240 gives false. Otherwise the dial info `shape` value 2 decides.
        val isRectangle = if (deviceWidth == 0 || deviceHeight == 0) {
            deviceViewModel.deviceDialInfoValue.deviceWidth
            deviceViewModel.deviceDialInfoValue.deviceHeight
            deviceViewModel.deviceDialInfoValue.shape == 2
        } else {
            deviceHeight > deviceWidth
        }

        // 方形表盘使用 bg_dial_custom 就行，矩形表盘使用 bg_custom_dial_rectangle
        if (isRectangle) {
            binding.ivCustomDial.setImageResource(R.drawable.bg_custom_dial_rectangle)
        } else {
            binding.ivCustomDial.setImageResource(R.drawable.bg_dial_custom)
        }
        // Both market requests are made only when the last connected device has an id. Without
        // one, neither list is requested.
        deviceViewModel.lastConnectScanDeviceBean?.deviceListDTO?.deviceId?.let {
            deviceId = it
            dialMarketViewModel.getRecentDialUsed(it)
            dialMarketViewModel.getMarketTheme(it)
        }

        tvTitle.setText("")
        binding.ivCustomDial.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                goToCustomDial()
            }
        })
        marketDialRecentAdapter = MarketDialRecentAdapter()
        // The tap is refused only while the sync flag is exactly false, so a flag that was never
        // set lets it through. The item is looked up by position in the current LiveData list, and
        // items without a download URL are ignored.
        marketDialRecentAdapter.setOnItemChildClickListener { _, _, position ->
            if (deviceViewModel.isSyncDataEndLiveData.value == false) {
                ToastUtils.show("同步设备数据中")
            } else {
                val userRecordItem = dialMarketViewModel.recentDialUsedRecord.value?.get(position)
                val downloadUrl = userRecordItem?.themeVO?.downloadUrl
                if (downloadUrl != null) {
                    if(userRecordItem.themeId>0){
                        themeId=userRecordItem.themeId
                    }
                    downDialFile(downloadUrl)
                }
            }
        }
        binding.rvRecentDial.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = marketDialRecentAdapter

        }
        marketThemeAdapter = MarketThemeAdapter()
        // Theme taps follow the same sync check and positive-id rule as the recent list.
        marketThemeAdapter.listener = (object : MarketThemeAdapter.ThemeDialListener {
            override fun onClick(position: Int, data: GetDeviceDialThemeItem.ThemeVO?) {
                if (deviceViewModel.isSyncDataEndLiveData.value == false) {
                    ToastUtils.show("同步设备数据中")
                } else {
                    data?.downloadUrl?.let {
                        if(data.id>0){
                            themeId=data.id
                        }
                        downDialFile(it)
                    }
                }
            }
        })
        binding.rvThemeDial.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = marketThemeAdapter
            addItemDecoration(
                CustomItemDecoration(
                    context, ContextCompat.getColor(
                        context,
                        R.color.color_d0d0d0
                    ), dpToPx(1f).i, dpToPx(22f).i
                )
            )
        }


    }

    /**
     * Only writes the activity-scoped screen type; whatever observes `fragmentMainType` reacts to
     * it.
     */
    private fun goToCustomDial() {
        mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_CUSTOM_WATCH
    }


    /**
     * Installs a face only when the battery check passes. It then blocks the screen with a popup
     * and hands the URL to the device view model, whose progress LiveData drives the observers in
     * `initData`.
     */
    private fun downDialFile(downloadUrl: String) {
        // Never null: 0 until the device reports, so the install is refused as low battery
        // until then. The level must be above 20 to continue, so exactly 20 is refused.
        val batteryValue = deviceViewModel.batteryValueDate.value!!
        if (batteryValue <= 20) {
            ToastUtils.show(
                context,
                "电量不足，请保持电量20%以上",
            )
            return
        }
        // The popup cannot be closed by Back or by touching outside, so it stays until progress
        // 100, download progress 0, a failure or `onDestroy`.
        basePopupView = XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading("正在更新表盘中").show()

        deviceViewModel.downLoadDialFile(downloadUrl)

    }

    /**
     * Closes any loading popup still showing so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        basePopupView?.dismiss()
    }

    override fun initData(context: Context?) {
        // These two observers use the fragment itself as owner, while the device observers below
        // use the view lifecycle. A null or empty list hides its section, and a non-empty one
        // replaces the adapter data.
        dialMarketViewModel.recentDialUsedRecord.observe(this) {
            if (it != null && it.isNotEmpty()) {
                marketDialRecentAdapter.setList(it)
                binding.llRecentUsedDial.visibility = View.VISIBLE
            } else {
                binding.llRecentUsedDial.visibility = View.GONE
            }
        }

        dialMarketViewModel.deviceDialList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                marketThemeAdapter.setList(it)
                binding.llMarketDial.visibility = View.VISIBLE
            } else {
                binding.llMarketDial.visibility = View.GONE

            }
        }

        /**
         * 升级表盘升级完成
         */
        deviceViewModel.otaUpdateDialProgress.observe(viewLifecycleOwner) {
            // On completion a usage record is sent once and `themeId` is reset, so a later 100
            // without a new tap uploads nothing. The popup closes either way.
            if (it == 100) {
                if(themeId>0){
                    dialMarketViewModel.uploadUseRecord(themeId,deviceId ?: "")
                    themeId=-1L
                }
                    basePopupView?.dismiss()
            }
        }

        /**
         * 下载表盘进度为 0 时关闭加载弹窗
         */
        deviceViewModel.downUpdateDialFileProgress.observe(viewLifecycleOwner) {
            if (it == 0) {
                basePopupView?.dismiss()
            }

        }
        /**
         * 升级表盘失败
         */
        deviceViewModel.otaUpdateDialState.observe(viewLifecycleOwner) {
            // Only an explicit false counts as a failed install; null and true leave the popup
            // open.
            if (it == false) {
                ToastUtils.show(this.context, "ota表盘更新错误")
                basePopupView?.dismiss()
            }
        }

    }

    /**
     * Requests all-files storage access and, once granted, continues into `downDialFile`, so the
     * battery check still applies. A permanent denial opens the settings page for those
     * permissions; any other denial only shows a toast.
     */
    private fun requiresStoragePermission(downloadUrl: String) {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    downDialFile(downloadUrl)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(requireActivity(), permissions)

                    } else {
                        ToastUtils.show("更换表盘功能暂时无法使用")
                    }
                }

            })
    }
}
