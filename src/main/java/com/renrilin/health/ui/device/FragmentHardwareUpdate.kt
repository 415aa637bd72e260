/*
 * Shows the connected watch's firmware details and drives an over-the-air firmware update. It
 * observes the application-wide DeviceViewModel for the connected device, the device info, the OTA
 * result and the update progress, and fills the product image and version texts from them. Tapping
 * the update button opens a bottom dialog built from the latest OTA result. Confirming there opens
 * a tip dialog that checks the battery through checkOTALowBattery; once the charge is enough, it
 * starts the download and asks MainFragmentActivity to show the progress dialog. progressBar,
 * tvState and tvTip exist only after initUpdateProgressDialog has built its dialog, and the
 * progress observer returns early until that dialog is showing.
 */
package com.renrilin.health.ui.device

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FragmentHardwareVersionBinding
import com.renrilin.health.network.result.GetDeviceListResult
import com.renrilin.health.network.result.GetOTAInfoResult
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog

class FragmentHardwareUpdate : BaseFragment() {
    /**
     * 硬件固件
     */
    internal lateinit var binding: FragmentHardwareVersionBinding
    private lateinit var mainViewModel: MainViewModel
    internal lateinit var deviceViewModel: DeviceViewModel
    private var updateDialog: CommonDialog? = null
    internal var updateTipDialog: CommonDialog? = null
    /**
     * Kept in a field so the battery tap handler and the observer itself can remove this same
     * instance from batteryValueDate.
     */
    var observer: Observer<Int>? = null

    // 固件升级
    internal var updateProgressDialog: CommonDialog? = null
    /**
     * These three views are assigned only on the first build in initUpdateProgressDialog, so
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar
    lateinit var tvTip: TextView
    lateinit var tvState: TextView
    /**
     * Overwritten on every initUpdateProgressDialog call; the download-progress observer reads it
     * when the download reaches 100, so it uses the most recent package.
     */
    private lateinit var updateOtaInfo: GetOTAInfoResult

    override fun getLayout(): View {
        binding = FragmentHardwareVersionBinding.inflate(layoutInflater)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // The device view model comes from the application rather than the activity, so its
        // LiveData values are shared beyond this screen.
        deviceViewModel = MyApplication.getDeviceViewModel()
        return binding.root
    }

