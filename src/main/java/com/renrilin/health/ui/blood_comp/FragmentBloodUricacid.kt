/*
 * Works like the lipid page, on the uric acid figures. The shared BloodComponentViewModel's day
 * summary fills the highest, lowest and average values, the date and the health card.
 * acidNodeListLD fills the grouped readings through BloodNodeAdapter with the uric acid body
 * provider.
 */
package com.renrilin.health.ui.blood_comp

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrilin.health.adapter.provider.BloodCompUricacidBodyProvider
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.databinding.FragBloodComponentUricacidBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.ai_health.HealthViewModel

/**
 * Uric acid page of the blood components screen: the day's highest, lowest and average value, the readings
 * grouped by half hour, and the AI health card.
 */
class FragmentBloodUricacid : BaseFragment() {
    private lateinit var binding: FragBloodComponentUricacidBinding
    private lateinit var viewModel: BloodComponentViewModel
    private val adapter = BloodNodeAdapter { BloodCompUricacidBodyProvider() }

    override fun getLayout(): View {
        binding = FragBloodComponentUricacidBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(requireActivity())[BloodComponentViewModel::class.java]
        return binding.root
    }

    override fun initView(view: View?) {
        // Both unit labels carry the same unit.
        binding.tvUnit.text = "μmol/L"
        binding.tvUnit2.text = "μmol/L"
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        binding.includeCard.setMode(HealthViewModel.MODE_BLOOD_COMP)
    }

    override fun initData(context: Context?) {
        val mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        mainViewModel.isVipLD.observe(viewLifecycleOwner) { binding.includeCard.setVip(it) }
        mainViewModel.isFreeTrialLD.observe(viewLifecycleOwner) { binding.includeCard.setFreeTrial(it) }
        // Values print with one decimal here, e.g. 356.47 shows as 356.5, unlike the two decimals
        // of the lipid page.
        viewModel.bodyComponentLD.observe(viewLifecycleOwner) { data ->
            binding.tvMaxV.text = String.format("%.1f", data.maxUricAcid)
            binding.tvMinV.text = String.format("%.1f", data.minUricAcid)
            binding.tvAvaV.text = String.format("%.1f", data.avgUricAcid)
            binding.tvDate.text = dayOf(data)
            binding.includeCard.refreshData(data)
            // Clears stale groups when the day has no readings, as the lipid page does.
            if (data.bloodComponentDataVOS.isNullOrEmpty()) adapter.setList(emptyList())
        }
        // Only this observer fills the list; the summary observer above can only empty it.
        viewModel.acidNodeListLD.observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}
