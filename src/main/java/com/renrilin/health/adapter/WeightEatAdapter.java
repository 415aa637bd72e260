/*
 * Shows diet entries through data binding and gives each row a background by its place in the
 * list, so the rows read as one grouped block.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemWeightEatBinding;
import com.renrilin.health.network.result.GetUserDietListResult;

public class WeightEatAdapter extends BaseDidoQuickAdapter<GetUserDietListResult.DataDTO, BaseDidoDataBindingHolder<ItemWeightEatBinding>> {

    public WeightEatAdapter() {
        super(R.layout.item_weight_eat);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDidoDataBindingHolder<ItemWeightEatBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        // A single item gets its own single-item shape. With more items, the first row takes the
        // top shape, middle rows take the plain shape and the last row takes the bottom shape. An
        // empty list binds no rows.
        if (getData().size() == 1) {
            holder.setBackgroundResource(R.id.constraint, R.drawable.shape_15_f6f7fb);
        } else if (getData().size() > 1) {
            if (position == 0) {
                holder.setBackgroundResource(R.id.constraint, R.drawable.shape_14_top_f6f7fb);
            } else {
                holder.setBackgroundResource(R.id.constraint, R.drawable.shape_f6f7fb);
            }

            // Runs after the first-or-middle choice and overrides it; with 3 items, position 2
            // first gets the plain shape and then the bottom shape.
            if (position == getData().size() - 1) {
                holder.setBackgroundResource(R.id.constraint, R.drawable.shape_14_bottom_f6f7fb);
            }
        }

    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemWeightEatBinding> holder, GetUserDietListResult.DataDTO item) {
        ItemWeightEatBinding binding = holder.getDataBinding();
        // 12: binding variable id for the item
        binding.setVariable(12, item);
        // Applies the bound values right away, rather than on the next frame, so a recycled row
        // never shows the previous item's data.
        binding.executePendingBindings();

    }

}
