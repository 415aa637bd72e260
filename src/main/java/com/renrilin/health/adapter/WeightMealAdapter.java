/*
 * Binds food-list entries into rows inflated from item_weight_meal. The library adapter calls
 * convert once per row with a holder that already carries its binding.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemWeightMealBinding;
import com.renrilin.health.network.result.GetFoodListResult;

public class WeightMealAdapter extends BaseDidoQuickAdapter<GetFoodListResult.DataDTO.FoodListDTO,
        BaseDidoDataBindingHolder<ItemWeightMealBinding>> {
    public WeightMealAdapter() {
        super(R.layout.item_weight_meal);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemWeightMealBinding> baseDataBindingHolder, GetFoodListResult.DataDTO.FoodListDTO dataDTO) {
        ItemWeightMealBinding itemWeightMealBinding = baseDataBindingHolder.getDataBinding();
        // The food goes in under generated variable id 12 and is applied at once, so a recycled
        // row shows its new item before it is drawn.
        itemWeightMealBinding.setVariable(12, dataDTO);
        itemWeightMealBinding.executePendingBindings();
    }
}
