/*
 * Fills list rows with physical-activity-intensity items from a network result. The library
 * adapter inflates item_weight_generation for each row and calls convert with a holder whose
 * binding was attached when the holder was built.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemWeightGenerationBinding;
import com.renrilin.health.network.result.GetPhysicalActivityIntensityListResult;

public class WeightGenerationAdapter extends BaseDidoQuickAdapter<GetPhysicalActivityIntensityListResult.DataDTO,
        BaseDidoDataBindingHolder<ItemWeightGenerationBinding>> {
    public WeightGenerationAdapter() {
        super(R.layout.item_weight_generation);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemWeightGenerationBinding> baseDataBindingHolder, GetPhysicalActivityIntensityListResult.DataDTO dataDTO) {
        ItemWeightGenerationBinding itemWeightGenerationBinding = baseDataBindingHolder.getDataBinding();
        // The item is passed under generated binding variable id 12, so it reaches the layout only
        // if the layout declares a variable with that id. executePendingBindings applies it now
        // instead of on the next frame.
        itemWeightGenerationBinding.setVariable(12, dataDTO);
        itemWeightGenerationBinding.executePendingBindings();
    }
}
