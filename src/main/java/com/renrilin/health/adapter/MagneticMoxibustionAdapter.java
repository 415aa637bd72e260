/*
 * Shows plan items as rows with a title, a remark and a state label whose selected flag drives its
 * styling.
 */
package com.renrilin.health.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemMagneticMoxibustionBinding;
import com.renrilin.health.network.result.UserPlanListItemResult;

public class MagneticMoxibustionAdapter extends BaseDidoQuickAdapter<UserPlanListItemResult.DataDTO, BaseDidoDataBindingHolder<ItemMagneticMoxibustionBinding>> {

    public MagneticMoxibustionAdapter() {
        super(R.layout.item_magnetic_moxibustion);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemMagneticMoxibustionBinding> holder, UserPlanListItemResult.DataDTO dataDTO) {
        holder.setText(R.id.txt_title, dataDTO.getTitle());

        holder.setText(R.id.txt_remark, dataDTO.getRemark());


        TextView txtState = holder.getView(R.id.txt_state);
        // State 0 reads "未开始" and is unselected, and states 1 and 2 both read "已结束" and are
        // selected. Any other value matches no case, so the label keeps the text and selection a
        // recycled row last had.
        switch (dataDTO.getState()) {
            case 0:
                txtState.setSelected(false);
                holder.setText(R.id.txt_state, "未开始");
                break;
            case 1:
            case 2:
                txtState.setSelected(true);
                holder.setText(R.id.txt_state, "已结束");
                break;
        }
    }
}
