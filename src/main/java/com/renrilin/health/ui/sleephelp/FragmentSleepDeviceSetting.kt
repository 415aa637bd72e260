/*
 * Shows the connected device's name, firmware version and battery level, and lets the user set a
 * pulse level with a seek bar. Device data comes from the application-wide DeviceViewModel. The
 * pulse level lives in a SleepMusicVM scoped to the host activity, so other fragments of that
 * activity share it. Both view models are lateinit fields assigned in onCreate, so initView and
 * initData must not run before it.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.bean.DeviceInfo
import com.renrilin.health.databinding.FragmentSleepMusicDeviceSettingBinding
import com.renrilin.health.extend.s
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.sleephelp.vm.SleepMusicVM

class FragmentSleepDeviceSetting : BaseFragment() {
    private lateinit var binding: FragmentSleepMusicDeviceSettingBinding

    private lateinit var deviceViewModel: DeviceViewModel

    private lateinit var sleepMusicVM: SleepMusicVM

    override fun getLayout(): View {
        binding = FragmentSleepMusicDeviceSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceViewModel = MyApplication.getDeviceViewModel()
        sleepMusicVM = ViewModelProvider(requireActivity()).get(SleepMusicVM::class.java)
    }

    override fun initView(view: View) {
        tvTitle.text = "我的设备"
        tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        ivBack.setImageResource(R.mipmap.ic_back)
        binding.tvDeviceName.text = deviceViewModel.targetConnectDeviceNameMutableLiveData
        // The version is read once here rather than observed, and it is left blank when no device
        // info has arrived yet.
        binding.tvVersion.text =
            (deviceViewModel.deviceInfoMutableLiveData.value as DeviceInfo?)?.versionName ?: ""
        // Seek bar is zero-based, pulse level starts at 1
        binding.seekbar.progress = sleepMusicVM.pulseLevel - 1
        binding.seekbar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This runs for every progress change, including the initial programmatic set,
                // since fromUser is ignored; for example, progress 0 stores level 1.
                sleepMusicVM.pulseLevel = progress + 1
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    override fun initData(context: Context) {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed,
        // even if the fragment itself lives on.
        deviceViewModel.batteryValueDate.observe(viewLifecycleOwner, Observer {
            binding.tvPower.text = it.s + "%"
            // The icon is chosen in buckets 20 wide, so 45 picks icon 3. A value outside 0..100
            // still updates the text but keeps the previous icon.
            when (it) {
                in 0..19 -> binding.ivPower.setImageResource(R.mipmap.ic_device_setting_power_1)
                in 20..39 -> binding.ivPower.setImageResource(R.mipmap.ic_device_setting_power_2)
                in 40..59 -> binding.ivPower.setImageResource(R.mipmap.ic_device_setting_power_3)
                in 60..79 -> binding.ivPower.setImageResource(R.mipmap.ic_device_setting_power_4)
                in 80..100 -> binding.ivPower.setImageResource(R.mipmap.ic_device_setting_power_5)
            }
        })
    }
}
