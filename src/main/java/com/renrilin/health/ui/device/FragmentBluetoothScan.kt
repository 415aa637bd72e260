/*
 * Runs the add-device screen: it scans for Bluetooth devices, lists each one once, and hands the
 * chosen one to the connect screen. initView builds the list and click handlers, and initData
 * registers the LiveData observers before it clears the list and starts the scan behind
 * permission, GPS and Bluetooth checks. Scan results and scan state come from a DeviceViewModel
 * held by MyApplication, and screen changes go through the activity-scoped MainViewModel.
 * deviceName is set by a start action from MainViewModel or by a tapped row, and it filters which
 * results are shown. A tap while another device is connected opens a confirm dialog before the
 * switch.
 */
package com.renrilin.health.ui.device

import android.animation.ObjectAnimator
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.renrilin.health.R
import com.renrilin.health.adapter.ScanDeviceAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnItemClickListener
import com.renrilin.health.bean.ScanDeviceBean
import com.renrilin.health.common.Constant
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MainViewModelDataCommunication
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.common.PermissionPageManagement
import com.renrilin.health.databinding.FragmentBluetoothScanBinding
import com.renrilin.health.network.result.GetDeviceListResult
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.ui.device.seal.ScanState
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog

class FragmentBluetoothScan : BaseFragment() {

    /**
     * Taken from MyApplication rather than from this fragment's ViewModelProvider, so its scan,
     * connection and LiveData are not bound to this fragment's lifecycle.
     */
    private lateinit var deviceViewModel: DeviceViewModel

