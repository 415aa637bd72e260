/*
 * Binds health-recipe entries into rows inflated from item_weight_recipe. Each convert call takes
 * the binding the holder attached at creation and fills it with the row's recipe.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemWeightRecipeBinding;
import com.renrilin.health.network.result.GetHealthRecipeListResult;

public class WeightRecipeAdapter extends BaseDidoQuickAdapter<GetHealthRecipeListResult.DataDTO,
        BaseDidoDataBindingHolder<ItemWeightRecipeBinding>> {

    public WeightRecipeAdapter() {
        super(R.layout.item_weight_recipe);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemWeightRecipeBinding> baseDataBindingHolder, GetHealthRecipeListResult.DataDTO dataDTO) {
        ItemWeightRecipeBinding itemWeightRecipeBinding = baseDataBindingHolder.getDataBinding();
        // The generated typed setter is used here, so a layout without the matching variable fails
        // at compile time instead of being silently ignored.
        itemWeightRecipeBinding.setData(dataDTO);
        itemWeightRecipeBinding.executePendingBindings();
    }
}
