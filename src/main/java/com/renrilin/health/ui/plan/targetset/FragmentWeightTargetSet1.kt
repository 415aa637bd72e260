/*
 * Builds the weight scheme request from the logged-in user's profile, lets the user pick a target
 * on the ruler, and saves the scheme for the next step. The activity-scoped MainViewModel's
 * fragmentMainTypeData decides which step shows. Next saves through DidoUserManager before
 * switching, and step 2 reads the saved scheme back; previous publishes a remove-backstack
 * message.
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
import com.renrilin.health.databinding.FragmentWeightTargetSet1Binding
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DidoUserManager

/**
 * Target setting from the weight home, step 1 of 3: the target weight on a ruler (30-200 kg in
 * 0.1 kg), with its distance from the current weight. The weight scheme of the three steps starts
 * from the user's profile and plan and is saved locally; step 3 has it generated again.
 */
class FragmentWeightTargetSet1 : BaseFragment() {
    private lateinit var binding: FragmentWeightTargetSet1Binding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var weightScheme: GenerationWeightSchemeRequestBody
    private var currentWeight = 0f

    override fun getLayout(): View {
        binding = FragmentWeightTargetSet1Binding.inflate(layoutInflater)
        mBinding = binding
        binding.lifecycleOwner = this
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        binding.setVariable(35, MyOnClickEvent())
        return binding.root
    }

    override fun initView(view: View) {
        val user = DidoUserManager.getInstance().user
        // With no stored weight this is 0, so the distance shown is then minus the target.
        currentWeight = user.weight?.toFloat() ?: 0f
        weightScheme = GenerationWeightSchemeRequestBody().apply {
            sex = user.sex
            birthday = user.birthday
            height = user.height
            isDiabetesMellitu = user.isDiabetesMellitu
            weight = currentWeight
            bodyFatRatio = user.bodyFatRatio?.toFloat()
            targetStatusId = user.targetStatusId
            declaration = user.declaration
            physicalActivityIntensityId = user.physicalActivityIntensityId
            // Only the period comes from a scheme saved earlier, and it is null when no scheme is
            // stored.
            targetWeightPeriod = DidoUserManager.getInstance().weightScheme?.targetWeightPeriod
        }
        // A missing or non-positive target weight starts the ruler at the current weight.
        val target = user.targetWeight?.takeIf { it > 0 } ?: currentWeight
        binding.rulerWeight.setUnit("kg")
        // The listener is set before setValue, and showTarget is also called directly, so the
        // scheme and labels hold the start value either way.
        binding.rulerWeight.setOnValueChangeListener { showTarget(it) }
        binding.rulerWeight.setValue(target, 30f, 200f, 0.1f)
        showTarget(target)
    }

    override fun initData(context: Context) {
    }

    private fun showTarget(target: Float) {
        // Keeps the scheme's target in step with the ruler, so next always saves the value shown.
        weightScheme.targetWeight = target
        binding.txtTargetWeightNum.text = AppUtil.format("0.0", target)
        // Current minus target: 70 kg now with a 65 kg target shows 5.0, and a higher target shows
        // a negative number.
        binding.txtLoseWeightNum.text = AppUtil.format("0.0", currentWeight - target)
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View?) {
            when (v?.id) {
                R.id.txt_previous_step -> publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                R.id.txt_next_step -> {
                    // Saved before the switch, because step 2 loads the scheme from
                    // DidoUserManager rather than having it passed in.
                    DidoUserManager.getInstance().saveWeightScheme(weightScheme)
                    mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_WEIGHT_TARGET_SET2
                }
            }
        }
    }
}
