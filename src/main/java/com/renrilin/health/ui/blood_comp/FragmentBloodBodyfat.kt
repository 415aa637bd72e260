/*
 * Shows the lipid page of the blood component screen from two LiveData feeds of the activity-wide
 * BloodComponentViewModel. The day summary fills the four averages, the date and the health card,
 * and the node list fills the grouped readings. VIP and free-trial flags from MainViewModel are
 * passed on to the card. dayOf and BloodNodeAdapter are shared with the uric acid page.
 */
package com.renrilin.health.ui.blood_comp

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.renrilin.health.adapter.base_adapter.BaseDidoNodeAdapter
import com.renrilin.health.adapter.provider.BloodCompBodyFatBodyProvider
import com.renrilin.health.adapter.provider.BloodCompHeadProvider
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.bean.BloodNodeBean
import com.renrilin.health.databinding.FragBloodComponentBodayfatBinding
import com.renrilin.health.network.result.GetBloodDataListResult
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.ai_health.HealthViewModel

/**
 * Blood lipids page of the blood components screen: the day's averages of total cholesterol, triglycerides, HDL
 * and LDL against their reference ranges, the readings grouped by half hour, and the AI health card.
 */
class FragmentBloodBodyfat : BaseFragment() {
    private lateinit var binding: FragBloodComponentBodayfatBinding
    private lateinit var viewModel: BloodComponentViewModel
    /**
     * Built with the fragment, before any view exists. The lambda lets each page supply its own
     * body provider.
     */
    private val adapter = BloodNodeAdapter { BloodCompBodyFatBodyProvider() }

    override fun getLayout(): View {
        binding = FragBloodComponentBodayfatBinding.inflate(layoutInflater)
        // Scoped to the activity, so every blood component page reads the same loaded data.
        viewModel = ViewModelProvider(requireActivity())[BloodComponentViewModel::class.java]
        return binding.root
    }

    override fun initView(view: View?) {
        // The reference limits are fixed text and are not taken from the data.
        binding.tvZggcRange.text = "<5.20"
        binding.tvGyszRange.text = "<1.70"
        binding.tvHdlRange.text = ">1.04"
        binding.tvLdlRange.text = "<3.40"
        binding.tvUnit.text = "mmol/L"
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        binding.includeCard.setMode(HealthViewModel.MODE_BLOOD_COMP)
    }

    override fun initData(context: Context?) {
        val mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        mainViewModel.isVipLD.observe(viewLifecycleOwner) { binding.includeCard.setVip(it) }
        mainViewModel.isFreeTrialLD.observe(viewLifecycleOwner) { binding.includeCard.setFreeTrial(it) }
        // Each average prints with two decimals, so 5.2 shows as 5.20. The date is the text before
        // the first space of the first reading's time, or empty when there is no reading.
        viewModel.bodyComponentLD.observe(viewLifecycleOwner) { data ->
            binding.tvZggcV.text = String.format("%.2f", data.avgTCho)
            binding.tvGyszV.text = String.format("%.2f", data.avgTAg)
            binding.tvHdlV.text = String.format("%.2f", data.avgHDl)
            binding.tvLdlV.text = String.format("%.2f", data.avgLDl)
            binding.tvDate.text = dayOf(data)
            binding.includeCard.refreshData(data)
            // An empty day clears the list here, so the groups of a previously shown day do not
            // remain beside an empty summary.
            if (data.bloodComponentDataVOS.isNullOrEmpty()) adapter.setList(emptyList())
        }
        // Only this observer fills the list with data; the summary observer can only empty it.
        viewModel.bodyfatNodeListLD.observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}

/** The date part of the day's first reading, or empty. */
internal fun dayOf(data: GetBloodDataListResult.DataDao): String =
    data.bloodComponentDataVOS?.firstOrNull()?.detectionDateTime?.substringBefore(' ').orEmpty()

/** Half-hour groups (BloodNodeBean, type 1) over their readings (type 2) drawn by the given provider. */
internal class BloodNodeAdapter(bodyProvider: () -> com.chad.library.adapter.base.provider.BaseNodeProvider) : BaseDidoNodeAdapter() {
    // The provider lambda is called once here, so each adapter gets its own body provider
    // instance. The head provider is registered first.
    init {
        addNodeProvider(BloodCompHeadProvider())
        addNodeProvider(bodyProvider())
    }

    // Group heads (BloodNodeBean) are type 1 and every other node is type 2. These numbers must
    // match the item types the two providers report, because the adapter picks a provider by them.
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is BloodNodeBean) 1 else 2
}
