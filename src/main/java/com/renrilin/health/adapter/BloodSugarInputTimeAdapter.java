/*
 * Shows blood sugar time slots as data-bound cells, each a quarter of the screen width minus a
 * 22dp margin, with a selected or unselected icon for each slot.
 */
package com.renrilin.health.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.BR;
import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.network.result.GetGluTimeSlotListResult;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class BloodSugarInputTimeAdapter extends BaseDidoQuickAdapter<GetGluTimeSlotListResult.DataDTO, BaseDidoDataBindingHolder>{

    private final int width;
    public BloodSugarInputTimeAdapter(Context context) {
        super(R.layout.item_blood_sugar_input_time);

        // Computed once at construction. If dp2px gives 66 for 22dp on a 1080px screen, each cell
        // is (1080 - 66) / 4 = 253px, because integer division drops the half.
        width = (AppUtil.getScreenWidth(context) - AppUtil.dp2px(context,22))/4;
    }

    @Override
    public void onBindViewHolder(BaseDidoDataBindingHolder holder, int position) {
        // The super call binds the item first; the fixed width is then forced onto the view with
        // id constraint in every bound cell.
        super.onBindViewHolder(holder, position);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.constraint);
        ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
        params.width = width;
        constraintLayout.setLayoutParams(params);
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder holder, GetGluTimeSlotListResult.DataDTO item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        dataBinding.setVariable(BR.data,item);
        // Applies the bound item at once rather than on the next frame, before the icon loads.
        dataBinding.executePendingBindings();

        CircleImageView iv_pic = (CircleImageView) holder.getView(R.id.iv_pic);
        // The icon URL follows the item's selected flag, so a change in selection shows only after
        // a rebind.
        if(item.isSelected()){
            GlideUtil.loadImg(iv_pic,item.getSelectImg(),iv_pic);
        }else{
            GlideUtil.loadImg(iv_pic,item.getNoSelectImg(),iv_pic);
        }
    }
}
