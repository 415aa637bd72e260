/*
 * A bottom sheet that lists one day's recipe contents through SynRecipeFoodViewModel and lets the
 * user pick foods to copy into their diet records. Taps toggle a selected flag on the items
 * themselves. The ensure button collects the flagged, unsynced foods from the view model's result,
 * sends them in one batch request and closes the sheet.
 */
package com.renrilin.health.ui.plan.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renrilin.health.adapter.SynRecipeContentAdapter
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.DialogSynRecipeFoodBinding
import com.renrilin.health.network.request.InsertUserDietBatchRequest
import com.renrilin.health.network.request.UpdateUserDietRequest
import com.renrilin.health.network.result.GetTodayRecipeContentListResult
import com.renrilin.health.ui.plan.view_model.SynRecipeFoodViewModel
import com.renrilin.health.util.ToastUtils

/**
 * The recipe of queryDate by meal: the user ticks foods not yet recorded and records them in the diet log of that
 * day.
 */
class DialogSynRecipeFood : BottomSheetDialogFragment() {
    /**
     * Must be assigned before the view is created. onViewCreated passes it to the view model, and
     * synSelected dates every record with it.
     */
    var queryDate: String = ""
    private lateinit var binding: DialogSynRecipeFoodBinding
    private lateinit var viewModel: SynRecipeFoodViewModel
    private val adapter = SynRecipeContentAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSynRecipeFoodBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[SynRecipeFoodViewModel::class.java]
        // Load-more is turned off, leaving refresh as the only reload.
        viewModel.enableLoadMore.set(false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.onRefreshLoadMoreListener = viewModel
        binding.layoutManager = LinearLayoutManager(requireContext())
        binding.adapter = adapter
        binding.onClick = object : OnClickEvent() {
            override fun singleClick(v: View?) {
                if (v == binding.btnEnsure) synSelected()
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Only food entries not yet synced (isSynced other than 1) toggle. Other row types and
            // synced foods ignore taps.
            if (item is GetTodayRecipeContentListResult.RecipeMealContent && item.isSynced != 1) {
                item.selected = !item.selected
                adapter.notifyItemChanged(position)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setQueryDate(queryDate)
        viewModel.loadData(false)
    }

    private fun synSelected() {
        // Flattens every meal's contents and keeps the flagged foods that are still unsynced.
        val foods = viewModel.getTodayRecipeContentListResult.value?.data.orEmpty()
            .flatMap { it.recipeMealContentList }
            .filter { it.selected && it.isSynced != 1 }
        if (foods.isEmpty()) {
            ToastUtils.show("请选择要记录的食物")
            return
        }
        viewModel.synDiet(InsertUserDietBatchRequest(foods.map {
            // Each food becomes one diet record dated queryDate, with its meal type, food id, unit
            // and kcal; the last argument is left empty.
            UpdateUserDietRequest(queryDate, it.eatType, it.foodId, it.unit, it.kcal, "")
        }))
        // Closes as soon as the request is handed over; the outcome is not awaited here.
        dismiss()
    }
}
