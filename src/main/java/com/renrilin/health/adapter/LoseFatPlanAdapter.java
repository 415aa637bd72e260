/*
 * Binds each UserPlanBean to an item_lose_fat_plan row, and the layout's binding expressions do
 * the display work.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.bean.UserPlanBean;
import com.renrilin.health.databinding.ItemLoseFatPlanBinding;

public class LoseFatPlanAdapter extends BaseDidoQuickAdapter<UserPlanBean, BaseDidoDataBindingHolder<ItemLoseFatPlanBinding>> {

    public LoseFatPlanAdapter() {
        super(R.layout.item_lose_fat_plan);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemLoseFatPlanBinding> holder, UserPlanBean bean) {
        ItemLoseFatPlanBinding binding = holder.getDataBinding();

        binding.setData(bean);
        // Applies the binding now instead of on the next frame, so a recycled row shows the new
        // bean before it is measured.
        binding.executePendingBindings();

    }
}
