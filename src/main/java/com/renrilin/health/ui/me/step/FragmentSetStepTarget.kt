/*
 * Lets the user pick daily step, distance and calorie targets on three seek bars, and saves the
 * chosen values. Each bar's progress runs from 0 to its max minus its min; moving it rounds the
 * value down into stepValue, disValue or calValue, which then update a number label and a level in
 * SetStepViewModel. Observers on the activity-scoped MainViewModel load the saved targets into the
 * bars and fields. Confirm sends all three fields to SetStepViewModel. A successful result pushes
 * step and calorie targets to the device view model and publishes refresh and back-stack messages.
 */
package com.renrilin.health.ui.me.step

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSetStepTargetBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.util.ToastUtils

class FragmentSetStepTarget : BaseFragment() {

    private val setStepViewModel: SetStepViewModel by viewModels()
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: FragmentSetStepTargetBinding

    /**
     * Each MIN/MAX pair is the offset and upper end of one seek bar, since a SeekBar's progress
     * always starts at 0.
     */
    private val MIN_STEP = 2000
    private val MAX_STEP = 20000

    private val MIN_DISTANCE = 1000
    private val MAX_DISTANCE = 10000

    private val MIN_CAL = 200000
    private val MAX_CAL = 2000000

    /**
     * These defaults are what Confirm sends if neither an observer nor a drag has set the fields
     * yet.
     */
    private var stepValue = 10000
    private var calValue = 400000
    private var disValue = 6000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceViewModel = MyApplication.getDeviceViewModel()
        // Scoped to the activity, so the target LiveData is shared with other screens of the same
        // activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getLayout(): View {
        binding = FragmentSetStepTargetBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = setStepViewModel
        return binding.root
    }

    override fun initView(view: View) {
        binding.includeTitle.tvTitle.text = "我的目标"
        binding.seekBar.max = MAX_STEP - MIN_STEP
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Integer division floors to whole thousands, e.g. progress 5500 gives 7500,
                // stored as 7000.
                stepValue = (MIN_STEP + progress) / 1000 * 1000
                setParamString(stepValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.seekBarDis.max = MAX_DISTANCE - MIN_DISTANCE
        binding.seekBarDis.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // For example, progress 4700 gives 5700, stored as 5000, shown as 5.
                disValue = (MIN_DISTANCE + progress) / 1000 * 1000
                setParamStringDis(disValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.seekBarCal.max = MAX_CAL - MIN_CAL
        binding.seekBarCal.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Rounds down to whole 100000s, e.g. progress 250000 gives 450000, stored as
                // 400000.
                calValue = (MIN_CAL + progress) / 100000 * 100000
                setParamStringCal(calValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.tvConfirm.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                setStepViewModel.setTargetStep(stepValue,calValue,disValue)
            }
        })
    }

    private fun setParamString(stepValue: Int) {
        binding.tvStepNumber.text = stepValue.toString()
        calculateLevel(stepValue)
    }


    private fun setParamStringDis(disValue: Int) {
        binding.tvDistanceNumber.text = (disValue / 1000).toString() // 转为公里显示
        // Values from 1000 to 1999 match no branch and leave disLevel as it was.
        when (disValue) {
            in 2000..3999 -> {
                setStepViewModel.disLevel.value = 1
            }
            in 4000..6999 -> {
                setStepViewModel.disLevel.value = 2
            }
            in 7000..20000 -> {
                setStepViewModel.disLevel.value = 3
            }
        }
    }


    private fun setParamStringCal(calValue: Int) {
        // Shown divided by 1000, so 400000 displays as 400.
        binding.tvCalNumber.text = (calValue / 1000).toString()
        when (calValue) {
            in 200000..499999 -> {
                setStepViewModel.calLevel.value = 1
            }
            in 500000..999999 -> {
                setStepViewModel.calLevel.value = 2
            }
            in 1000000..2000000 -> {
                setStepViewModel.calLevel.value = 3
            }
        }
    }

    override fun initData(context: Context) {
        mainViewModel.targetStepNum.observe(viewLifecycleOwner) {
            setParamString(it)
            // Out-of-range targets are clamped, e.g. 25000 gives progress 18000. A changed
            // progress fires onProgressChanged, which overwrites stepValue with a rounded value.
            binding.seekBar.progress = (it - MIN_STEP).coerceIn(0, MAX_STEP - MIN_STEP)
            // Runs after the progress change so the field keeps the exact observed value, not the
            // rounded one from the listener.
            stepValue = it
        }
        mainViewModel.targetDistanceNum.observe(viewLifecycleOwner) {
            setParamStringDis(it)
            // Same clamping and ordering as the step observer, so disValue keeps the observed
            // value.
            binding.seekBarDis.progress = (it - MIN_DISTANCE).coerceIn(0, MAX_DISTANCE - MIN_DISTANCE)
            disValue = it
        }
        mainViewModel.targetCalNum.observe(viewLifecycleOwner) {
            setParamStringCal(it)
            // Same clamping and ordering again, so calValue keeps the observed value.
            binding.seekBarCal.progress = (it - MIN_CAL).coerceIn(0, MAX_CAL - MIN_CAL)
            calValue = it
        }
        // A false result does nothing. On success only step and calorie values go to the device;
        // the distance target is not pushed there.
        setStepViewModel.setStepResult.observe(viewLifecycleOwner) {
            if (it) {
                ToastUtils.show("设置成功")
                deviceViewModel.setTargetStep(stepValue)
                deviceViewModel.setTargetCalc(calValue)
                publishMessage(MessageWrap.ACTION_DEVICE_CHANGE)
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                publishMessage(MessageWrap.ACTION_REFRESH_STEP_TARGET, null)
            }
        }
    }

    /**
     * Maps the step value to level 1, 2 or 3 in bands of 2000 to 7999, 8000 to 13999 and 14000 to
     * 20000.
     */
    private fun calculateLevel(stepValue: Int) {
        when (stepValue) {
            in 2000..7999 -> {
                setStepViewModel.stepLevel.value = 1
            }
            in 8000..13999 -> {
                setStepViewModel.stepLevel.value = 2
            }
            in 14000..20000 -> {
                setStepViewModel.stepLevel.value = 3
            }
        }
    }
}
