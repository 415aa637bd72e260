/*
 * Drives a device pairing screen from the connection state held in the shared device view model.
 * When data is initialised, the fragment observes that state and redraws the tips, buttons, status
 * image and spinner for CONNECTED, DISCONNECTED, TIMEOUT and CONNECTING. It also starts a
 * connection once the scan and connect permission check passes, and otherwise opens the settings
 * page. The right button's action depends on the state at click time: finish, retry, abandon after
 * a timeout, or cancel. getLayout assigns the binding and both view models that initView and
 * initData read, so it has to run first.
 */
package com.renrilin.health.ui.device

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.common.PermissionPageManagement
import com.renrilin.health.databinding.FragmentConnectDeviceBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.seal.ConnectState
import com.renrilin.health.util.LogUtil
import org.greenrobot.eventbus.EventBus

class FragmentConnectDevice : BaseFragment() {

    private lateinit var binding: FragmentConnectDeviceBinding
    /**
     * Comes from MyApplication rather than a ViewModelProvider, and every use goes through a
     * null-safe call.
     */
    private var deviceViewModel: DeviceViewModel? = null
    private var mainViewModel: MainViewModel? = null



    override fun getLayout(): View {
        binding = FragmentConnectDeviceBinding.inflate(layoutInflater)

        // Scoped to the activity, so a value set on fragmentMainTypeData here can be seen by the
        // activity and by other fragments that share it.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        deviceViewModel = MyApplication.getDeviceViewModel()

        return binding.root
    }

    override fun initView(view: View) {

        tvTitle?.let {
            it.text = "连接设备"
        }

        binding.btnLeft.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(view: View) {
                requireActivity().onBackPressed()
            }
        })

        binding.btnRight.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(view: View) {
                dealWithBtnRight()
            }
        })
    }

    /**
     * The state value is read at click time, and the button labels set in updateConnectUI match
     * these branches. A null state matches no branch, so the click does nothing.
     */
    private fun dealWithBtnRight() {
        val connectState = deviceViewModel?.connectStateMutableLiveData?.value
        if (connectState == ConnectState.CONNECTED) {
            requireActivity().onBackPressed()
            // The message is posted after leaving this screen so whoever handles it sees
            // the completed connection.
            EventBus.getDefault().post(
                MessageWrap(
                    MessageWrap.ACTION_SHOW_POP_WINDOW,
                    null
                )
            )
        } else if (connectState == ConnectState.DISCONNECTED) {
            // A retry goes through the same permission gate as initData.
            if (!checkDeviceScanConnectPermissions()) {
                PermissionPageManagement.goToSetting(activity as Activity)
            } else {
                deviceViewModel?.connect()
            }
        } else if (connectState == ConnectState.TIMEOUT) {
            // After a timeout, a message clears the back stack, the main screen type switches to
            // FRAGMENT_MAIN, and then the pending connection is dropped.
            publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, "")
            mainViewModel?.fragmentMainTypeData?.value = FragmentMainType.FRAGMENT_MAIN
            deviceViewModel?.disConnect()
        } else if (connectState == ConnectState.CONNECTING) {
            // Disconnects before leaving, so the cancelled attempt does not continue after the
            // screen closes.
            deviceViewModel?.disConnect()
            requireActivity().onBackPressed()
        }
    }

    override fun initData(context: Context) {

        // The fragment is the lifecycle owner, so delivery stops when it is destroyed. LiveData
        // also delivers the current value to a new active observer, so the UI catches up with a
        // state that was set earlier.
        deviceViewModel?.connectStateMutableLiveData?.observe(this, Observer { connectState ->
            if (connectState == ConnectState.CONNECTING) {
                val device = deviceViewModel?.targetConnectDeviceMutableLiveData?.value
                LogUtil.i(TAG + " name:" + device?.name + " mac:" + device?.address)

            }
            updateConnectUI(connectState)
        })

        // With permissions granted, a connection attempt starts as soon as data is initialised.
        // Without them, no attempt is made and the settings page opens instead.
        if (!checkDeviceScanConnectPermissions()) {
            PermissionPageManagement.goToSetting(activity as Activity)
        } else {
            deviceViewModel?.connect()
        }
    }

    private fun updateConnectUI(connectState: ConnectState) {
        with(binding) {
            // Every state-dependent view is hidden first, so each branch only turns on what it
            // needs and nothing is left over from the previous state.
            btnLeft.visibility = View.GONE
            btnRight.visibility = View.GONE
            tvDeviceName.visibility = View.GONE
            ivConnectState.visibility = View.GONE
            avi2.visibility = View.GONE

            if (connectState == ConnectState.CONNECTED) {
                tvConnectTips.text = "配对成功"
                tvTips.text =
                    "您的运动、健康、消息、位置、通讯录、设备配置、设备信息等数据将通过App在手机和穿戴设备间同步。可通过解除绑定来终止以上数据的同步。"

                btnRight.text = "完成"
                btnRight.visibility = View.VISIBLE

                ivConnectState.visibility = View.VISIBLE
                ivConnectState.setImageResource(R.drawable.ic_connect_succeed)


            } else if (connectState == ConnectState.DISCONNECTED) {
                tvConnectTips.text = "未连接"
                tvTips.text = "请重试"

                btnLeft.text = "取消"
                btnRight.text = "重试"

                btnLeft.visibility = View.VISIBLE
                btnRight.visibility = View.VISIBLE

                avi2.visibility = View.GONE

                ivConnectState.visibility = View.VISIBLE
                ivConnectState.setImageResource(R.drawable.ic_connect_fail)

            } else if (connectState == ConnectState.TIMEOUT) {
                tvConnectTips.text = "连接超时"
                tvTips.text = "若重试无效，请重新打开您的手机蓝牙"

                btnRight.text = "返回重试"
                btnRight.visibility = View.VISIBLE


                avi2.visibility = View.GONE

                ivConnectState.visibility = View.VISIBLE
                ivConnectState.setImageResource(R.drawable.ic_connect_fail)
            } else if (connectState == ConnectState.CONNECTING) {
                tvConnectTips.text = "正在配对..."
                tvTips.text = "正在设备中建立通信"
                btnRight.text = "取消"
                btnRight.visibility = View.VISIBLE

                avi2.visibility = View.VISIBLE


                tvDeviceName.visibility = View.VISIBLE
                val device = deviceViewModel?.targetConnectDeviceMutableLiveData?.value
                // Uses the device's name when it is present; otherwise the text is built from
                // targetConnectDeviceNameMutableLiveData.
                tvDeviceName.text =
                    if (device?.name == null) "当前配对设备：${deviceViewModel?.targetConnectDeviceNameMutableLiveData}" else "当前配对设备：${device!!.name}"
            }
        }
    }
}