    /**
     * Activity-scoped through requireActivity(), so it is shared with the other fragments of the
     * same activity and carries navigation and data between them.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: FragmentBluetoothScanBinding
    /**
     * Stays 0 unless set elsewhere, and initNavigationBottom only changes the layout for a
     * non-zero value.
     */
    private var navigationBarHeight = 0
    /**
     * When null or empty, every scanned device is listed; otherwise only results whose
     * deviceListDTO.deviceName equals it are listed.
     */
    private var deviceName: String? = ""
    private var adapter: ScanDeviceAdapter? = null
    /**
     * Passed to the adapter as its backing list, so the adapter's beans and this list are read
     * together when checking for duplicates and clearing.
     */
    private val beans: MutableList<ScanDeviceBean> = ArrayList()
    /**
     * Created once in initAnimator and then only started or paused by setAnimator.
     */
    private var mAnimator: ObjectAnimator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The initData observers are bound to viewLifecycleOwner, so results that arrive after the
        // view is destroyed would have no list to land in. Stopping the scan here ends it along
        // with the view.
        deviceViewModel.stopScan();
    }

    override fun getLayout(): View {
        binding = FragmentBluetoothScanBinding.inflate(
            layoutInflater
        )

        // Same ViewModelStoreOwner as the other screens, so setting getFragmentMainTypeData below
        // switches the activity's current page.
        mainViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
            MainViewModel::class.java
        )
        deviceViewModel = MyApplication.getDeviceViewModel()

        return binding.root
    }

    override fun initView(view: View) {
        initWhiteNavigationBar()
        val radarView = binding.radarView
        initAnimator(radarView)
        //init  topbar
        if (null != tvTitle) {
            tvTitle.text = "添加设备"
            iv_title_right_1.visibility = View.GONE
            iv_title_right_2.visibility = View.GONE
        }
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyDeviceList.layoutManager = layoutManager
        adapter = ScanDeviceAdapter(beans, R.layout.item_scan_device)
        binding.recyDeviceList.adapter = adapter
        adapter?.let {
            it.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The tapped row is looked up again through adapter.beans for each field. The
                    // DTO fields fill the view model's target state before navigation, which reads
                    // it.
                    deviceViewModel.lastConnectScanDeviceBean = adapter?.beans?.get(position)
                    deviceName = adapter?.beans?.get(position)?.deviceListDTO?.deviceDesc
                    val oemCode = adapter?.beans?.get(position)?.deviceListDTO?.oemCode
                    // A null oemCode fails this check, and Kotlin's nullable equals gives false
                    // for the next two, so it ends in the log branch with oemCodeLiveData left
                    // unchanged.
                    if (oemCode != null && OemCode.HULIN.name == oemCode) {
                        deviceViewModel.oemCodeLiveData.value = (OemCode.HULIN)
                    } else if (oemCode.equals(OemCode.EVMERO.name)) {
                        deviceViewModel.oemCodeLiveData.value = (OemCode.EVMERO)
                    } else if (oemCode.equals(OemCode.MEISF.name)) {
                        deviceViewModel.oemCodeLiveData.value = (OemCode.MEISF)
                    } else {
                        LogUtil.d("未知厂商设备")
                    }
                    val device = adapter?.beans?.get(position)?.bluetoothDevice
                    deviceViewModel.connectDevice = device
                    LogUtil.d(TAG + " getTargetConnectDeviceMutableLiveData().setValue:" + device?.getName() + " mac:" + device?.address)
                    deviceViewModel.targetConnectDeviceMutableLiveData.setValue(device)
                    // The description replaces deviceName, so any name filter from the start
                    // action is now the tapped device's description.
                    deviceViewModel.targetConnectDeviceNameMutableLiveData = deviceName ?: ""
                    // With a live connection, the user must confirm dropping it in
                    // showConfirmDialog. Otherwise the scan result LiveData is cleared so a stale
                    // bean is not replayed, this screen is removed from the back stack, and the
                    // connect page is shown.
                    if (deviceViewModel.isConnect()) {
                        showConfirmDialog()
                    } else {
                        deviceViewModel.scanBluetoothDeviceMutableLiveData.setValue(null)
                        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, "fragmentBluetoothScan")
                        mainViewModel.getFragmentMainTypeData()
                            .setValue(FragmentMainType.FRAGMENT_CONNECT_DEVICE)
                    }
                }

                override fun onItemLongClick(view: View, position: Int) {}
            })
        }
        binding.tvTips.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // Only acts while the list is empty, which is when the STOP_SCAN observer has
                // turned this label into the retry prompt. A tap with results listed does nothing.
                if (adapter?.beans == null) {
                    return
                }
                if (adapter!!.beans!!.isEmpty()) {
                    // Unlike requiresPermissionToScan, this path sends the user to the permission
                    // settings page instead of requesting again. It then starts the scan directly
                    // after the GPS and Bluetooth checks.
                    if (!checkDeviceScanConnectPermissions()) {
                        PermissionPageManagement.goToSetting(getActivity())
                        return
                    }
                    val isGpsEnable = checkGPSIsOpen()
                    if (!isGpsEnable) {
                        ToastUtils.show("请前往设置打开GPS")
                        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                        return
                    }
                    val bluetoothOpend = checkIsOpenBluetooth()
                    if (!bluetoothOpend) {
                        ToastUtils.show("请前往设置打开蓝牙")
                        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                        return
                    }
                    deviceViewModel.startScan()
                }
            }
        })
        binding.btnHandAdd.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // Leaves the scan for the manual product list. The scan is not stopped here, and
                // onDestroyView stops it when this view is destroyed.
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, "fragmentBluetoothScan")
                mainViewModel.getFragmentMainTypeData()
                    .setValue(FragmentMainType.FRAGMENT_SHOW_PRODUCT_DEVICE)
            }
        })
    }


    private fun initNavigationBottom() {
        if (navigationBarHeight != 0) {
            var layoutParams = binding.llBottom.layoutParams
            // The cast only holds while llBottom sits directly in a ConstraintLayout, and the new
            // bottom margin lifts it clear of the navigation bar.
            layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin =
                navigationBarHeight
            binding.llBottom.layoutParams = layoutParams
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initData(context: Context) {
        // Each new bean is listed once per Bluetooth address. A null value, set before leaving the
        // screen, is ignored.
        deviceViewModel.scanBluetoothDeviceMutableLiveData.observe(
            viewLifecycleOwner,
            Observer { bean ->
                LogUtil.i(TAG + " 蓝牙扫描到设备----  deviceName：" + bean?.deviceListDTO?.deviceName)
                bean?.let {
                    val isExistScanDeviceBean = isExistScanDeviceBean(it)
                    if (!isExistScanDeviceBean) {
                        if (deviceName == null || deviceName?.length == 0) {
                            // no device name filter: show every scanned device
                            adapter?.addBean(it)
                        } else {
                            // Exact string match against the DTO's deviceName. A device with a
                            // different name is dropped even if it is a known product.
                            if (deviceName == it.deviceListDTO.deviceName) {
                                adapter?.addBean(it)
                            }
                        }
                    }
                }
            })
        // Labels and animation follow the scan state. States other than start and stop change
        // nothing.
        deviceViewModel.scanState.observe(
            viewLifecycleOwner,
            Observer<ScanState?> { state: ScanState? ->
                if (state == ScanState.START_SCAN) {
                    binding.tvConnectTips.text = "正在扫描..."
                    binding.tvTips.text = "正在搜索可用设备..."
                    binding.tvTips.setTextColor(resources.getColor(R.color.text_gray_666666))
                    setAnimator(STATE_PLAYING)
                } else if (state == ScanState.STOP_SCAN) {
                    // An empty list after a stop makes tvTips a colored retry prompt, which its
                    // click handler then acts on. With results present the prompt is cleared.
                    if (adapter?.beans == null || adapter?.beans!!.isEmpty()) {
                        binding.tvConnectTips.text = "没发现设备"
                        binding.tvTips.text = "重新扫描"
                        binding.tvTips.setTextColor(resources.getColor(R.color.purple_149cff))
                    } else {
                        binding.tvConnectTips.text = "扫描完成"
                        binding.tvTips.text = ("")
                    }
                    setAnimator(STATE_PAUSE)
                }
            })


        /**** 使用liveData 传递数据  */
        mainViewModel.getDataCommunicationMutableLiveData().observe(
            viewLifecycleOwner,
            Observer { bean: MainViewModelDataCommunication? ->
                val action = bean?.action
                if (action == Constant.ACTION_START_FRAGMENT_SCAN_DEVICE) {
                    // The cast assumes the start action always carries a Map with "deviceImg" and
                    // "deviceName". Only the name is used, as the list filter.
                    val data = bean?.`object` as Map<*, *>
                    var deviceImg = data["deviceImg"] as String?
                    deviceName = data["deviceName"] as String?

                    mainViewModel.dataCommunicationMutableLiveData.setValue(
                        MainViewModelDataCommunication(Constant.ACTION_NULL)
                    )
                    // The value is reset to ACTION_NULL after handling, because LiveData replays
                    // the latest value to new observers and a later observe would otherwise apply
                    // the same start action again.
                    LogUtil.i(TAG + " requiresPermissionToScan deviceName：" + deviceName)
                } else if (action == Constant.ACTION_NULL) {
                }
            })
        // Both the backing list and the adapter are emptied before scanning, so a reused fragment
        // starts with a blank list and fresh duplicate checks.
        beans.clear()
        adapter?.clearBeans()
        // When permissions are missing, the explanation dialog comes first, and its agree button
        // leads into the same requiresPermissionToScan.
        if (!checkDeviceScanConnectPermissions()) {
            showPermissionDialog()
        } else {
            requiresPermissionToScan()
        }
        LogUtil.i(TAG + "initData  deviceName：" + deviceName)
    }

    private fun requiresPermissionToScan() {
        // GPS and Bluetooth are checked before any runtime request. Either one off shows a toast
        // and removes this screen from the back stack instead of scanning.
        val isOpenGPS = checkGPSIsOpen()
        if (!isOpenGPS) {
            ToastUtils.show("请前往设置打开GPS")
            publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
            return
        }
        val bluetoothOpend = checkIsOpenBluetooth()
        if (!bluetoothOpend) {
            ToastUtils.show("请前往设置打开蓝牙")
            publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
            return
        }
        XXPermissions.with(this)
            .permission(
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.BLUETOOTH_SCAN"
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Partial grants log and return without scanning, so the scan only starts when
                    // every listed permission is granted.
                    if (!allGranted) {
                        Log.d("test", "获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    Log.d("test", "获取权限成功")
                    deviceViewModel.startScan()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    ToastUtils.show(getString(R.string.translate_denied_permissions))
                    // Any denial, whether or not doNotAskAgain is set, shows the toast and opens
                    // the app settings page.
                    startAppSettings()
                }
            })
    }

    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" scheme with this app's package name opens its own details page. NEW_TASK
        // starts that page in a separate task.
        intent.setData(Uri.parse("package:" + requireContext().packageName))
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun showPermissionDialog() {
        // Skips the dialog when the fragment is no longer attached, since the inflate and dialog
        // need its context.
        if (!isAdded) {
            return
        }
        val viewAlert = View.inflate(context, R.layout.dialog_tips_show, null)

        val tipsDialog = CommonDialog(context, viewAlert)
        tipsDialog.setGravity(Gravity.CENTER)
        tipsDialog.setWidthPercentDefault()
        tipsDialog.showDialog()

        val tvTitle = viewAlert.findViewById<TextView>(R.id.tv_title)
        val tvTips = viewAlert.findViewById<TextView>(R.id.tv_tips)
        tvTips.text = "扫描设备需获取位置及附近设备权限"

        val tvCancel = viewAlert.findViewById<View>(R.id.tv_cancel)
        tvCancel.setOnClickListener(FragmentBluetoothScanShowPermissionDialogClosure(tipsDialog))
        val tvAgree = viewAlert.findViewById<View>(R.id.tv_agree)
        tvAgree.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // The request runs before the dialog is dismissed, and the system permission
                // prompt appears over it.
                requiresPermissionToScan()
                tipsDialog.dismissDialog()
            }
        });
    }

    /**
     * Holds the last applied animator state so repeated events with the same scan state do not
     * restart or re-pause the rotation.
     */
    var mState = 0

    private fun setAnimator(state: Int) {
        if (null == mAnimator) {
            return
        }
        // Example: two START_SCAN events in a row call start() only once, because the second finds
        // mState already at STATE_PLAYING.
        if (mState == state) {
            return
        }
        mState = state
        when (state) {
            STATE_PLAYING -> mAnimator!!.start()
            STATE_PAUSE -> mAnimator!!.pause()
            STATE_STOP -> mAnimator!!.resume()
        }
    }

    companion object {
        const val STATE_PLAYING = 1
        const val STATE_PAUSE = 2
        const val STATE_STOP = 3
    }


    private fun initAnimator(mTarget: View) {
        if (null == mAnimator) {
            mState = STATE_STOP
            // Starts in STATE_STOP, so the first START_SCAN differs and calls start().
            mAnimator = ObjectAnimator.ofFloat(mTarget, "rotation", 0f, 360f)
            // One full 360-degree turn takes 10000 ms and repeats with a linear interpolator, so
            // the radar turns at a steady 36 degrees per second.
            mAnimator!!.setDuration(10000)
            mAnimator!!.setRepeatCount(ObjectAnimator.INFINITE)
            mAnimator!!.setRepeatMode(ObjectAnimator.RESTART)
            mAnimator!!.setInterpolator(LinearInterpolator())
        }
    }


    /**
     * Compares by Bluetooth MAC address, so a device advertising under a new name is still treated
     * as already listed.
     */
    private fun isExistScanDeviceBean(scanDeviceBean: ScanDeviceBean): Boolean {
        for (bean in adapter!!.beans) {
            if (scanDeviceBean.bluetoothDevice.address == bean.bluetoothDevice.address) {
                return true
            }
        }
        return false
    }

    /**
     * Walks each device group from the device-list result and returns the first product whose
     * deviceName equals the Bluetooth name, or whose deviceAliases contain it. It returns null
     * when nothing matches.
     */
    private fun getDidoProduce(device: BluetoothDevice?): GetDeviceListResult.DataDTO.DeviceListDTO? {
        val deviceListResultMutableLiveData =
            deviceViewModel.deviceListResultMutableLiveData
        val value = deviceListResultMutableLiveData?.value
        for (item in value!!) {
            var list = item.deviceList
            for (product in list) {
                if (product.deviceName.equals(device?.name)) {
                    return product
                }
                if (product.deviceAliases.contains(device?.name)) {
                    return product
                }
            }
        }
        return null
    }


    private fun showConfirmDialog() {

        val viewAlert = View.inflate(activity, R.layout.dialog_commom_confirm, null)

        val commonDilaog = CommonDialog(activity, viewAlert)
        commonDilaog.setGravity(Gravity.BOTTOM)
        commonDilaog.showDialog()

        val tvTitle = viewAlert.findViewById<TextView>(R.id.tv_title)
        val tvTips = viewAlert.findViewById<TextView>(R.id.tv_tips)
        tvTitle.text = "提醒"

        // This local shadows the field, so this.deviceName in the messages below is the tapped
        // device, while deviceName is the one already connected.
        var deviceName = ""
        val currentDeviceName =
            getDidoProduce(deviceViewModel.connectedDeviceMutableLiveData?.value)
        // Message text is chosen in order: the catalogue product name of the connected device,
        // else its raw Bluetooth name, else the unknown-product wording when that name is empty or
        // null.
        if (null != currentDeviceName) {
            deviceName = currentDeviceName.deviceName
            tvTips.text =
                "您正在与" + deviceName + "连接，连接新的" + this.deviceName + "会使当前连接断开，是否继续？"
        } else {
            var bluetoothDeviceName =
                deviceViewModel.connectedDeviceMutableLiveData?.value?.name
            if (TextUtils.isEmpty(bluetoothDeviceName)) {
                tvTips.text =
                    "您正在与未知产品连接，连接新的" + this.deviceName + "会使当前连接断开，是否继续？"
            } else {
                tvTips.text =
                    "您正在与" + bluetoothDeviceName + "连接，连接新的" + this.deviceName + "会使当前连接断开，是否继续？"
            }
        }

        val tvCancel = viewAlert.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.text = "取消"
        tvCancel.setOnClickListener(FragmentBluetoothScanShowConfirmDialogClosure(commonDilaog))
        val tvConfirm = viewAlert.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.text = "确认"
        tvConfirm.setOnClickListener(
            object : OnClickEvent() {
                override fun singleClick(v: View) {
                    // Order matters: the current link is dropped, the stale scan result cleared,
                    // and this screen removed before the connect page opens for the target already
                    // stored by onItemClick.
                    deviceViewModel.disConnect()
                    deviceViewModel.scanBluetoothDeviceMutableLiveData.setValue(null)
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, "fragmentBluetoothScan")
                    mainViewModel.getFragmentMainTypeData()
                        .setValue(FragmentMainType.FRAGMENT_CONNECT_DEVICE)
                    commonDilaog.dismissDialog()
                }
            })
    }
}
