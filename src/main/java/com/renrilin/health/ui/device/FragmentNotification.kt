/*
 * Shows a message-notification switch and keeps the stored flag, the device setting and the switch
 * icon in step. isOpen starts from the stored preference. The tap handler and the device observer
 * both change isOpen and then call messageSwitch, which persists it, sends it to the device,
 * redraws the icon and publishes it.
 */
package com.renrilin.health.ui.device

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentNotificationBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils

class FragmentNotification : BaseFragment() {
    private lateinit var binding: FragmentNotificationBinding
    private var deviceViewModel: DeviceViewModel? = null
    private var mainViewModel: MainViewModel? = null

    /**
     * Read once when the fragment is constructed; false when the key was never stored.
     */
    private var isOpen = SharePreferenceUtils.get(MyApplication.getInstance(), "notice_message_switch", false) as Boolean

    override fun getLayout(): View {
        binding = FragmentNotificationBinding.inflate(layoutInflater)
        mainViewModel = activity?.let { ViewModelProvider(it).get(MainViewModel::class.java) }
        deviceViewModel = MyApplication.getDeviceViewModel()
        return binding.root
    }

    override fun initView(view: View) {
        tvTitle.text = "消息通知"
        LogUtil.d("消息通知>>$isOpen")
        updateSwitchUI(isOpen, binding.ivOpenSwitch)
        binding.ivOpenSwitch.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // Flipped before messageSwitch because messageSwitch reads the field, not a
                // parameter.
                isOpen = !isOpen
                messageSwitch()
            }
        })
    }

    /**
     * Persists the flag, pushes it to the device, redraws the icon and publishes it, in that
     * order, all from the current isOpen.
     */
    fun messageSwitch() {
        SharePreferenceUtils.put(MyApplication.getInstance(), "notice_message_switch", isOpen)
        deviceViewModel?.setNotifySwitch(isOpen)
        updateSwitchUI(isOpen, binding.ivOpenSwitch)
        publishMessage(MessageWrap.ACTION_REQUEST_TURN_ON_MESSAGE_LISTENING, isOpen)
    }

    override fun initData(context: Context) {
        // The read result comes back through notifyLiveData, so the device's value replaces the
        // stored one once it arrives.
        deviceViewModel?.readNotify()
        deviceViewModel?.notifyLiveData?.observe(this) {
            // Each emission must be non-null because of the !! assertion.
            isOpen = it!!
            messageSwitch()
        }
    }

    /**
     * The parameter shadows the field; ic_switch_1 is drawn for on and ic_switch_2 for off.
     */
    private fun updateSwitchUI(isOpen: Boolean, imageView: ImageView) {
        if (isOpen) {
            imageView.setImageResource(R.drawable.ic_switch_1)
        } else {
            imageView.setImageResource(R.drawable.ic_switch_2)
        }
    }

}
