/*
 * Lets the user choose how many seconds the wristband screen stays lit. initData loads the stored
 * duration, using the default when it is 0, and observes the view model's pair LiveData of chosen
 * and recommended seconds. Tapping the row opens a bottom picker, and confirming there changes
 * only local state and the label. The save button sends the value through the view model and
 * republishes the pair, which the same observer receives.
 */
package com.renrilin.health.ui.device

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FragmentLightDurationSettingBinding
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog
import com.renrilin.health.widget.EasyPickerView
import com.renrilin.ukprotocollibary.util.SPWristbandConfigInfo

class FragmentScreenLightDurationSetting : BaseFragment() {
    private lateinit var binding: FragmentLightDurationSettingBinding
    private lateinit var deviceViewModel: DeviceViewModel
    /**
     * Picker indices map to seconds as index + 3, so the picker position is derived from this
     * value minus 3.
     */
    private var lightDuration = 5 //点亮屏幕时常 s
    /**
     * Second element of the LiveData pair; it decides which picker entry gets the recommended
     * suffix.
     */
    private var defaultLightDuration = 5 //默认灯光时长
    override fun getLayout(): View {
        binding = FragmentLightDurationSettingBinding.inflate(layoutInflater)
        deviceViewModel = MyApplication.getDeviceViewModel()
        return binding.root
    }

    override fun initView(view: View) {
        binding.commonTitle.tvTitle.text = "设备设置"
        binding.btnSave.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                LogUtil.d("保存lightDuration = $lightDuration")
                deviceViewModel.setScreenLightDuration(lightDuration)
                // Publishing the pair also fires the observer registered in initData, which
                // rewrites the label and sets defaultLightDuration again.
                deviceViewModel.lightDurationLiveData.value = lightDuration to defaultLightDuration
                ToastUtils.show("保存成功")
            }
        })
        binding.llLightDuration.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                showLightDialog()
            }
        })
    }

    override fun initData(context: Context) {
        lightDuration = SPWristbandConfigInfo.getLightDuration(this.context)
        // A stored 0 counts as unset, so it becomes 5.
        lightDuration = if (lightDuration == 0) defaultLightDuration else lightDuration
        binding.tvDuration.text = "${lightDuration}秒"
        // If a pair was published earlier, the observer delivers it here and overrides the label
        // just set from preferences.
        deviceViewModel.lightDurationLiveData.observe(viewLifecycleOwner) {
            binding.tvDuration.text = "${it.first}秒"
            defaultLightDuration = it.second
        }
    }

    private fun showLightDialog() {
        // The upper bound differs by vendor; EVMERO devices allow up to 60 seconds, others up to
        // 30.
        val end: Int = if (deviceViewModel.oemCodeLiveData.value == OemCode.EVMERO) { //VEEPOO厂商时间区间为60s
            60
        } else {
            30
        }
        val list: ArrayList<String> = ArrayList()
        // Entries start at 3 seconds, so index i - 3 holds i seconds; a 30-second maximum gives 28
        // entries, indices 0 to 27.
        for (i in 3..end) {
            if (i == defaultLightDuration) {
                list.add("${i}秒(推荐)")
            } else {
                list.add("${i}秒")
            }
        }
        val view: View = View.inflate(requireActivity(), R.layout.dialog_select_light_duration, null)
        val dialog = CommonDialog(requireActivity(), view)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.showDialog()
        val pickerView = view.findViewById<EasyPickerView>(R.id.pickerView)
        pickerView.setDataList(list)
        // For example, a duration of 10 moves the picker to index 7, the 10-second entry.
        moveCheck(pickerView, (lightDuration - 3))
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                dialog.dismissDialog()
            }
        })

        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // Converts the index back to seconds, so index 7 gives 10; nothing is sent to the
                // device until save is tapped.
                lightDuration = pickerView.curIndex + 3
                binding.tvDuration.text = "${lightDuration}秒"
                dialog.dismissDialog()

            }
        })
    }

    private fun moveCheck(pickerView: EasyPickerView, pos: Int) {
        // The move runs 200 ms after being posted, so it comes after showDialog and setDataList
        // have returned.
        pickerView.postDelayed({
            pickerView.moveTo(pos, 600)
        }, 200)
    }
}
