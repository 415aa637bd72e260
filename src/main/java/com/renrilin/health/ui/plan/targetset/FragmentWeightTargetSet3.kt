/*
 * Reads the scheme saved by the earlier steps and shows its bedtime and wake-up time as HH:mm
 * through WeightTargetSetViewModel's observable fields. The user can change each one with a time
 * picker. Next writes both back with seconds, saves the scheme and switches the main view to the
 * generation progress page; previous publishes a remove-backstack message.
 */
package com.renrilin.health.ui.plan.targetset

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.view.TimePickerView
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnPickerDateListener
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentWeightTargetSet3Binding
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.plan.targetset.view_model.WeightTargetSetViewModel
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.PickerUtil
import java.util.Calendar
import java.util.Date

/**
 * Target setting, step 3 of 3: the usual bedtime and wake-up time (23:30 and 07:30 unless the
 * scheme has them); next has the scheme generated again on the progress page.
 */
class FragmentWeightTargetSet3 : BaseFragment() {
    private lateinit var binding: FragmentWeightTargetSet3Binding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var viewModel: WeightTargetSetViewModel
    private lateinit var weightScheme: GenerationWeightSchemeRequestBody
    /**
     * The picker currently open, if any; each new opening replaces it.
     */
    private var timePicker: TimePickerView? = null

    override fun getLayout(): View {
        binding = FragmentWeightTargetSet3Binding.inflate(layoutInflater)
        mBinding = binding
        binding.lifecycleOwner = this
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        viewModel = ViewModelProvider(this)[WeightTargetSetViewModel::class.java]
        binding.setVariable(35, MyOnClickEvent())
        binding.setVariable(48, viewModel)
        return binding.root
    }

    override fun initView(view: View) {
        weightScheme = DidoUserManager.getInstance().weightScheme
        // Stored as HH:mm:ss; the first five characters give the HH:mm shown, so 23:30:00 becomes
        // 23:30.
        viewModel.sleepStartTime.set((weightScheme.sleepStartTime ?: "23:30:00").substring(0, 5))
        viewModel.wakeUpTime.set((weightScheme.wakeUpTime ?: "07:30:00").substring(0, 5))
    }

    override fun initData(context: Context) {
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View?) {
            when {
                v?.id == R.id.txt_previous_step -> publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                v?.id == R.id.txt_next_step -> {
                    // Seconds are added back, so 23:30 is saved as 23:30:00, the form read in
                    // initView.
                    weightScheme.sleepStartTime = viewModel.sleepStartTime.get() + ":00"
                    weightScheme.wakeUpTime = viewModel.wakeUpTime.get() + ":00"
                    DidoUserManager.getInstance().saveWeightScheme(weightScheme)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_WEIGHT_GENERATION_PROGRESS
                }
                // Tapping either the sleep row or its background view opens the bedtime picker;
                // the wake row opens the wake-up picker.
                v?.id == R.id.ll_sleep || v === binding.viewSleepSettingBg -> showTimePicker(viewModel.sleepStartTime)
                v?.id == R.id.ll_wake -> showTimePicker(viewModel.wakeUpTime)
            }
        }
    }

    /** The picker starts at the time shown ("HH:mm") and writes the chosen one back to it. */
    private fun showTimePicker(time: ObservableField<String>) {
        // The previous picker is closed first, so two never stack.
        timePicker?.dismiss()
        timePicker = PickerUtil.initMonthAndMinute(context, object : OnPickerDateListener {
            override fun onTimeSelect(data: Date) {
                // Writes into the field this picker was opened for, and the bound label follows.
                time.set(DateUtil.getDateToString(data.time, "HH:mm"))
            }

            override fun onCancel() {
                timePicker?.dismiss()
            }

            override fun onConfirm() {
                // Asks the picker for its current time before closing it, so confirm commits the
                // choice while cancel only closes.
                timePicker?.returnData()
                timePicker?.dismiss()
            }
        })
        // The HH:mm shown seeds the picker: 07:30 sets hour 7 and minute 30 on today's calendar.
        val parts = time.get()!!.split(":")
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, parts[0].toInt())
        calendar.set(Calendar.MINUTE, parts[1].toInt())
        timePicker?.setDate(calendar)
    }
}
