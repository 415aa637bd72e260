/*
 * Binds target-status entries into rows inflated from item_weight_starget_state. The library
 * adapter calls convert per row with a holder whose binding was attached when the holder was
 * created.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemWeightStargetStateBinding;
import com.renrilin.health.network.result.GetTargetStatusListResult;

public class WeightTargetStateAdapter extends BaseDidoQuickAdapter<GetTargetStatusListResult.DataDTO,
        BaseDidoDataBindingHolder<ItemWeightStargetStateBinding>> {

    public WeightTargetStateAdapter() {
        super(R.layout.item_weight_starget_state);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemWeightStargetStateBinding> baseDataBindingHolder, GetTargetStatusListResult.DataDTO dataDTO) {
        ItemWeightStargetStateBinding itemWeightStargetStateBinding = baseDataBindingHolder.getDataBinding();
        // When the holder has no binding the row is skipped and its views keep whatever they
        // showed before. Otherwise the item goes in under variable id 12 and is applied
        // immediately.
        if (itemWeightStargetStateBinding != null) {
            itemWeightStargetStateBinding.setVariable(12, dataDTO);
            itemWeightStargetStateBinding.executePendingBindings();
        }
    }
}
