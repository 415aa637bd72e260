/*
 * Draws the collapsible group header of the blood component list and toggles its children on tap.
 * convert sets the record time and the arrow state; onClick asks the node adapter to expand or
 * collapse the group, then refreshes the arrow from the node's updated expanded flag.
 */
package com.renrilin.health.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrilin.health.R;
import com.renrilin.health.bean.BloodNodeBean;

import org.jetbrains.annotations.NotNull;

/**
 * Provider 负责绘制该 Item 类型的 View ，并且处理点击事件
 *
 * <p>
 *     PAYLOAD 可以用于刷新Item局部View
 */

public class BloodCompHeadProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 1 marks group headers, while the child rows of these lists use type 2.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_blood_head_provider;
    }
    // 展开/收起时用于局部刷新的 payload
    public static final int EXPAND_COLLAPSE_PAYLOAD=150;
    @Override
    public void onClick(@NotNull final BaseViewHolder helper, @NotNull View view, BaseNode data, final int position) {
        super.onClick(helper, view, data, position);
        BaseNodeAdapter adapter = (BaseNodeAdapter) getAdapter();
        // Toggles without animation and notifies the adapter with EXPAND_COLLAPSE_PAYLOAD as the
        // change payload.
        adapter.expandOrCollapse(position,false,true, EXPAND_COLLAPSE_PAYLOAD);
        // This runs after the toggle, so isExpanded already reports the new state.
        setUiStatus((BaseExpandNode) data,helper);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        BloodNodeBean entity=(BloodNodeBean)data;
        helper.setText(R.id.txt_time, entity.getRecordTime());
        setUiStatus((BaseExpandNode) data,helper);
    }

    private void setUiStatus(BaseExpandNode data, BaseViewHolder helper){
        ImageView imageView=helper.getView(R.id.iv_expand_status);
        // The arrow's selected flag mirrors isExpanded; convert and onClick both call this, so a
        // recycled header never keeps an old arrow state.
        if (data.isExpanded()) {
            imageView.setSelected(true);

        }else{
            imageView.setSelected(false);
        }
    }
}