    override fun initView(view: View) {
        binding.btnUpdate.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                // If no OTA result has arrived yet, the dialog is not built, and the safe call
                // below does nothing on the first tap.
                deviceViewModel.otaLiveData.value?.let {
                    initUpdateDialog(it)
                }
                updateDialog?.showDialog()
            }
        })
    }

    override fun initData(context: Context) {
        // These two observers use the fragment itself as lifecycle owner, while the OTA observers
        // below use viewLifecycleOwner.
        deviceViewModel.connectedDeviceMutableLiveData.observe(this) { device: BluetoothDevice? ->
            if (device != null && getDidoProduce(device) != null) {
                GlideUtil.loadImg(activity, getDidoProduce(device)?.deviceImg, binding.ivProduce)
            }
        }
        deviceViewModel.deviceInfoMutableLiveData.observe(this) {
            binding.tvCurrentVersion.text = it.versionName
        }
        deviceViewModel.otaLiveData.observe(viewLifecycleOwner) {
            println("otaResult = " + Gson().toJson(it))
            // An empty download URL means there is no newer package, so the section and button are
            // hidden; the else branch only sets texts and does not make them visible again.
            if (it.otaPkg.downloadUrl.isEmpty()) {
                binding.llNewVersion.visibility = View.GONE
                binding.btnUpdate.visibility = View.GONE
            } else {
                binding.tvNewVersion.text = it.otaPkg.versionName
                binding.tvUpdateLog.text = it.otaPkg.remark
            }
        }
        deviceViewModel.otaUpdateProgress.observe(viewLifecycleOwner) {
            println("ota升级进度 observe i = $it")
            // Progress values that arrive before the progress dialog has been built and shown are
            // dropped.
            if (updateProgressDialog == null || updateProgressDialog?.isShowing == false) {
                println("ota升级进度 1111")
                return@observe
            }
            if (!isAdded) {
                println("ota升级进度 2222")
                return@observe
            }
            progressBar.progress = it
            // Only an exact value of 100 marks completion and starts the countdown timer object,
            // which receives this fragment.
            if (it == 100) {
                println("升级完成")
                tvState.text = "升级完成"
                FragmentHardwareUpdateInitDataOnChangedCountDownTimerClosure4x1(this).start()
            }
        }
    }

    private fun initUpdateDialog(otaInfoResult: GetOTAInfoResult) {
        val updateView =
            View.inflate(requireContext(), R.layout.dialog_hardware_update, null)
        val tvUpdate = updateView.findViewById<TextView>(R.id.tv_update)
        // The dialog and the update-button listener are built only once; the listener reads the
        // latest OTA result when tapped, while the text below is refreshed on every call.
        if (updateDialog == null) {
            updateDialog = CommonDialog(requireContext(), updateView)

            // The dialog sits 37dp above the bottom with 16dp side margins; for example, on a
            // 1080px-wide screen at density 3 the width is 1080 − 96 = 984px.
            val params = updateDialog!!.layoutParams
            if (params != null) {
                params.y = dpToPx(37f).toInt()
            }
            updateDialog?.layoutParams = params
            updateDialog?.setGravity(Gravity.BOTTOM)
            updateDialog?.setWidth(AppUtil.getScreenWidth(requireContext()) - dpToPx(32f).toInt())
            tvUpdate.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    updateDialog?.dismissDialog()
                    // Prefers the current OTA value and falls back to the result captured on the
                    // first build.
                    initUpdateTipDialog(deviceViewModel.otaLiveData.value ?: otaInfoResult)
                    updateTipDialog?.showDialog()
                }
            })
        }
        val tvTips = updateView.findViewById<TextView>(R.id.tv_tips)
        tvTips.text = "您的" + otaInfoResult.deviceName + "手表有最新的固件可以升级"
        LogUtil.d("您的" + otaInfoResult.deviceName + "手表有最新的固件可以升级")
        val tvContent = updateView.findViewById<TextView>(R.id.tv_update_content)
        tvContent.text = otaInfoResult.otaPkg.remark

        // An upgradeType of 0 keeps the cancel button and allows dismissal by touching outside;
        // any other value hides cancel and its divider, so the user can only upgrade.
        if (otaInfoResult.otaPkg.upgradeType == 0) {
            tvUpdate.text = "升级"
            val tvCancel = updateView.findViewById<View>(R.id.tv_cancel)
            tvCancel.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    updateDialog?.dismissDialog()
                }
            })
            updateDialog?.setCanceledOnTouchOutside(true)
        } else {
            tvUpdate.text = "立即升级"
            val vLine = updateView.findViewById<View>(R.id.v_line)
            vLine.visibility = View.GONE
            val tvCancel = updateView.findViewById<View>(R.id.tv_cancel)
            tvCancel.visibility = View.GONE
            updateDialog?.setCanceledOnTouchOutside(false)
        }
    }

    private fun initUpdateTipDialog(otaInfoResult: GetOTAInfoResult) {
        // A first value of true lets the update start at once; otherwise second is the battery
        // percentage shown in the warning.
        val pair = deviceViewModel.checkOTALowBattery()
        val first = pair.first
        val updateView =
            View.inflate(requireContext(), R.layout.dialog_common_confirm, null)
        // Rebuilt on every call, so its listeners always hold the result passed in this time.
        updateTipDialog = CommonDialog(requireContext(), updateView)
        val params = updateTipDialog!!.layoutParams
        if (params != null) {
            params.y = dpToPx(37f).toInt()
        }
        updateTipDialog?.layoutParams = params
        updateTipDialog?.setWidth(AppUtil.getScreenWidth(requireContext()) - dpToPx(32f).toInt())
        val tvTips = updateView.findViewById<TextView>(R.id.tv_tips)
        val tvCancel = updateView.findViewById<TextView>(R.id.tv_cancel)
        val tvUpdate = updateView.findViewById<TextView>(R.id.tv_update)
        if (otaInfoResult.otaPkg.upgradeType == 0) {
            tvCancel.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    updateTipDialog?.dismissDialog()
                }
            })
        } else {
            tvCancel.visibility = View.GONE
            val vLine = updateView.findViewById<View>(R.id.v_line)
            vLine.visibility = View.GONE
            updateTipDialog?.setCanceledOnTouchOutside(false)
        }

        if (first) {
            tvTips.text = "固件升级即将开始，大概2-3分钟（与网速有关）；升级时请勿关闭本页面。"
            tvUpdate.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    updateTipDialog?.dismissDialog()
                    println("downLoadUpdateFile")
                    deviceViewModel.downLoadUpdateFile(otaInfoResult)
                    // The download has already been requested at this point, so if the fragment is
                    // detached it continues without a progress dialog.
                    if (!isAdded) {
                        return
                    }
                    (activity as MainFragmentActivity).initUpdateProgressDialog(
                        otaInfoResult
                    )

                }
            })
        } else {
            // While the battery is low, tapping the update button only requests a fresh battery
            // reading and waits for the observer below.
            val batteryProgress = pair.second
            tvTips.text = "手表电量不足，请将手表电量保持在" + batteryProgress + "%以上。"
            // Unlocks the update only when the battery is strictly above 50: a reading of 51
            // passes and 50 does not. It then swaps in the real update listener and unregisters
            // itself.
            observer = Observer { integer: Int ->
                if (integer > 50) {
                    tvTips.text =
                        "固件升级即将开始，大概2-3分钟（与网速有关）；升级时请勿关闭本页面。"
                    tvUpdate.setOnClickListener(null)
                    tvUpdate.setOnClickListener(FragmentHardwareUpdateInitUpdateTipDialogClosure3x1(this, otaInfoResult))
                    deviceViewModel.batteryValueDate.removeObserver(observer!!)
                }
            }
            tvUpdate.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(v: View) {
                    // Removing the observer before adding it again keeps repeated taps from
                    // stacking registrations; queryBattery requests a new reading that the
                    // observer then receives.
                    deviceViewModel.batteryValueDate.removeObserver(observer!!)
                    deviceViewModel.queryBattery()
                    deviceViewModel.batteryValueDate.observe(this@FragmentHardwareUpdate, observer!!)
                }
            })
        }
    }

    internal fun initUpdateProgressDialog(otaInfoResult: GetOTAInfoResult) {
        updateOtaInfo = otaInfoResult
        // The first call builds the dialog and registers observers; later calls reuse the same
        // views and only reset them.
        if (updateProgressDialog == null) {
            val updateView1 = View.inflate(
                requireContext(), R.layout.dialog_hardware_update_progress, null
            )
            tvState = updateView1.findViewById(R.id.tv_state)
            tvTip = updateView1.findViewById(R.id.tv_tip)
            progressBar = updateView1.findViewById(R.id.progress)
            tvState.text = "升级中"
            tvTip.text = "请勿关闭本页面"
            updateProgressDialog = CommonDialog(requireContext(), updateView1)
            val params1 = updateProgressDialog!!.layoutParams
            if (params1 != null) {
                params1.y = dpToPx(37f).toInt()
            }
            updateProgressDialog?.layoutParams = params1
            updateProgressDialog?.setWidth(AppUtil.getScreenWidth(requireContext()) - dpToPx(32f).toInt())
            updateProgressDialog?.setCanceledOnTouchOutside(false)
            updateProgressDialog?.showDialog()
            // These observers are registered only on the first build of the dialog; later calls
            // reuse the same dialog and views, so the observers are never added twice, and they
            // read the latest call's update info.
            deviceViewModel.downUpdateFileProgress.observe(this) { progress: Int ->
                if (progress == 100) {
                    println("1111otaUpdate")
                    val fileName = deviceViewModel.getOTAFileName(updateOtaInfo)
                    deviceViewModel.otaUpdate(fileName, true)
                }
            }
            // Any reported state clears the upgrading flag and schedules a reconnect after 60000
            // ms (60 s); false also closes the dialog and shows an error toast. A null value
            // throws at the !! below.
            deviceViewModel.otaUpdateState.observe(this) { otaUpdateState: Boolean? ->
                deviceViewModel.setIsUpgrading(false)
                deviceViewModel.startReConnectTimerDelay(60000)
                if (!otaUpdateState!!) {
                    updateProgressDialog?.dismissDialog()
                    ToastUtils.show(context, "ota固件更新错误")
                }
            }
        } else {
            // Reuse resets the texts and progress to 0 before showing the same dialog again.
            tvState.text = "升级中"
            tvTip.text = "请勿关闭本页面"
            progressBar.progress = 0
            updateProgressDialog!!.showDialog()
        }
    }

    /**
     * Returns false when there is no battery reading; 50 passes here because the comparison is >=,
     * unlike the strict > 50 in the tip dialog's observer.
     */
    private fun checkBattery(): Boolean {
        return deviceViewModel.batteryValueDate.value != null && (deviceViewModel.batteryValueDate.value
            ?: 0) >= 50
    }

    /**
     * Searches every device group for an entry whose deviceName equals the Bluetooth name or whose
     * aliases contain it; the first match wins. A device with no name returns null as soon as a
     * non-empty list is reached.
     */
    private fun getDidoProduce(device: BluetoothDevice): GetDeviceListResult.DataDTO.DeviceListDTO? {
        val result = deviceViewModel.deviceListResultMutableLiveData.value ?: return null
        for (deviceBean in result) {
            for (produceInfosDTO in deviceBean.deviceList) {
                val name = device.name ?: return null
                if (produceInfosDTO.deviceName == name) {
                    return produceInfosDTO
                } else if (produceInfosDTO.deviceAliases.contains(name)) {
                    return produceInfosDTO
                }
            }
        }
        return null
    }

}
