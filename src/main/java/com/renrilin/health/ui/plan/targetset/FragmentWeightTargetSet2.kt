/*
 * Reads the scheme saved by step 1 and shows the fixed list of periods as day labels on a picker.
 * On next it writes the picked period into the scheme, saves it and switches the main view to step
 * 3.
 */
package com.renrilin.health.ui.plan.targetset

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentWeightTargetSet2Binding
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.DidoUserManager

/**
 * Target setting, step 2 of 3: the period to reach the target, in days (the periods of the
 * onboarding's picker), 30 days unless the scheme has one.
 */
class FragmentWeightTargetSet2 : BaseFragment() {
    private val periods = listOf(7, 15, 30, 60, 90)
    private lateinit var binding: FragmentWeightTargetSet2Binding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var weightScheme: GenerationWeightSchemeRequestBody

    override fun getLayout(): View {
        binding = FragmentWeightTargetSet2Binding.inflate(layoutInflater)
        mBinding = binding
        binding.lifecycleOwner = this
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        binding.setVariable(35, MyOnClickEvent())
        return binding.root
    }

    override fun initView(view: View) {
        weightScheme = DidoUserManager.getInstance().weightScheme
        binding.pickerView.setDataList(periods.map { "${it}天" })
        // A saved period missing from the list gives index -1, which is coerced to 0, so a saved
        // 45 starts at 7 days. No saved period starts at 30, index 2.
        binding.pickerView.moveTo(periods.indexOf(weightScheme.targetWeightPeriod ?: 30).coerceAtLeast(0), 0)
    }

    override fun initData(context: Context) {
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View?) {
            when (v?.id) {
                R.id.txt_previous_step -> publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                R.id.txt_next_step -> {
                    // The picker's index maps back into the same list the labels came from, so
                    // label and value stay aligned.
                    weightScheme.targetWeightPeriod = periods[binding.pickerView.curIndex]
                    // Saved before switching, since step 3 reads the scheme from DidoUserManager.
                    DidoUserManager.getInstance().saveWeightScheme(weightScheme)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_WEIGHT_TARGET_SET3
                }
            }
        }
    }
}
